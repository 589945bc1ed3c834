package unnamed;

/** The message's field names in field-number order; the info string is not read. */
public final class MessageSchemaInfo {
    public final Object[] objects;

    public MessageSchemaInfo(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        this.objects = objects;
    }
}
