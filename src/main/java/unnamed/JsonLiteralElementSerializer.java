package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonLiteralElementSerializer {
    public static final KSerializer INSTANCE = JsonPrimitive.Companion.serializer();
}
