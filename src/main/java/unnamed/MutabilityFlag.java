package unnamed;

import java.util.AbstractList;

/** Base of proto lists; a list whose flag is cleared refuses changes. */
public abstract class MutabilityFlag extends AbstractList {
    public boolean mutable = true;
}
