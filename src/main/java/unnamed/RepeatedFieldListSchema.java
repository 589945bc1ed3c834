/*
 * Changes list-valued message fields found by raw offset through UnsafeAccess. Each list's
 * mutability flag decides whether the list is changed in place or replaced by a mutable copy
 * written back to the same offset.
 */
package unnamed;

import java.util.List;

/**
 * List schema for repeated fields stored as mutable proto lists.
 */
public final class RepeatedFieldListSchema extends ListSchema {

  @Override
  public final void makeImmutableListAt(long offset, Object message) {
    List list = (MutableProtoList) UnsafeAccess.getObject(offset, message);
    ((MutabilityFlag) list).mutable = false;
  }

  @Override
  public final void mergeListsAt(long offset, Object targetMessage, Object sourceMessage) {
    MutableProtoList mine = (MutableProtoList) UnsafeAccess.getObject(offset, targetMessage);
    List other = (MutableProtoList) UnsafeAccess.getObject(offset, sourceMessage);

    int size = mine.size();
    int otherSize = other.size();
    // When both lists are non-empty, an immutable target is first swapped for a copy sized to hold
    // both.
    if (size > 0 && otherSize > 0) {
      if (!((MutabilityFlag) mine).mutable) {
        mine = mine.mutableCopyWithCapacity(otherSize + size);
      }
      mine.addAll(other);
    }
    // An empty target takes the source's list object itself, so merging [a, b] into an empty
    // target leaves both messages sharing one list.
    List field = size > 0 ? mine : other;
    UnsafeAccess.putObject(offset, targetMessage, field);
  }

  @Override
  public final List mutableListAt(long offset, Object message) {
    MutableProtoList list = (MutableProtoList) UnsafeAccess.getObject(offset, message);
    if (!((MutabilityFlag) list).mutable) {
      int size = list.size();
      // Capacity is 10 for an empty list and double the size otherwise, so a 6-element list gets
      // room for 12.
      int newSize = size == 0 ? 10 : size << 1;
      MutableProtoList list2 = list.mutableCopyWithCapacity(newSize);
      // Writing the copy back means later calls find it mutable and return it without copying
      // again.
      UnsafeAccess.putObject(offset, message, list2);
      list = list2;
    }

    return list;
  }

}
