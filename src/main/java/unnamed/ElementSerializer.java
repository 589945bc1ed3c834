package unnamed;

import kotlinx.serialization.json.JsonElementSerializer;

public final class ElementSerializer {
    public static final JsonElementSerializer INSTANCE = JsonElementSerializer.INSTANCE;
}
