/*
 * Routes marker click, long-click, drag and info-window events to listeners kept in a MarkerState,
 * looked up per marker in markerStates. Each handler does nothing when the marker has no state or
 * the matching listener is null. addOverlays turns heatmap options into tile overlays on the
 * client, and stores a HeatmapEntry in the same map under a string key. The main constructor also
 * queues an InitTask on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MarkerCollection implements OnMarkerClickListener, OnMarkerLongClickListener,
    OnMarkerDragListener, MarkerEventListener {

    public final HashMap markerStates = new HashMap();
    public MapClient client;

    public MarkerCollection(MapClient client) {
        this.client = client;

        Looper mainLooper = Looper.getMainLooper();
        Handler mainHandler = new Handler(mainLooper);

        // The task runs later from the main looper's queue, not inside this constructor.
        mainHandler.post(new InitTask(this, (byte) 11));
    }

    /**
     * Sends transaction code 1 through the marker's binder proxy; a RemoteException is reported
     * rather than thrown.
     */
    public static void release(Object marker) {
        Marker m = (Marker) marker;

        // Calling getClass throws NullPointerException at this point if marker is null.
        m.getClass();

        try {
            BinderProxyBase proxy = m.binder;

            proxy.transact(proxy.newRequest(), 1);
        } catch (RemoteException re) {
            Failures.report(re);
        }
    }

    public void onInfoWindowClick(Marker marker) {
        Object state = markerStates.get(marker);

        if (state != null) {
            MarkerEventListener listener = ((MarkerState)state).infoListener;

            if (listener != null) {
                listener.onInfoWindowClick(marker);
            }
        }
    }

    /**
     * For each options object, WireUtil fills a HeatmapConfig and returns its key. The config is
     * copied into HeatmapSettings, then added to the client as a tile overlay.
     */
    public void addOverlays(List overlays) {
        int count = overlays.size();

        for (int i = 0; i < count; i++) {
            MultiTypeDelegate piece = new MultiTypeDelegate((byte) 12);
            String key = WireUtil.interpretHeatmapOptions((OverlayOptions) overlays.get(i), piece);
            HeatmapConfig config = (HeatmapConfig) piece.target;
            ArrayList items = config.data;

            // Null or empty data calls Checks.fail and stops the loop, so options after this one
            // are not processed.
            if (items == null || !!items.isEmpty()) {
                Checks.fail("No input data: you must use either .data or .weightedData before building.");

                break;
            } else {
                HeatmapSettings settings = new HeatmapSettings();
                items = config.data;

                items.getClass();
                settings.data = items;
                int size = config.radius;
                settings.radius = size;
                settings.gradient = config.gradient;
                settings.opacity = config.opacity;
                settings.maxIntensity = config.maxIntensity;
                // The second argument is a third of the radius, taken as a double; for example,
                // radius 9 gives generateKernel(9, 3.0) and radius 10 gives 3.333….
                settings.kernel = MathUtil.generateKernel(size, size / 3.0);
                // Runs after every field and the kernel are set, passing the stored gradient and
                // data back through the settings' setters.
                settings.setGradient(settings.gradient);
                settings.setWeightedData(settings.data);

                MapClient client = this.client;
                HeatmapOverlayOptions holder = new HeatmapOverlayOptions();

                // The provider is built from both the holder and the settings before the holder is
                // handed to the client.
                holder.tileProvider = new HeatmapProviderBridge(holder, settings);
                TileOverlayHandle handle = client.addTileOverlay(holder);

                this.markerStates.put(key, new HeatmapEntry(settings, handle));
            }
        }
    }

    /**
     * Returns the listener's answer, or false when there is no state or no long-click listener.
     */
    public boolean onMarkerLongClick(Marker marker) {
        Object state = markerStates.get(marker);

        if (state != null) {
            OnMarkerLongClickListener listener = ((MarkerState)state).longClickListener;

            if (listener != null) {
                return listener.onMarkerLongClick(marker);
            }
        }

        return false;
    }

    public void onMarkerDragEnd(Marker marker) {
        Object state = markerStates.get(marker);

        if (state != null) {
            MarkerDragHandler listener = ((MarkerState)state).dragListener;

            if (listener != null) {
                listener.onMarkerDragEnd(marker);
            }
        }
    }

    public void onMarkerDrag(Marker marker) {
        Object state = markerStates.get(marker);

        if (state != null) {
            MarkerDragHandler listener = ((MarkerState)state).dragListener;

            if (listener != null) {
                listener.onMarkerDrag(marker);
            }
        }
    }

    public void onMarkerDragStart(Marker marker) {
        Object state = markerStates.get(marker);

        if (state != null) {
            MarkerDragHandler listener = ((MarkerState)state).dragListener;

            if (listener != null) {
                listener.onMarkerDragStart(marker);
            }
        }
    }

    public void onMarkerClick(Marker marker) {
        Object state = markerStates.get(marker);

        if (state != null) {
            OnMarkerClickListener listener = ((MarkerState)state).clickListener;

            if (listener != null) {
                listener.onMarkerClick(marker);
            }
        }
    }

    /**
     * Acts only if the marker was in its state's overlays. It then drops the marker from the
     * owning collection's map, which may be another collection, and releases it through the
     * binder.
     */
    public void removeOverlay(Object marker) {
        Object state = markerStates.get(marker);

        if (state != null) {
            MarkerCollection owner = ((MarkerState)state).owner;

            if (((MarkerState)state).overlays.remove(marker)) {
                owner.markerStates.remove(marker);

                release(marker);
            }
        }
    }

    /**
     * Leaves client null and posts no InitTask.
     */
    public MarkerCollection() {
    }

}
