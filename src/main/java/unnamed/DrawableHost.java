package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableHost extends Drawable {
}
