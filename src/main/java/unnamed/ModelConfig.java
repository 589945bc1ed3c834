/*
 * Protocol-buffer-style message with an int version (field 1) and a Params message (field 2). A
 * default instance is created and registered at class load. parseFrom and newBuilder both start
 * from that default instance. Generic operations go through dynamicMethod, which returns schema
 * info, new instances, builders, the default or a shared parser.
 */
package unnamed;

public final class ModelConfig extends GeneratedMessageBase {

  private Params params_;

  public final static int PARAMS_FIELD_NUMBER = 2;
  public final static int VERSION_FIELD_NUMBER = 1;

  private int version_;
  private static final ModelConfig DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    DEFAULT_INSTANCE = new ModelConfig();
    registerDefaultInstance(ModelConfig.class, DEFAULT_INSTANCE);
  }

  public static ModelConfig parseFrom(CodedInput codedInputStream, ExtensionLookup extensionRegistryLite)
    throws InvalidProtoException {

    return (ModelConfig)
      GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static ModelConfigBuilder newBuilder() {
    return (ModelConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public void setParams(Params params) {
    // Null is rejected here; an unset field exists only as params_ being null, which getParams
    // maps to the default.
    params.getClass();
    this.params_ = params;
  }

  public void clearVersion() {
    this.version_ = 0;
  }

  @Override
  public Object dynamicMethod(int methodToInvoke) {
    // Ids 0 to 6 give, in order: a constant byte 1, null, schema info, a fresh empty message, a
    // builder, the default instance and the parser.
    switch (MethodIds.ordinal(methodToInvoke)) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 2:
        Object[] objects = new Object[] {"version_", "params_"};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);

      case 3:
        return new ModelConfig();

      case 4:
        return new ModelConfigBuilder(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // Double-checked locking: the volatile PARSER is read without the lock, and only a null is
        // rechecked under the class lock, so concurrent first calls create one parser.
        MessageParser messageParser = PARSER;
        MessageParser value;
        if (messageParser == null) {
          synchronized(ModelConfig.class) {
            value = PARSER;
            if (value == null) {
              value = new MessageParserImpl();
              PARSER = value;
            }
          }
        }
        else {
          value = messageParser;
        }
        return value;

      default:
        Unreachable.fail();
        return null;
    }
  }

  public Params getParams() {
    Params params = this.params_;
    // An unset field reads as Params' default instance rather than null.
    return params == null ? Params.getDefaultInstance() : params;
  }

  public int getVersion() {
    return this.version_;
  }
}
