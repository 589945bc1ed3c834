/*
 * Builds a kind 25 write task that stores the list as a string set, so order and duplicates are
 * lost; values comes before options here.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class PrefsSetListTask extends PrefsTask {
    public PrefsSetListTask(ChannelHandler handler, List values, SharedPreferencesPigeonOptions options, String key, Continuation completion) {
        super(handler, options, key, values, completion, (byte) 25);
    }
}
