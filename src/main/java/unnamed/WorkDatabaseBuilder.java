/*
 * Collects the settings for building the WorkManager database: context, file name, migrations,
 * callbacks, executors and flags. addMigrations is the only method with logic, and other fields
 * are set directly. Multi-instance invalidation starts on and the other flags start off.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class WorkDatabaseBuilder {
    public final ClassReference databaseClass;

    public final String name;
    public final Context context;
    public final MigrationContainer migrationContainer = new MigrationContainer((byte) 2);
    public final ArrayList callbacks = new ArrayList();
    public final ArrayList autoMigrations = new ArrayList();
    public final LinkedHashSet startVersions = new LinkedHashSet();
    public final LinkedHashSet endVersions = new LinkedHashSet();
    public final ArrayList typeConverters = new ArrayList();

    public OpenHelperFactory openHelperFactory;
    public Executor queryExecutor;
    public Executor transactionExecutor;

    public boolean multiInstanceInvalidation = true;
    public boolean allowMainThreadQueries;
    public boolean fallbackToDestructiveMigration;
    public boolean checkpointOnOpen;

    public WorkDatabaseBuilder(Context context, String name) {
        this.databaseClass = ClassReferences.of(WorkDatabase.class);
        this.context = context;
        this.name = name;
    }

    public final void addMigrations(DbMigration... migrations) {
        // Versions go into an ordered set without duplicates, e.g. migrations 1→2 and 2→3 leave
        // {1, 2, 3}.
        for (DbMigration migration : migrations) {
            this.endVersions.add(migration.startVersion);
            this.endVersions.add(migration.endVersion);
        }
        // The migrations are added from a copy of the argument array, and an empty call changes
        // nothing.
        DbMigration[] array = Arrays.copyOf(migrations, migrations.length);
        for (DbMigration migration : array) {
            this.migrationContainer.add(migration);
        }
    }
}
