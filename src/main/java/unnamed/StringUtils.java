package unnamed;

public final class StringUtils {
    public static boolean fipsAllows(int level) {
        return true;
    }

    public static String join(String a, Object b, String c) {
        return a + b + c;
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
