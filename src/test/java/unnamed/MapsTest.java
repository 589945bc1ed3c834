/*
 * Tests a map plugin bridge against a fake MapRenderer under Robolectric. The areas covered are
 * tile overlays, tile fetches answered by a simulated Dart side over linked MessageBus objects,
 * map-ready callbacks, renderer factories, marker event routing and removal, heatmap and ground
 * overlay options, future callbacks, value classes and a bubble drawable. JUnit makes a new
 * instance for each test, so the shared fields renderer, dart, app and events start fresh every
 * time. Replies that cross threads arrive only when the main looper is idled, so tests that wait
 * for one spin the looper.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.MapRenderer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /**
     * Fake renderer whose map field records what the code under test registers, such as providers,
     * visibility, fade-in, z index and transparency, so assertions can read it back.
     */
    final MapRenderer renderer = MapRenderer.creator();
    /**
     * Stands for the Dart end of the channel; tests install message handlers on it to answer
     * requests sent from the platform end.
     */
    final MessageBus dart = new MessageBus();
    /**
     * Platform end of the channel, given to MapsFlutterApi; tileOverlays joins it to dart so its
     * sends reach dart's handlers.
     */
    final MessageBus app = new MessageBus();
    /**
     * Callbacks append here in the order they fire, and assertions compare the whole list, so both
     * order and count matter.
     */
    final List<String> events = new ArrayList<>();

    /**
     * Shared setup for the tile tests: links the two buses, builds a handler around the platform
     * API, points it at the renderer's map, and adds one overlay "tiles_1". The assertions that
     * follow show how its arguments land: transparency 0.25, z index 2, and both visible and
     * fadeIn set.
     */
    ChannelHandler tileOverlays() {
        app.join(dart);
        ChannelHandler overlays = new ChannelHandler(new MapsFlutterApi(app));
        // addTileOverlays registers providers on renderer.map, and in this setup that map is
        // reached only through this client, so it is set before any overlay is added.
        overlays.tertiary = new MapClient(renderer.map);
        overlays.addTileOverlays(List.of(new TileOverlaySpec("tiles_1", true, 0.25, 2, true)));
        return overlays;
    }

    @Test
    public void tileOverlaysAreRegisteredWithTheRenderer() {
        ChannelHandler overlays = tileOverlays();
        MapRenderer map = renderer.map;
        assertEquals(1, map.providers.size());
        assertTrue(map.providers.get(0) instanceof TileProviderBridge);
        assertTrue(map.visible && map.fadeIn);
        assertEquals(2f, map.zIndex, 0f);
        assertEquals(0.25f, map.transparency, 0f);
        // primary maps each overlay id to its controller.
        assertTrue(((HashMap) overlays.primary).get("tiles_1") instanceof TileOverlayController);

        // A transparency of 1.5 is outside [0..1]. The checks below show the rejected batch leaves
        // no trace: there is still one provider and only the "tiles_1" id.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> overlays.addTileOverlays(List.of(new TileOverlaySpec("tiles_2", true, 1.5, 0, true))));
        assertEquals("Transparency must be in the range [0..1]", e.getMessage());
        assertEquals(1, map.providers.size());
        assertEquals(List.of("tiles_1"), new ArrayList<>(((HashMap) overlays.primary).keySet()));
    }

    /**
     * JSON text that the fake Dart handler sends back; each case sets it before calling fetchTile.
     */
    String answer;

    /**
     * Requests a tile and spins the main looper until the FutureTask finishes, because the Dart
     * reply is delivered on that looper and the loop would never end without idling. The last
     * three arguments show up as x = 1, y = 2 and zoom = 3 in the request and log text checked
     * below.
     */
    Object[] fetchTile() throws Exception {
        FutureTask<Object[]> tile = renderer.map.fetchTile(0, 1, 2, 3);
        while (!tile.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return tile.get();
    }

    @Test
    public void tilesAreFetchedFromDart() throws Exception {
        tileOverlays();
        // Records each decoded request and marks whether it was handled on the main looper, then
        // answers with the current answer text.
        dart.setMessageHandler(MapsFlutterApi.TILE_CHANNEL, (message, reply) -> {
            events.add(StandardCharsets.UTF_8.decode(message) + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : ""));
            reply.reply(ByteBuffer.wrap(answer.getBytes(StandardCharsets.UTF_8)));
        });
        // Success reply: one element holding width, height and bytes; the expected result keeps
        // 256, 256 and the byte -1 as a signed byte.
        answer = "[[256,256,[1,2,3,-1]]]";
        assertArrayEquals(new Object[] {256, 256, new byte[] {1, 2, 3, -1}}, fetchTile());
        // The request carries the overlay id, [x, y] and zoom, and it was handled on the main
        // looper.
        assertEquals(List.of("[\"tiles_1\",[1,2],3] on main"), events);

        // A three-element error reply (code, message, details) gives {-1, -1, null} plus a log
        // line, not an exception.
        answer = "[\"unavailable\",\"no tile here\",null]";
        assertArrayEquals(new Object[] {-1, -1, null}, fetchTile());
        assertTrue(ShadowLog.getLogsForTag("TileProviderController").stream()
                .anyMatch(l -> l.msg.equals("Did not receive tile data for tile: x = 1, y= 2, zoom = 3")));
    }

    @Test
    public void mapReadyCallbackGetsTheRenderersMap() {
        RemoteDelegate view = new MapViewDelegate(renderer.mapView, MapRenderer.DESCRIPTORS[1], (byte) 1);
        ChannelHandler mapView = new ChannelHandler(new MapHost(), view);
        MapClient[] ready = new MapClient[1];
        // The callback fires during registerCallback itself, since ready[0] is read on the next
        // line without idling, and it receives a client backed by the renderer's map.
        mapView.registerCallback(map -> ready[0] = map);
        assertSame(renderer.map, ready[0].asBinder());

        // A null host is rejected when the handler is built, not on first use.
        assertThrows(NullPointerException.class, () -> new ChannelHandler((MapHost) null, view));
    }

    @Test
    public void rendererFactories() throws Exception {
        MapsFactoryProxy creator = new MapsFactoryProxy(renderer, MapRenderer.DESCRIPTORS[0], (byte) 0);
        MapViewDelegate view = creator.newMapViewDelegate(new WrappedObject(RuntimeEnvironment.getApplication()), new GoogleMapOptions());
        assertSame(renderer.mapView, view.asBinder());
        assertNotNull(creator.getCameraUpdateFactory().asBinder());
        assertTrue(creator.getBitmapDescriptorFactory() instanceof BitmapDescriptorFactoryProxy);

        // With this renderer flag off, the factory proxy returns null for the bitmap descriptor
        // factory where it returned a proxy before.
        renderer.bitmapFactory = false;
        assertNull(creator.getBitmapDescriptorFactory());
    }

    @Test
    public void markerEventsAreRoutedAndMarkersRemoved() {
        MapClient client = new MapClient(renderer.map);
        MarkerCollection markers = new MarkerCollection(client);
        // The collection installs itself as the client's marker listener only after the main
        // looper runs, so the assertSame would fail without this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(markers, client.markerListener);

        MapRenderer rendererMarker = new MapRenderer(MapRenderer.MARKER);
        Marker marker = new Marker(new MarkerDelegate(rendererMarker));
        MarkerState state = new MarkerState(markers);
        state.overlays.add(marker);
        state.clickListener = m -> events.add("click");
        state.longClickListener = m -> events.add("long");
        state.dragListener = new MarkerDragHandler() {
            public void onMarkerDragStart(Marker m) { events.add("start"); }
            public void onMarkerDrag(Marker m) { events.add("drag"); }
            public void onMarkerDragEnd(Marker m) { events.add("end"); }
        };
        state.infoListener = m -> events.add("info");
        // States are keyed by marker. The lookups through `same` succeed, so marker equality
        // follows the renderer marker both wrappers share, not the wrapper instance.
        markers.markerStates.put(marker, state);
        // A second wrapper of the same renderer marker reaches the same state.
        Marker same = new Marker(new MarkerDelegate(rendererMarker));
        markers.onMarkerClick(same);
        assertTrue(markers.onMarkerLongClick(marker));
        markers.onMarkerDragStart(marker);
        markers.onMarkerDrag(marker);
        markers.onMarkerDragEnd(marker);
        markers.onInfoWindowClick(marker);
        assertEquals(List.of("click", "long", "start", "drag", "end", "info"), events);

        // stateless has no entry and silent has an entry with no listeners; neither records an
        // event, and long-click returns false for both, so events stays at 6.
        Marker stateless = new Marker(new MarkerDelegate(new MapRenderer(MapRenderer.MARKER)));
        Marker silent = new Marker(new MarkerDelegate(new MapRenderer(MapRenderer.MARKER)));
        markers.markerStates.put(silent, new MarkerState(markers));
        for (Marker m : List.of(stateless, silent)) {
            markers.onMarkerClick(m);
            markers.onMarkerDragEnd(m);
            assertFalse(markers.onMarkerLongClick(m));
        }
        assertEquals(6, events.size());

        // Removing through the equal wrapper removes the renderer marker once, drops the state
        // entry and empties its overlay list; removing again finds nothing, so the count stays 1.
        markers.removeOverlay(same);
        assertEquals(1, rendererMarker.removed);
        assertFalse(markers.markerStates.containsKey(marker));
        assertTrue(state.overlays.isEmpty());
        markers.removeOverlay(marker);
        assertEquals(1, rendererMarker.removed);
    }

    @Test
    public void heatmapsAreAdded() {
        MarkerCollection heatmaps = new MarkerCollection(new MapClient(renderer.map));
        OverlayOptions heat = new OverlayOptions();
        heat.id = "heat_1";
        heat.data = new ArrayList<>(List.of(new LatLng(48.85, 2.35), new LatLng(48.86, 2.36)));
        heat.radius = 30;
        heat.opacity = 0.5;
        OverlayOptions noData = new OverlayOptions();
        noData.id = "heat_2";

        // Overlays are added in list order: heat_1 is registered with its provider before heat_2,
        // which has no data, throws, so the first one stays.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> heatmaps.addOverlays(List.of(heat, noData)));
        assertTrue(e.getMessage().startsWith("No input data: "));
        assertEquals(1, heatmaps.markerStates.size());
        HeatmapSettings settings = ((HeatmapEntry) heatmaps.markerStates.get("heat_1")).settings;
        assertEquals(30, settings.radius);
        assertEquals(0.5, settings.opacity, 0);
        assertSame(HeatmapDefaults.GRADIENT, settings.gradient);
        assertSame(heat.data, settings.data);
        // The kernel has 2 × radius + 1 = 61 entries with its peak 1.0 at index 30. Index 40 is 10
        // steps from the centre and equals exp(-0.5), which fits exp(-d²/(2σ²)) with σ = 10, a
        // third of the radius; index 20 mirrors it.
        assertEquals(61, settings.kernel.length);
        assertEquals(1.0, settings.kernel[30], 0);
        assertEquals(Math.exp(-0.5), settings.kernel[40], 1e-12);
        assertEquals(settings.kernel[20], settings.kernel[40], 0);
        assertEquals(1, renderer.map.providers.size());
        assertSame(settings, ((HeatmapProviderBridge) renderer.map.providers.get(0)).settings);
    }

    @Test
    public void overlayOptions() {
        // Type 11 makes target a ground overlay config. A width of 100 with a null height leaves
        // height at -1, and a bearing of -90 is stored as 270.
        MultiTypeDelegate ground = new MultiTypeDelegate((byte) 11);
        ground.setPosition(new LatLng(48.85, 2.35), 100f, null);
        ground.setBearing(-90f);
        GroundOverlayConfig config = (GroundOverlayConfig) ground.target;
        assertEquals(100f, config.width, 0);
        assertEquals(-1f, config.height, 0);
        assertEquals(270f, config.bearing, 0);
        LatLngBounds bounds = new LatLngBounds(new LatLng(48, 2), new LatLng(49, 3));
        // After a position is set, setting bounds is refused, and the message echoes the position.
        assertEquals("Position has already been set using position: lat/lng: (48.85,2.35)",
                assertThrows(IllegalStateException.class, () -> ground.setBounds(bounds)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> ground.setTransparency(1.5f));

        // Type 12 makes target a heatmap config; a radius of 5 is outside the accepted bounds.
        MultiTypeDelegate heatmap = new MultiTypeDelegate((byte) 12);
        heatmap.setRadius(30);
        heatmap.setOpacity(0.5);
        HeatmapConfig heat = (HeatmapConfig) heatmap.target;
        assertEquals(30, heat.radius);
        assertEquals(0.5, heat.opacity, 0);
        assertEquals("Radius not within bounds.",
                assertThrows(IllegalArgumentException.class, () -> heatmap.setRadius(5)).getMessage());
    }

    @Test
    public void futureCompletion() throws Exception {
        CompletableFuture<Map> done = new CompletableFuture<>();
        FutureCallback callback = new MultiTypeDelegate(done, (byte) 10);
        Map result = Map.of("uri", "content://x");
        // The first completion wins: the later failWith is ignored and get still returns result.
        callback.completeWith(result);
        callback.failWith(new IllegalStateException("late"));
        assertSame(result, done.get());

        CompletableFuture<Map> failed = new CompletableFuture<>();
        IllegalStateException cause = new IllegalStateException("failed");
        ((FutureCallback) new MultiTypeDelegate(failed, (byte) 10)).failWith(cause);
        // A failure completes the future exceptionally, so get wraps the same cause in an
        // ExecutionException.
        assertSame(cause, assertThrows(ExecutionException.class, failed::get).getCause());
    }

    @Test
    public void valuesAndDrawables() {
        PlatformLatLng paris = new PlatformLatLng(48.8566, 2.3522);
        assertEquals(paris, new PlatformLatLng(48.8566, 2.3522));
        assertEquals(paris.hashCode(), new PlatformLatLng(48.8566, 2.3522).hashCode());
        assertNotEquals(paris, new PlatformLatLng(48.8566, 2.0));
        assertEquals("PlatformLatLng(latitude=48.8566, longitude=2.3522)", paris.toString());
        PlatformCameraUpdate zoom = new PlatformCameraUpdate(List.of("zoomIn"));
        assertEquals(zoom, new PlatformCameraUpdate(List.of("zoomIn")));
        assertEquals(zoom.hashCode(), new PlatformCameraUpdate(List.of("zoomIn")).hashCode());
        assertEquals("PlatformCameraUpdate(cameraUpdate=[zoomIn])", zoom.toString());

        BitmapDescriptorRef descriptor = new BitmapDescriptorRef();
        // toString embeds the descriptor's own toString; a null descriptor and a width of 0 are
        // both rejected with fixed messages.
        assertEquals("[CustomCap: bitmapDescriptor=" + descriptor + " refWidth=10.0]", new CustomCap(descriptor, 10f).toString());
        assertEquals("bitmapDescriptor must not be null", assertThrows(NullPointerException.class, () -> new CustomCap(null, 10f)).getMessage());
        assertEquals("refWidth must be positive", assertThrows(IllegalArgumentException.class, () -> new CustomCap(descriptor, 0f)).getMessage());

        BubbleDrawable bubble = new BubbleDrawable(new ContextWrapper(RuntimeEnvironment.getApplication()));
        bubble.setBounds(0, 0, 100, 50);
        // setBounds is passed on to the mask and the shadow, so both match the bubble's bounds.
        assertEquals(new Rect(0, 0, 100, 50), bubble.bubbleMask.getBounds());
        assertEquals(bubble.bubbleMask.getBounds(), bubble.bubbleShadow.getBounds());
        bubble.tintColor = 0xFF2196F3;
        Bitmap mask = ((BitmapDrawable) bubble.bubbleMask).getBitmap();
        Bitmap shadow = ((BitmapDrawable) bubble.bubbleShadow).getBitmap();
        // This canvas only records calls. The expected order is: draw the mask, fill the tint with
        // SRC_IN so colour stays only where the mask has pixels, then draw the shadow on top.
        bubble.draw(new Canvas() {
            void bitmap(Bitmap b) { events.add(b == mask ? "mask" : b == shadow ? "shadow" : "?"); }
            public void drawBitmap(Bitmap b, float l, float t, Paint p) { bitmap(b); }
            public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint p) { bitmap(b); }
            public void drawColor(int color, PorterDuff.Mode mode) { events.add(Integer.toHexString(color) + " " + mode); }
        });
        assertEquals(List.of("mask", "ff2196f3 SRC_IN", "shadow"), events);
    }
}
