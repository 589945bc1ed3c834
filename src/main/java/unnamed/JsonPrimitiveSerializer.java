/*
 * Serializer for JSON primitive values that works only through JSON encoders and decoders.
 * Decoding reads a whole JSON element and accepts it only if it is a primitive. Encoding sends the
 * JSON null to the null serializer and every other primitive to the primitive serializer. Its
 * descriptor is a string-kind primitive, built once.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    /**
     * The builder lambda adds nothing and the element array is empty, so the descriptor has no
     * children.
     */
    public static final SerialDescriptor descriptor =
        SerialDescriptorsKt.buildSerialDescriptor(
            "kotlinx.serialization.json.JsonPrimitive",
            PrimitiveKind.STRING.INSTANCE,
            new SerialDescriptor[0],
            builder -> Unit.INSTANCE
        );

    @Override
    public final Object deserialize(Decoder d) {
        // asJsonDecoder fails for any decoder that is not a JSON decoder.
        JsonElement element = JsonElementSerializersKt.asJsonDecoder(d).decodeJsonElement();

        // For input such as [1,2] the element is a JsonArray, so an error is raised with position
        // -1, the element's text and its class.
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

        // The returned encoder is unused; the call only requires that the encoder is a JSON
        // encoder.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        // JsonNull is a subtype of JsonPrimitive, so it is tested first to reach the null
        // serializer.
        if ((primitive) instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.encodeSerializableValue(JsonPrimitive.Companion.serializer(), primitive);
        }
    }
}
