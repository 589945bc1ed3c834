package unnamed;

public final class TextConcat {
    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
