package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class ArrayOps {
    public static void addAll(Object[] array, Collection target) {
        Collections.addAll(target, array);
    }
}
