/*
 * Reports whether the PACKAGE app is installed, recent enough and enabled, as an int code that is
 * 0 only when all three checks pass.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

public class PlayServicesChecker {
    public static final String PACKAGE = "com.google.android.gms";
    public static final PlayServicesChecker INSTANCE = new PlayServicesChecker();

    public int checkAvailability(Context context, int minVersion) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo info;
        try {
            info = packageManager.getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // When the app is not installed, any install session for the package gives 18 instead
            // of 1.
            for (PackageInstaller.SessionInfo session : packageManager.getPackageInstaller().getAllSessions()) {
                if (PACKAGE.equals(session.getAppPackageName())) {
                    return 18;
                }
            }
            return 1;
        }
        // The version is checked before the enabled flag, so an old, disabled install gives 2.
        if (info.versionCode < minVersion) {
            return 2;
        }
        // A missing applicationInfo counts as enabled.
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        return 0;
    }
}
