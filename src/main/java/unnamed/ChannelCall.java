/*
 * A method name with its arguments, from which argument reads one key.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class ChannelCall {
    public final String method;
    public final Object arguments;

    public ChannelCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * Works on a Map or a JSONObject; null arguments, a missing key and JSON null all give null.
     */
    public Object argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return ((Map) arguments).get(key);
        }
        Object value = ((JSONObject) arguments).opt(key);
        return value == JSONObject.NULL ? null : value;
    }
}
