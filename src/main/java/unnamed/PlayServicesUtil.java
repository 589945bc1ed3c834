package unnamed;

public final class PlayServicesUtil {
    public static final int VERSION_CODE = PlayServicesChecker.VERSION_CODE;
}
