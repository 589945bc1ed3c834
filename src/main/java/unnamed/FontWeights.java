/*
 * Maps CSS-style weight keywords to numbers: normal is 400, bold is 700, and the relative keywords
 * take float extremes.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontWeights {

  public static final HashMap WEIGHTS;

  static {
    WEIGHTS = new HashMap(4);

    WEIGHTS.put("normal", 400.0F);
    WEIGHTS.put("bold", 700.0F);
    WEIGHTS.put("bolder", Float.MAX_VALUE);
    // Float.MIN_VALUE is the smallest positive float, not a negative value.
    WEIGHTS.put("lighter", Float.MIN_VALUE);

  }
}
