/*
 * Defines a message type with no fields of its own; one shared default instance is registered when
 * the class loads and answers the base class's dynamicMethod requests.
 */
package unnamed;

/** A message with no fields of its own. */
public final class Params extends GeneratedMessageBase {
    private static final Params DEFAULT_INSTANCE = new Params();

    static {
        registerDefaultInstance(Params.class, DEFAULT_INSTANCE);
    }

    public static Params getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int methodId) {
        // Id 2 gives an empty schema, 3 a fresh instance and 5 the shared default; any other id
        // goes to Unreachable.fail.
        switch (methodId) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Params();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                Unreachable.fail();
                return null;
        }
    }
}
