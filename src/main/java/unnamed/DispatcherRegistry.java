package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherRegistry {
    public static final DispatcherBase DEFAULT = new DispatcherBase(Dispatchers.getDefault());
}
