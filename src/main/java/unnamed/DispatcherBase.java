package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherBase {
    public final CoroutineDispatcher dispatcher;

    public DispatcherBase(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public DispatchContext limitedParallelism(int parallelism) {
        return new DispatchContext(dispatcher.limitedParallelism(parallelism));
    }
}
