/*
 * Base for SVG objects: a document reference, plus an empty default node name.
 */
package unnamed;

public abstract class SvgObject {
    public ChannelHandler document;

    public String getNodeName() {
        return "";
    }
}
