/*
 * Builds a kind 22 write task, which hands the double to SaveDoubleSuspendLambda rather than the
 * editor.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import kotlin.coroutines.Continuation;

public final class PrefsSetDoubleTask extends PrefsTask {
    public PrefsSetDoubleTask(ChannelHandler handler, SharedPreferencesPigeonOptions options, String key, double value, Continuation completion) {
        super(handler, options, key, value, completion, (byte) 22);
    }
}
