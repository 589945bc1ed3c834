/*
 * Builds a kind 21 write task, stored with putLong and committed.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import kotlin.coroutines.Continuation;

public final class PrefsSetLongTask extends PrefsTask {
    public PrefsSetLongTask(ChannelHandler handler, SharedPreferencesPigeonOptions options, String key, long value, Continuation completion) {
        super(handler, options, key, value, completion, (byte) 21);
    }
}
