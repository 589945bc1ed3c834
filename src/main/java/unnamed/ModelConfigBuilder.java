/*
 * Builder over whatever dynamicMethod(3) returns for the default instance.
 */
package unnamed;

public final class ModelConfigBuilder extends MessageBuilder {
    public ModelConfigBuilder(ModelConfig defaultInstance) {
        super(defaultInstance.dynamicMethod(3));
    }
}
