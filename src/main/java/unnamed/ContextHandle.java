package unnamed;

public interface ContextHandle {
}
