package unnamed;

public final class FontResources {
    public static final ThreadLocal TYPED_VALUE = new ThreadLocal();
}
