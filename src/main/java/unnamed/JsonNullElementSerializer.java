package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNull;

public final class JsonNullElementSerializer {
    public static final KSerializer INSTANCE = JsonNull.INSTANCE.serializer();
}
