package unnamed;

public class ProtoParseException extends InvalidProtoException {
    public ProtoParseException(String message) {
        super(message);
    }
}
