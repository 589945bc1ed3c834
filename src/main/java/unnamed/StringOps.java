package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringOps {
    public static boolean contains(String s, String part) {
        return s.contains(part);
    }

    public static List split(String s, String[] delimiters) {
        ArrayList parts = new ArrayList();
        String d = delimiters[0];
        int start = 0;
        for (int i; (i = s.indexOf(d, start)) >= 0; start = i + d.length()) {
            parts.add(s.substring(start, i));
        }
        parts.add(s.substring(start));
        return parts;
    }

    public static String take(int n, String s) {
        return s.substring(0, Math.min(n, s.length()));
    }
}
