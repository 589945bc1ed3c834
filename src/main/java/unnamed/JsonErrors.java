package unnamed;

import kotlinx.serialization.SerializationException;

public final class JsonErrors {
    /** A negative offset leaves the position out of the message. */
    public static RuntimeException create(int offset, String input, String message) {
        String prefix = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " : "";
        return new SerializationException(prefix + message + "\nJSON input: " + input);
    }
}
