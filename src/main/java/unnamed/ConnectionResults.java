package unnamed;

/**
 * Turns a status code into its constant name for logs and messages. Only nine codes have names;
 * any other code, such as 5, gives UNKNOWN_ERROR_CODE(5).
 */
public final class ConnectionResults {
    public static String statusString(int code) {
        switch (code) {
            case 0:
                return "SUCCESS";
            case 1:
                return "SERVICE_MISSING";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 8:
                return "INTERNAL_ERROR";
            case 9:
                return "SERVICE_INVALID";
            case 13:
                return "CANCELED";
            case 18:
                return "SERVICE_UPDATING";
            default:
                return "UNKNOWN_ERROR_CODE(" + code + ")";
        }
    }
}
