package unnamed;

public final class TextBuilders {
    public static StringBuilder start(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String finish(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
