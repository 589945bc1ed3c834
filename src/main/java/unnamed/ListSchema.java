package unnamed;

import java.util.List;

/** Repeated-field lists reached by field offset in a message. */
public abstract class ListSchema {
    public abstract void makeImmutableListAt(long offset, Object message);

    public abstract void mergeListsAt(long offset, Object targetMessage, Object sourceMessage);

    public abstract List mutableListAt(long offset, Object message);
}
