/*
 * Builds a read task; kind passes through unchanged, so callers give 0 to 5 to pick the value type
 * read.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import kotlin.coroutines.Continuation;

public final class PrefsGetTask extends PrefsTask {
    public PrefsGetTask(ChannelHandler handler, SharedPreferencesPigeonOptions options, String key, Continuation completion, byte kind) {
        super(handler, options, key, null, completion, kind);
    }
}
