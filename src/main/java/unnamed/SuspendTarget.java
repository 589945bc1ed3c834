package unnamed;

public interface SuspendTarget {
    Object process(ScopeHandle scope, boolean flag, SuspendContinuation continuation);
}
