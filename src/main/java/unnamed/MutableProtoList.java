/*
 * A List that can produce a mutable copy with a requested capacity.
 */
package unnamed;

import java.util.List;

public interface MutableProtoList extends List {
    MutableProtoList mutableCopyWithCapacity(int capacity);
}
