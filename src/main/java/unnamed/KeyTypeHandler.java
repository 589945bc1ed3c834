package unnamed;

import java.util.Map;

/** One key type: primitives maps each supported primitive class to a Function from serialized key to primitive. */
public abstract class KeyTypeHandler {
    public Map primitives;

    public abstract KeyMaker maker();

    public abstract String keyType();

    public abstract KeyMaterialType materialType();
}
