/*
 * Refreshes the home-screen widgets: for each widget id the system asks to update, it pushes a new
 * view tree inflated from the one widget layout, with no data bound to it.
 */
package deckers.thibault.aves;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

/** The home-screen widget: each update shows the widget layout. */
public class HomeWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        for (int id : widgetIds) {
            manager.updateAppWidget(id, new RemoteViews(context.getPackageName(), R.layout.widget));
        }
    }
}
