package unnamed;

public abstract class SvgObject implements Visitor {
    public ChannelHandler document;

    public String getNodeName() {
        return "";
    }
}
