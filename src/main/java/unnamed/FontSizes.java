/*
 * Maps CSS font-size keywords to CssLength values. The seven absolute keywords use unit code 7.
 * The relative keywords smaller and larger carry 83.33 and 120 with unit code 9.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontSizes {
   public static final HashMap SIZES;

   static {
      SIZES = new HashMap(9);
      SIZES.put("xx-small", new CssLength(0.694F, 7));
      SIZES.put("x-small", new CssLength(0.833F, 7));
      SIZES.put("small", new CssLength(10.0F, 7));
      SIZES.put("medium", new CssLength(12.0F, 7));
      SIZES.put("large", new CssLength(14.4F, 7));
      SIZES.put("x-large", new CssLength(17.3F, 7));
      SIZES.put("xx-large", new CssLength(20.7F, 7));
      SIZES.put("smaller", new CssLength(83.33F, 9));
      SIZES.put("larger", new CssLength(120.0F, 9));
   }
}
