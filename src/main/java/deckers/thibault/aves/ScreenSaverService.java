/*
 * Serves two event-stream channels while the screen saver runs. On creation it registers a stream
 * handler factory under each name on its own message bus; the two factories differ only in their
 * kind byte, 0 for primary and 1 for secondary.
 */
package deckers.thibault.aves;

import android.service.dreams.DreamService;

import unnamed.MessageBus;
import unnamed.ScreenSaverFactory;
import unnamed.StreamsChannel;

/** The screen saver: its two event streams are served on the messenger. */
public class ScreenSaverService extends DreamService {
    public static final String LOG_TAG = "ScreenSaverService";
    public static final String PRIMARY_CHANNEL = "app/screen_saver/primary";
    public static final String SECONDARY_CHANNEL = "app/screen_saver/secondary";
    public final MessageBus messenger = new MessageBus();

    @Override
    public void onCreate() {
        super.onCreate();
        new StreamsChannel(messenger, PRIMARY_CHANNEL).setStreamHandlerFactory(new ScreenSaverFactory(this, (byte) 0));
        new StreamsChannel(messenger, SECONDARY_CHANNEL).setStreamHandlerFactory(new ScreenSaverFactory(this, (byte) 1));
    }
}
