/*
 * Runs as a two-argument suspend lambda: invoke builds a fresh copy bound to the completion and
 * runs its body directly, with no suspension point. The body fetches the preferences for the
 * options from ChannelHandler and dispatches on kind. Reads and the map and key-list kinds return
 * early; removals and writes go through one editor that is committed at the end.
 */
package unnamed;

import android.content.SharedPreferences;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One preferences operation run as a suspend lambda. Kinds 0-5 read a key (bool, double, long,
 * string set, string, JSON-encoded list), 10-12 work on the keys of an allow list (null = all:
 * clear, map, key list), 20-25 write a key (bool, long, double, string, encoded list, string set).
 * A missing key or a value of another type reads as null.
 */
public class PrefsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelHandler handler;
    public final SharedPreferencesPigeonOptions options;
    /**
     * A String for single-key kinds; for kinds 10 to 12, a List allow list or null.
     */
    public final Object key;
    /**
     * The value to write; null for reads and allow-list kinds.
     */
    public final Object value;
    public final byte kind;

    public PrefsTask(ChannelHandler handler, SharedPreferencesPigeonOptions options, Object key, Object value, Continuation completion, byte kind) {
        // Arity 2 matches the Function2 interface.
        super(2, completion);
        this.handler = handler;
        this.options = options;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Each create returns a new task with the same parameters, so one task description can
        // start several independent runs.
        return new PrefsTask(handler, options, key, value, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrefsTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine resumed with a failure, before any preference is touched.
        ResultKt.throwOnFailure(result);
        SharedPreferences preferences = handler.getSharedPreferences(options);
        // An editor is opened for every kind but committed only on the removal and write paths.
        SharedPreferences.Editor editor = preferences.edit();
        // Only read kinds look the key up; an absent key gives null.
        Object stored = kind < 10 ? preferences.getAll().get(key) : null;
        HashMap selected = new HashMap();
        // For kinds 10 to 19, a null allow list selects every entry; for example, allow list [a]
        // with a and b stored selects only a.
        if (kind >= 10 && kind < 20) {
            for (Map.Entry entry : preferences.getAll().entrySet()) {
                if (key == null || ((List) key).contains(entry.getKey())) {
                    selected.put(entry.getKey(), entry.getValue());
                }
            }
        }
        switch (kind) {
            case 0:
                return stored instanceof Boolean ? stored : null;
            case 1:
                try {
                    // Kind 1 parses stored text: "1.5" gives 1.5, while unparsable text or a
                    // non-string value gives null.
                    return stored instanceof String ? Double.valueOf((String) stored) : null;
                } catch (NumberFormatException e) {
                    return null;
                }
            case 2:
                return stored instanceof Long ? stored : null;
            case 3:
                // The set is copied into a list whose order follows the set's iteration.
                return stored instanceof Set ? new ArrayList((Set) stored) : null;
            case 4:
                return stored instanceof String ? stored : null;
            case 5:
                try {
                    // A missing key, a non-string value or malformed JSON all end in the catch and
                    // give null.
                    JSONArray array = new JSONArray((String) stored);
                    ArrayList list = new ArrayList();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.getString(i));
                    }
                    return list;
                } catch (JSONException | ClassCastException | NullPointerException e) {
                    return null;
                }
            case 10:
                for (Object name : selected.keySet()) {
                    // Only selected keys are removed, so a null allow list clears every key.
                    editor.remove((String) name);
                }
                break;
            case 11:
                // Returns the filtered map; values keep their stored types.
                return selected;
            case 12:
                return new ArrayList(selected.keySet());
            case 20:
                editor.putBoolean((String) key, (Boolean) value);
                break;
            case 21:
                editor.putLong((String) key, (Long) value);
                break;
            case 22:
                // Doubles are stored as text, by the lambda that also serves direct callers.
                new SaveDoubleSuspendLambda((Double) value, new PreferencesStore(preferences), (String) key, null).invokeSuspend(result);
                return Unit.INSTANCE;
            case 25:
                // The list becomes a HashSet, so [x, x, y] is stored as {x, y}.
                editor.putStringSet((String) key, new HashSet((List) value));
                break;
            default:
                // Kinds 23 and 24, and any kind without its own case, store the value as a string.
                editor.putString((String) key, (String) value);
        }
        // commit writes synchronously before Unit is returned.
        editor.commit();
        return Unit.INSTANCE;
    }
}
