/*
 * Encodes and decodes channel messages as UTF-8 JSON text. encodeMessage runs values through
 * toJson, and decodeMessage parses one JSON value back, turning JSON null into Java null. A null
 * message stays null in both directions. Method calls and result envelopes are built on these two
 * methods, so they share the same text format and throw the same IllegalArgumentException for bad
 * JSON.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** JSON method codec: calls are {"method":m,"args":a}, replies [result] or [code,message,details]. */
public final class MethodCodecImpl implements ChannelCodec {

    public ByteBuffer encodeMessage(Object value) {
        return value == null ? null : ByteBuffer.wrap(toJson(value).toString().getBytes(StandardCharsets.UTF_8));
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        // get consumes the buffer's remaining bytes and moves its position to the limit.
        message.get(bytes);
        try {
            Object value = new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    public ByteBuffer encodeMethodCall(ChannelCall call) {
        JSONObject json = new JSONObject();
        try {
            json.put("method", call.method);
            // A null argument goes through toJson as JSONObject.NULL, so it is kept as "args":null
            // instead of the key being dropped.
            json.put("args", toJson(call.arguments));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
        return encodeMessage(json);
    }

    @Override
    public MethodCallData decodeMethodCall(ByteBuffer message) {
        Object json = decodeMessage(message);
        if (!(json instanceof JSONObject)) {
            throw new IllegalArgumentException("Invalid method call: " + json);
        }
        Object args = ((JSONObject) json).opt("args");
        // A missing method name becomes an empty string through optString, and a missing or null
        // args becomes null.
        return new MethodCallData(((JSONObject) json).optString("method"), args == JSONObject.NULL ? null : args);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        // A result of 5 encodes as [5], and null encodes as [null].
        return encodeMessage(new JSONArray().put(toJson(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        // Error code "E", message "bad" and no details give ["E","bad",null].
        return encodeMessage(new JSONArray().put(code).put(toJson(message)).put(toJson(details)));
    }

    /** Maps become objects with string keys and collections or arrays become JSON arrays, at any depth. */
    public static Object toJson(Object value) {
        // Null becomes JSONObject.NULL, so it still takes a slot in arrays and objects.
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                try {
                    // Keys go through String.valueOf, so the keys 1 and "1" map to the same name
                    // and the later entry wins.
                    json.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
                } catch (JSONException e) {
                    throw new IllegalArgumentException("Invalid JSON", e);
                }
            }
            return json;
        }
        if (value instanceof Collection) {
            JSONArray json = new JSONArray();
            for (Iterator it = ((Collection) value).iterator(); it.hasNext(); ) {
                json.put(toJson(it.next()));
            }
            return json;
        }
        if (value.getClass().isArray()) {
            JSONArray json = new JSONArray();
            // Reflection also reads primitive arrays, boxing each element, so int[]{1, 2} becomes
            // [1,2].
            for (int i = 0; i < Array.getLength(value); i++) {
                json.put(toJson(Array.get(value, i)));
            }
            return json;
        }
        // Numbers, strings and booleans pass through wrap unchanged; any value for which wrap
        // returns null becomes JSON null.
        Object wrapped = JSONObject.wrap(value);
        return wrapped == null ? JSONObject.NULL : wrapped;
    }
}
