/*
 * Relays a child drawable's invalidate, schedule and unschedule callbacks to the host drawable, so
 * the host redraws and runs timed work for it.
 */
package unnamed;

public final class DrawableCallbackDelegate implements android.graphics.drawable.Drawable.Callback {

  public final android.graphics.drawable.Drawable host;

  public DrawableCallbackDelegate(android.graphics.drawable.Drawable host) {
    this.host = host;
  }

  @Override
  public final void invalidateDrawable(android.graphics.drawable.Drawable dr) {
    // The dr argument is ignored, so the host invalidates itself whichever drawable asked.
    host.invalidateSelf();
  }

  @Override
  public final void scheduleDrawable(android.graphics.drawable.Drawable dr,
      Runnable what, long when) {
    host.scheduleSelf(what, when);
  }

  @Override
  public final void unscheduleDrawable(android.graphics.drawable.Drawable dr,
      Runnable what) {
    host.unscheduleSelf(what);
  }
}
