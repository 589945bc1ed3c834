package unnamed;

public final class VisitException extends Exception {
}
