package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayConvert {
    public static List toList(Object[] array) {
        return Arrays.asList(array);
    }
}
