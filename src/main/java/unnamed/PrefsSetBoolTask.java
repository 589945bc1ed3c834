/*
 * Builds a kind 20 write task, which stores the boxed boolean with putBoolean and commits.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import kotlin.coroutines.Continuation;

public final class PrefsSetBoolTask extends PrefsTask {
    public PrefsSetBoolTask(ChannelHandler handler, SharedPreferencesPigeonOptions options, String key, boolean value, Continuation completion) {
        super(handler, options, key, value, completion, (byte) 20);
    }
}
