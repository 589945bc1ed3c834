/*
 * Holds the minimum package version that makeAvailable checks against.
 */
package unnamed;

public final class PlayServicesVersion {
    public static final int MIN_APK_VERSION = 12451000;
}
