package unnamed;

import java.util.Collection;

public final class IterableOps {
    public static int sizeOrDefault(Iterable items, int size) {
        return items instanceof Collection ? ((Collection) items).size() : size;
    }
}
