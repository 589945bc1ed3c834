/*
 * Reads a font XML resource. It skips to the first start tag and returns null unless that tag is
 * font-family. It then collects the resource id from the font attribute of each font tag until the
 * document ends.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FontXmlParser {
    /** The font resource ids of a font-family document, or null when it has no font-family tag. */
    public static FontFamilyEntry parse(XmlResourceParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        // The empty loop only advances the parser, stopping at the first start tag or at the end
        // of the document.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG || !"font-family".equals(parser.getName())) {
            return null;
        }
        FontFamilyEntry family = new FontFamilyEntry();
        // Scanning runs to END_DOCUMENT, so font tags after the font-family end tag are collected
        // too.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG && "font".equals(parser.getName())) {
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    if ("font".equals(parser.getAttributeName(i))) {
                        // A font attribute that is not a resource reference is added as the
                        // default 0.
                        family.fonts.add(parser.getAttributeResourceValue(i, 0));
                    }
                }
            }
        }
        return family;
    }
}
