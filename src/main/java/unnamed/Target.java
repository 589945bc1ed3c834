package unnamed;

/**
 * Empty marker interface with no members, used as Wrapper's target type.
 */
public interface Target {
}
