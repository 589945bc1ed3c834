/*
 * Builds a string write task: kind 1 becomes 23 and any other kind 24, and both reach the default
 * putString branch.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import kotlin.coroutines.Continuation;

public final class PrefsSetStringTask extends PrefsTask {
    public PrefsSetStringTask(ChannelHandler handler, SharedPreferencesPigeonOptions options, String key, String value, Continuation completion, byte kind) {
        super(handler, options, key, value, completion, (byte) (kind == 1 ? 23 : 24));
    }
}
