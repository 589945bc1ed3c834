package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final SerialDescriptor descriptor =
        Internals.buildSerialDescriptor(
            "kotlinx.serialization.json.JsonPrimitive",
            PrimitiveKinds.STRING,
            new SerialDescriptor[0]
        );

    @Override
    public final Object deserialize(Decoder d) {
        JsonElement element = JsonCodecs.requireJsonDecoder(d).decodeJsonElement();

        if (!(element instanceof JsonPrimitive)) {
            throw JsonErrors.create(
                -1,
                element.toString(),
                "Unexpected JSON element, expected JsonPrimitive, had " + ClassReferences.of(element.getClass())
            );
        }

        return (JsonPrimitive) element;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonPrimitive primitive = (JsonPrimitive) value;

        JsonCodecs.requireJsonEncoder(encoder);
        if ((primitive) instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullElementSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.encodeSerializableValue(JsonLiteralElementSerializer.INSTANCE, primitive);
        }
    }
}
