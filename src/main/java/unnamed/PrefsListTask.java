/*
 * Builds an allow-list task with kind raised by 10, so 0 clears, 1 returns the map and 2 the key
 * list; a null allowList selects every key.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class PrefsListTask extends PrefsTask {
    public PrefsListTask(ChannelHandler handler, SharedPreferencesPigeonOptions options, List allowList, Continuation completion, byte kind) {
        super(handler, options, allowList, null, completion, (byte) (kind + 10));
    }
}
