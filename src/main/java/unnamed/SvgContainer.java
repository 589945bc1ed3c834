package unnamed;

public interface SvgContainer extends TreeNode2 {
}
