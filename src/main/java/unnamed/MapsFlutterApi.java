/*
 * Asks the other end of a message bus for one map tile. It encodes the request as JSON on the tile
 * channel. In the reply callback it decodes either a tile or an error and reports the outcome to
 * the TileRequest.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

public final class MapsFlutterApi {
    public static final String TILE_CHANNEL = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile";
    public final MessageBus messenger;

    public MapsFlutterApi(MessageBus messenger) {
        this.messenger = messenger;
    }

    // Messages are JSON lists: [overlayId, [x, y], zoom] out; [[width, height, [bytes]]] or
    // [code, message, details] back.
    public final void getTileOverlayTile(String overlayId, TileCoords coords, long zoom, TileRequest request) {
        // For overlay "o", tile (1, 2) and zoom 3, the text is ["o",[1,2],3].
        JSONArray args = new JSONArray().put(overlayId).put(new JSONArray().put(coords.x).put(coords.y)).put(zoom);
        messenger.send(TILE_CHANNEL, ByteBuffer.wrap(args.toString().getBytes(StandardCharsets.UTF_8)), reply -> {
            try {
                // MessageBus.send answers with null when the peer end has no handler on this
                // channel.
                if (reply == null) {
                    throw new JSONException("No reply on " + TILE_CHANNEL);
                }
                byte[] text = new byte[reply.remaining()];
                reply.get(text);
                JSONArray list = new JSONArray(new String(text, StandardCharsets.UTF_8));
                // A success reply has exactly one element, and anything longer is an error list.
                // For example, ["bad","no tile",null] reports "bad: no tile".
                if (list.length() > 1) {
                    throw new JSONException(list.optString(0) + ": " + list.optString(1));
                }
                JSONArray tile = list.getJSONArray(0);
                JSONArray bytes = tile.getJSONArray(2);
                byte[] data = new byte[bytes.length()];
                for (int i = 0; i < data.length; i++) {
                    // Each int is narrowed to a byte, keeping its low eight bits, so 255 becomes
                    // -1.
                    data[i] = (byte) bytes.getInt(i);
                }
                request.success(new TileData(tile.getLong(0), tile.getLong(1), data));
            } catch (JSONException e) {
                // Malformed text and missing or mistyped parts also raise JSONException, so they
                // reach request.error as well.
                request.error(e);
            }
        });
    }
}
