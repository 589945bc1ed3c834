/*
 * Robolectric tests that start the app's main activity and talk to its platform channels through
 * MessageBus the way Dart code would, encoding calls with the shared codec and decoding replies
 * into JSON values. Replies are envelopes: a one-element array holding the result, a three-element
 * array of "error", message and details, or null when nothing replied. The tests cover key event
 * routing and keyboard state, device info, preferences reached through suspend functions run under
 * runBlocking, event stream listen and cancel, error codes for entries, widget updates, localized
 * strings and stylus handwriting. Each test gets a fresh activity joined to the bus.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.pm.FeatureInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RemoteViews;
import android.widget.TextView;

import deckers.thibault.aves.HomeWidgetProvider;
import deckers.thibault.aves.MainActivity;
import deckers.thibault.aves.R;
import deckers.thibault.aves.ScreenSaverService;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlutterTest {
    /**
     * The same codec encodes calls and decodes replies, so both sides agree on the format.
     */
    static final MethodCodecImpl CODEC = ChannelCodec.INSTANCE;
    MainActivity activity;
    final MessageBus dart = new MessageBus();

    /**
     * The touchscreen feature must be registered before the activity is created so that device
     * info reports it.
     */
    @Before
    public void start() {
        FeatureInfo feature = new FeatureInfo();
        feature.name = "android.hardware.touchscreen";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(feature);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart.join(activity.messenger);
    }

    /** Sends a method call as Dart would; the decoded envelope, or null for no/empty reply. */
    Object call(String channel, String method, Object args) {
        // The array lets the reply lambda store its result; the slot stays null if the channel
        // never replies.
        Object[] reply = new Object[1];
        dart.send(channel, CODEC.encodeMethodCall(new ChannelCall(method, args)), buffer -> reply[0] = CODEC.decodeMessage(buffer));
        return reply[0];
    }

    static Map map(Object... keyValues) {
        HashMap map = new HashMap();
        // Arguments are read as key and value pairs, so an odd count throws an
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static KeyEvent keyA(int action) {
        // This is a KEYCODE_A event (code 29) with scan code 30 and no repeat or meta state.
        return new KeyEvent(0, 0, action, KeyEvent.KEYCODE_A, 0, 0, 0, 30);
    }

    @Test
    public void keyEventsReachDartAndUnhandledOnesAreRedispatchedOnce() {
        List<JSONObject> keyEvents = new ArrayList<>();
        List<ByteBuffer> packets = new ArrayList<>();
        Object[] answer = {null};
        // These stand in for Dart: the key event handler answers with answer[0], and the key data
        // handler acknowledges each packet with an empty reply.
        dart.setMessageHandler("flutter/keyevent", (message, reply) -> {
            keyEvents.add((JSONObject) CODEC.decodeMessage(message));
            reply.reply(CODEC.encodeMessage(answer[0]));
        });
        dart.setMessageHandler("flutter/keydata", (message, reply) -> {
            // The packet is little-endian, so the byte order is set before getLong reads it.
            packets.add(message.order(ByteOrder.LITTLE_ENDIAN));
            reply.reply(null);
        });
        // The first child of the content view is focused so that redispatched events reach it and
        // its listener.
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        view.setFocusable(true);
        view.requestFocus();
        List<KeyEvent> reachedViews = new ArrayList<>();
        // The listener records each event and returns false, so the event stays unhandled.
        view.setOnKeyListener((v, code, event) -> reachedViews.add(event) && false);

        // A {"handled": false} reply and an empty reply are both treated as unhandled.
        for (Object handled : new Object[] {map("handled", false), null}) {
            answer[0] = handled;
            keyEvents.clear();
            reachedViews.clear();
            KeyEvent down = keyA(KeyEvent.ACTION_DOWN);
            // dispatchKeyEvent returns true even when Dart does not handle the event, because the
            // activity redispatches it.
            assertTrue(activity.dispatchKeyEvent(down));
            JSONObject json = keyEvents.get(0);
            assertEquals(Arrays.asList("keydown", 29, 30), Arrays.asList(json.opt("type"), json.opt("keyCode"), json.opt("scanCode")));
            // Redispatched once into the views; coming back it is not sent to Dart again.
            assertEquals(Collections.singletonList(down), reachedViews);
            assertEquals(1, keyEvents.size());
            // The keyboard's pending set is empty once the redispatched event has come back.
            assertTrue(((HashSet) activity.keyboard.secondary).isEmpty());
        }
        ByteBuffer packet = packets.get(0);
        assertEquals(Arrays.asList(0L, 30L, 29L), Arrays.asList(packet.getLong(8), packet.getLong(16), packet.getLong(24)));

        // A handled reply means the key up is not redispatched into the views.
        answer[0] = map("handled", true);
        reachedViews.clear();
        assertTrue(activity.dispatchKeyEvent(keyA(KeyEvent.ACTION_UP)));
        assertEquals("keyup", keyEvents.get(keyEvents.size() - 1).opt("type"));
        assertTrue(reachedViews.isEmpty());
    }

    @Test
    public void keyboardStateFollowsPressedKeys() {
        // The state maps each pressed scan code to its key code, so it is empty before the key
        // down and after the key up.
        assertEquals("[{}]", call("flutter/keyboard", "getKeyboardState", null).toString());
        activity.dispatchKeyEvent(keyA(KeyEvent.ACTION_DOWN));
        assertEquals("[{\"30\":29}]", call("flutter/keyboard", "getKeyboardState", null).toString());
        activity.dispatchKeyEvent(keyA(KeyEvent.ACTION_UP));
        assertEquals("[{}]", call("flutter/keyboard", "getKeyboardState", null).toString());
        // An unknown method gets no reply.
        assertNull(call("flutter/keyboard", "getKeyboardPressedKeys", null));
    }

    @Test
    public void deviceInfoGivesTheDevicesFacts() throws Exception {
        String channel = "dev.fluttercommunity.plus/device_info";
        JSONObject info = ((JSONArray) call(channel, "getDeviceInfo", null)).getJSONObject(0);
        assertEquals(android.os.Build.MODEL, info.get("model"));
        // 35 is the SDK level Robolectric emulates for this test.
        assertEquals(35, info.getJSONObject("version").get("sdkInt"));
        assertEquals("[\"android.hardware.touchscreen\"]", info.get("systemFeatures").toString());
        for (String key : new String[] {"isPhysicalDevice", "isLowRamDevice", "physicalRamSize", "availableRamSize", "freeDiskSize", "totalDiskSize"}) {
            assertTrue(key, info.has(key));
        }
        // getAndroidId gets no reply.
        assertNull(call(channel, "getAndroidId", null));
    }

    /**
     * Runs a suspend call to completion, passing the runBlocking continuation into body and
     * returning its result.
     */
    Object run(Function<Continuation, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> body.apply((Continuation) continuation));
    }

    @Test
    public void preferencesAreStoredInTheAppsFile() throws Exception {
        ChannelHandler prefs = activity.preferences;
        SharedPreferencesPigeonOptions options = new SharedPreferencesPigeonOptions(null);
        run(c -> prefs.setString("greeting", "hi", options, c));
        run(c -> prefs.setDouble("ratio", 2.5, options, c));
        run(c -> prefs.setBool("flag", true, options, c));
        run(c -> prefs.setInt("count", 3L, options, c));
        assertEquals("hi", run(c -> prefs.getString("greeting", options, c)));
        assertEquals(2.5, run(c -> prefs.getDouble("ratio", options, c)));
        assertEquals(true, run(c -> prefs.getBool("flag", options, c)));
        assertEquals(3L, run(c -> prefs.getInt("count", options, c)));
        assertNull(run(c -> prefs.getBool("missing", options, c)));
        // The double is stored in the app's default preferences file as the string "2.5".
        assertEquals("2.5", activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).getString("ratio", null));

        // A null allow list returns all 4 keys, and an allow list keeps only the keys that exist.
        assertEquals(4, ((Map) run(c -> prefs.getAll(null, options, c))).size());
        assertEquals(map("greeting", "hi"), run(c -> prefs.getAll(Arrays.asList("greeting", "nope"), options, c)));
        assertEquals(Collections.singletonList("count"), run(c -> prefs.getKeys(Arrays.asList("count"), options, c)));
        // clear removes only the listed keys, so "greeting" is left.
        run(c -> prefs.clear(Arrays.asList("ratio", "flag", "count"), options, c));
        assertEquals(Collections.singletonList("greeting"), run(c -> prefs.getKeys(null, options, c)));
    }

    @Test
    public void eventStreamsListenAndCancel() throws Exception {
        ScreenSaverService service = Robolectric.buildService(ScreenSaverService.class).create().get();
        dart.join(service.messenger);
        String channel = ScreenSaverService.PRIMARY_CHANNEL;
        // The part after "#" is the stream id, and a successful listen replies [null].
        assertEquals("[null]", call(channel, "listen#1", map("a", 1)).toString());
        // The handler's secondary maps stream ids to registrations.
        Map streams = (Map) ((ChannelHandler) service.messenger.handlers.get(channel)).secondary;
        assertTrue(((StreamRegistration) streams.get(1)).handler instanceof PrimaryScreenSaverHandler);
        // A second listen on the same id replaces the first registration.
        Object first = streams.get(1);
        assertEquals("[null]", call(channel, "listen#1", null).toString());
        assertNotSame(first, streams.get(1));
        assertEquals("[null]", call(channel, "cancel#1", null).toString());
        // Cancelling an id that is no longer registered returns an error envelope.
        assertEquals("[\"error\",\"No active stream to cancel\",null]", call(channel, "cancel#1", null).toString());
        // A non-numeric id returns an error, and a method without "#" gets no reply.
        assertEquals("error", ((JSONArray) call(channel, "listen#abc", null)).get(0));
        assertNull(call(channel, "listen", null));
    }

    @Test
    public void entryResultsNameTheirErrors() throws Exception {
        JSONArray[] reply = new JSONArray[1];
        // The sink decodes each reply into an envelope that the assertions read back.
        ResultSink sink = new ResultSink(buffer -> reply[0] = (JSONArray) CODEC.decodeMessage(buffer));
        Map entry = map("uri", "content://media/42");
        // Error codes take the operation name as a prefix, followed by a code chosen from the
        // exception type.
        ChannelHandler rename = new ChannelHandler("rename", entry, sink);
        rename.reportFailure(new FileNotFoundException("gone"));
        assertEquals(Arrays.asList("rename-fileNotFound", "failed for entry={uri=content://media/42}"), Arrays.asList(reply[0].get(0), reply[0].get(1)));
        // An ExifException wrapping an IOException with this copy-failure message maps to
        // partialTransfer.
        rename.reportFailure(new ExifException(new IOException("Failed to copy the given amount of bytes: 3")));
        assertEquals("rename-partialTransfer", reply[0].get(0));
        rename.reportFailure(new LargeBoxException("moov"));
        assertEquals("rename-mp4LargeMoov", reply[0].get(0));

        // The getEntry form reports the MIME type and URI in its failure message.
        ChannelHandler getEntry = new ChannelHandler(sink, "image/jpeg", Uri.parse("content://media/1"), (byte) 4);
        getEntry.reportFailure(new QueryException("no row"));
        assertEquals(Arrays.asList("getEntry-query", "failed to get entry for mimeType=image/jpeg uri=content://media/1"), Arrays.asList(reply[0].get(0), reply[0].get(1)));
        getEntry.dispatch(entry);
        // JSONArray.toString escapes the slashes in the URI.
        assertEquals("[{\"uri\":\"content:\\/\\/media\\/42\"}]", reply[0].toString());
    }

    @Test
    public void widgetUpdateShowsTheWidget() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        // Robolectric's shadow creates the widget id that the channel call later updates.
        int id = shadowOf(manager).createWidget(HomeWidgetProvider.class, R.layout.widget);
        manager.updateAppWidget(id, new RemoteViews(activity.getPackageName(), android.R.layout.simple_list_item_1));
        assertEquals("[null]", call(MainActivity.WIDGET_CHANNEL, "update", map("widgetId", id)).toString());
        // After the update call, the shown view displays the app name.
        View shown = shadowOf(manager).getViewFor(id);
        assertEquals(activity.getString(R.string.app_name), ((TextView) shown.findViewById(R.id.widget_text)).getText().toString());
        // An update without widgetId is rejected with update-args.
        assertEquals("[\"update-args\",\"missing arguments\",null]", call(MainActivity.WIDGET_CHANNEL, "update", map()).toString());
    }

    @Test
    public void localizedStringsComeFromResources() throws Exception {
        String method = "Localization.getStringResource";
        assertEquals("[\"" + activity.getString(R.string.app_name) + "\"]", call("flutter/localization", method, map("key", "app_name")).toString());
        // The "fr" locale selects the French resources.
        assertEquals("Galerie", ((JSONArray) call("flutter/localization", method, map("key", "app_name", "locale", "fr"))).get(0));
        // An unknown key returns null, while a missing key returns an error.
        assertEquals("[null]", call("flutter/localization", method, map("key", "no_such_string")).toString());
        assertEquals("error", ((JSONArray) call("flutter/localization", method, map("locale", "fr"))).get(0));
    }

    @Test
    public void stylusHandwritingReachesTheInputMethodManager() {
        // The helper is reached through the activity's input connection.
        StylusHandwritingHelper helper = activity.connection.helper;
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        // Auto handwriting starts disabled on the helper's view.
        assertFalse(helper.view.isAutoHandwritingEnabled());
        assertEquals(imm.isStylusHandwritingAvailable(), helper.isStylusHandwritingAvailable());
        assertEquals(imm.isStylusHandwritingAvailable(), helper.isStylusHandwritingSupported());
        helper.startStylusHandwriting();
        // Starting handwriting registers the helper's view with the input method manager.
        assertEquals(Collections.singletonList(helper.view), shadowOf(imm).getStylusHandwritingViews());
    }
}
