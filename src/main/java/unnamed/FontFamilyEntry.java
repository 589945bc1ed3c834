/*
 * Holds the font resource ids that FontXmlParser collects, stored as Integer values.
 */
package unnamed;

import java.util.ArrayList;

public final class FontFamilyEntry {
    public final ArrayList fonts = new ArrayList();
}
