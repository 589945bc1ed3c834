/*
 * rethrow throws the given Throwable unchanged, checked or not, through an erased generic cast;
 * the context argument is ignored.
 */
package unnamed;

public final class TraceErrors {
    public static void rethrow(TraceContext context, Throwable thrown) {
        TraceErrors.<RuntimeException>sneaky(thrown);
    }

    static <T extends Throwable> void sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
