package unnamed;

public final class StringHelpers {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
