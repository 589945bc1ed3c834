/*
 * Robolectric test that starts MainActivity and checks that its platform channels are registered.
 * It then joins a second MessageBus to the activity's bus, sends getDeviceInfo on the device-info
 * channel, and expects the decoded reply's model to equal Build.MODEL.
 */
package deckers.thibault.aves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.FeatureInfo;
import android.os.Build;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChannelCall;
import unnamed.ChannelCodec;
import unnamed.MessageBus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithItsChannelsAndAnswersDart() throws Exception {
        // The feature is added before the activity is built, so it is already present when setup
        // runs.
        FeatureInfo feature = new FeatureInfo();
        feature.name = "android.hardware.touchscreen";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(feature);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // containsAll passes even if the activity registers further channels beyond these five.
        assertTrue(activity.messenger.handlers.keySet().containsAll(Arrays.asList("flutter/keyboard", "flutter/localization",
                "dev.fluttercommunity.plus/device_info", "flutter.baseflow.com/google_api_availability_android/methods", MainActivity.WIDGET_CHANNEL)));

        MessageBus dart = new MessageBus();
        dart.join(activity.messenger);
        // A one-element array lets the lambda store the reply, since the locals it captures must
        // be effectively final.
        Object[] reply = new Object[1];
        dart.send("dev.fluttercommunity.plus/device_info", ChannelCodec.INSTANCE.encodeMethodCall(new ChannelCall("getDeviceInfo", null)),
                buffer -> reply[0] = ChannelCodec.INSTANCE.decodeMessage(buffer));
        // The assertion relies on the reply callback having run before send returns, and on the
        // first array element holding the result.
        assertEquals(Build.MODEL, ((JSONArray) reply[0]).getJSONObject(0).getString("model"));
    }
}
