package unnamed;

/**
 * Loads data at a priority and reports to a callback; it can also clean up and cancel, and it
 * names its data class and data source.
 */
public interface DataFetcher {
    void loadData(Priority priority, TaskCallback callback);

    void cleanup();

    void cancel();

    Class getDataClass();

    int getDataSource();
}
