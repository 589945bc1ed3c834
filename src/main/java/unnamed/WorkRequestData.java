/*
 * Bundles a request's UUID, its spec and its tag set, storing each as given.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class WorkRequestData {
    public final UUID id;
    public final WorkSpecData spec;
    public final Set tags;

    public WorkRequestData(UUID id, WorkSpecData spec, Set tags) {
        this.id = id;
        this.spec = spec;
        this.tags = tags;
    }
}
