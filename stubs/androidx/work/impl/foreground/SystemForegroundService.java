// Stand-in for WorkManager's SystemForegroundService (androidx, not served on Maven Central): only the type this app passes.
package androidx.work.impl.foreground;

public class SystemForegroundService {
}
