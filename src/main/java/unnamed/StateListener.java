/*
 * Receives a Session through two callbacks, one on start and one on stop.
 */
package unnamed;

/**
 * State listener.
 */
public interface StateListener {

  void onStarted(Session session);

  void onStopped(Session session);
}
