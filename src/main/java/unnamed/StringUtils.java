package unnamed;

public final class StringUtils {
    public static boolean fipsAllows(int level) {
        return true;
    }
}
