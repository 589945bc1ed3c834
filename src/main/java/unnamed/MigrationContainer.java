package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.TreeMap;

public final class MigrationContainer {
    public final HashMap migrations = new HashMap();

    public MigrationContainer(byte kind) {
    }

    /** Keeps one migration per start and end version; a later one replaces an earlier one. */
    public final void add(DbMigration migration) {
        TreeMap targets = (TreeMap) migrations.computeIfAbsent(migration.startVersion, start -> new TreeMap());
        Object previous = targets.put(migration.endVersion, migration);
        if (previous != null) {
            Log.w("ROOM", "Overriding migration " + previous + " with " + migration);
        }
    }
}
