package unnamed;

public final class MalformedProtoException extends ProtoParseException {
    public MalformedProtoException(String message) {
        super(message);
    }
}
