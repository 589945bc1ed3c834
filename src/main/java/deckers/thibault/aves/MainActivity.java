/*
 * Puts the UI in one input view tied to a message bus. On creation it registers named method
 * channels on that bus, so the UI side can call native handlers for device info, service
 * availability and the home widget. A key event goes first to the keyboard handler built around
 * the same view, and only unhandled events reach the platform. The fields are filled in onCreate,
 * so dispatchKeyEvent relies on onCreate having run first.
 */
package deckers.thibault.aves;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Bundle;
import android.view.KeyEvent;

import unnamed.ChannelCodec;
import unnamed.ChannelHandler;
import unnamed.ChannelLink;
import unnamed.InputView;
import unnamed.LocaleResources;
import unnamed.LocalizationHandler;
import unnamed.MessageBus;
import unnamed.MethodHandler;
import unnamed.MultiTypeDelegate;
import unnamed.PreferencesStore;
import unnamed.StylusHandwritingHelper;
import unnamed.TargetHolder;
import unnamed.ViewConnection;

/** Sets up the view, the keyboard and the platform channels the UI talks to. */
public class MainActivity extends Activity {
    public static final String WIDGET_CHANNEL = "app/home_widget";
    public final MessageBus messenger = new MessageBus();
    public final ViewConnection connection = new ViewConnection();
    public ChannelHandler keyboard;
    public ChannelHandler preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InputView view = new InputView(this, messenger);
        setContentView(view);
        keyboard = new ChannelHandler(view);
        new StylusHandwritingHelper(view, view.textInputPlugin.mImm, connection);
        new LocaleResources(this, new LocalizationHandler(messenger));
        link("dev.fluttercommunity.plus/device_info", new ChannelHandler(getPackageManager(), getSystemService(ActivityManager.class), getContentResolver(), (byte) 7));
        ChannelHandler availability = new ChannelHandler(getApplicationContext(), new TargetHolder());
        availability.tertiary = this;
        link("flutter.baseflow.com/google_api_availability_android/methods", availability);
        link(WIDGET_CHANNEL, new MultiTypeDelegate(this, (byte) 13));
        preferences = new ChannelHandler(getApplicationContext(), new PreferencesStore(getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE)));
    }

    /**
     * Each channel uses the shared codec instance and no task queue; setting a non-null handler
     * registers the channel on the bus under its name.
     */
    private void link(String name, MethodHandler handler) {
        new ChannelLink(messenger, name, ChannelCodec.INSTANCE, null).setHandler(handler);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Short-circuit: the platform sees the event only when the keyboard handler returns false.
        return keyboard.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }
}
