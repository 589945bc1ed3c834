/*
 * Drawable that draws a bubble mask, fills it with tintColor, then draws a shadow over it. Both
 * layers are drawables loaded from app resources. Any change to the bounds goes to both layers so
 * they stay aligned, and padding comes only from the mask. Alpha and color filters are not
 * supported and throw.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import deckers.thibault.aves.R;

public final class BubbleDrawable extends Drawable {

  public final Drawable bubbleShadow;
  public final Drawable bubbleMask;
  /**
   * Defaults to white; setting it before the next draw changes the bubble's fill color.
   */
  public int tintColor = Color.WHITE;

  public BubbleDrawable(ContextWrapper contextWrapper) {
    bubbleMask = contextWrapper.getDrawable(R.drawable.amu_bubble_mask);
    bubbleShadow = contextWrapper.getDrawable(R.drawable.amu_bubble_shadow);
  }

  @Override
  public void draw(Canvas canvas) {
    bubbleMask.draw(canvas);
    // Tint the mask with the current color.
    canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);
    // Draw shadow
    bubbleShadow.draw(canvas);
  }

  @Override
  public void setAlpha(int alpha) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public boolean getPadding(Rect padding) {
    return bubbleMask.getPadding(padding);
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    // draw relies on each layer's own bounds, so both must receive them here.
    bubbleMask.setBounds(left, top, right, bottom);
    bubbleShadow.setBounds(left, top, right, bottom);
  }

  @Override
  public void setBounds(Rect bounds) {
    bubbleMask.setBounds(bounds);
    bubbleShadow.setBounds(bounds);
  }
}
