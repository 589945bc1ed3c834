package unnamed;

public final class PlayServicesVersion {
    public static final int MIN_APK_VERSION = PlayServicesChecker.VERSION_CODE;
}
