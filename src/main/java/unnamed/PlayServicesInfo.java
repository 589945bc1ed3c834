package unnamed;

public final class PlayServicesInfo {
    public static final int VERSION_CODE = PlayServicesChecker.VERSION_CODE;
}
