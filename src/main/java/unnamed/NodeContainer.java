package unnamed;

public interface NodeContainer extends SvgContainer {
}
