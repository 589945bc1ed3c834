/*
 * Base for lite protobuf messages whose generated code answers dynamicMethod requests by id.
 * parseFrom creates an empty message from a default instance, then reads tags and sets each known
 * field by reflection. It finds the field name in the schema info. A nested message field is
 * parsed recursively from its own bytes, starting from the default instance registered for its
 * class in DEFAULTS.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

/** Lite message base. dynamicMethod ids: 2 schema info, 3 new instance, 4 new builder, 5 default instance. */
public abstract class GeneratedMessageBase {
    /**
     * This maps each message class to its default instance, and parseFrom reads it for nested
     * fields.
     */
    private static final ConcurrentHashMap DEFAULTS = new ConcurrentHashMap();

    public abstract Object dynamicMethod(int methodId);

    public static void registerDefaultInstance(Class messageClass, GeneratedMessageBase defaultInstance) {
        DEFAULTS.put(messageClass, defaultInstance);
    }

    public Object createBuilder() {
        return dynamicMethod(4);
    }

    /** Field n is objects[n - 1] of the schema info: varints go to int/long/boolean fields, length-delimited data to String or message fields; the rest is skipped. */
    public static GeneratedMessageBase parseFrom(GeneratedMessageBase defaultInstance, CodedInput in, ExtensionLookup extensions) throws InvalidProtoException {
        GeneratedMessageBase message = (GeneratedMessageBase) defaultInstance.dynamicMethod(3);
        Object[] names = ((MessageSchemaInfo) defaultInstance.dynamicMethod(2)).objects;
        try {
            for (int tag; (tag = in.readTag()) != 0; ) {
                // For tag 26, the field number is 3 and the wire type is 2 (length-delimited), so
                // the field named by objects[2] is filled.
                int number = tag >>> 3;
                boolean varint = (tag & 7) == 0;
                boolean delimited = (tag & 7) == 2;
                // A number past the end of the schema's name list has no field and falls through
                // to skipField.
                Field field = number <= names.length ? message.getClass().getDeclaredField((String) names[number - 1]) : null;
                Class type = field != null ? field.getType() : Void.class;
                if (field != null) {
                    field.setAccessible(true);
                }
                if (varint && type == int.class) {
                    field.setInt(message, (int) in.readVarint());
                } else if (varint && type == long.class) {
                    field.setLong(message, in.readVarint());
                } else if (varint && type == boolean.class) {
                    field.setBoolean(message, in.readVarint() != 0);
                } else if (delimited && type == String.class) {
                    field.set(message, new String(in.readBytes(), StandardCharsets.UTF_8));
                } else if (delimited && GeneratedMessageBase.class.isAssignableFrom(type)) {
                    // Initializing the field's class first means its static initializer has run
                    // before DEFAULTS is read for that class.
                    Class.forName(type.getName(), true, type.getClassLoader());
                    // The nested bytes get their own CodedInput, so the inner parse reads only
                    // that sub-message.
                    field.set(message, parseFrom((GeneratedMessageBase) DEFAULTS.get(type), new CodedInput(in.readBytes()), extensions));
                } else {
                    in.skipField(tag);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a schema name with no declared field, surface as
            // IllegalStateException rather than InvalidProtoException.
            throw new IllegalStateException(e);
        }
        return message;
    }
}
