/*
 * Pairs an activity with the consumer of its layout updates; lastInfo stays null until assigned.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Consumer;

public final class LayoutCallbackEntry {
    public final Activity activity;
    public final Consumer consumer;
    public LayoutInfo lastInfo;

    public LayoutCallbackEntry(Activity activity, Consumer consumer) {
        this.activity = activity;
        this.consumer = consumer;
    }
}
