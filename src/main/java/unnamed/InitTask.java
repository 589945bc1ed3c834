/*
 * Deferred task whose switch has only a default branch, so every kind sets a MarkerCollection as
 * its client's marker listener; nothing happens while the client is null.
 */
package unnamed;

public final class InitTask implements Runnable {
    public final Object target;
    public final byte kind;

    public InitTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                MarkerCollection collection = (MarkerCollection) target;
                if (collection.client != null) {
                    collection.client.markerListener = collection;
                }
            }
        }
    }
}
