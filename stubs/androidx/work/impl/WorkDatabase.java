// Stand-in for WorkManager's WorkDatabase (androidx, not served on Maven Central): only what this app uses, its class.
package androidx.work.impl;

public abstract class WorkDatabase {
}
