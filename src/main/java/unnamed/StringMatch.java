package unnamed;

public final class StringMatch {
    public static boolean startsWith(boolean ignoreCase, String s, String prefix) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
