/*
 * One class that plays many unrelated roles, chosen by the `type` byte set in each constructor,
 * with `target` holding the object for that role. Roles include a markable stream rewinder,
 * heatmap and ground-overlay option builders, a metadata bundle, a media-browser messenger and
 * result, Flutter channel handlers, a future completer, a keyset builder and a localized-string
 * source. Each method casts `target` to the type its role expects, so a method must only be called
 * on an instance built for that role, otherwise the cast fails. Methods do not check `type` except
 * `create` and `handleMethodCall`, which switch on it.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Configuration;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.media.MediaBrowserService;
import android.support.v4.media.MediaMetadataCompat;
import android.system.Os;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import deckers.thibault.aves.HomeWidgetProvider;
import deckers.thibault.aves.MainActivity;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;


import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeDelegate implements ValueFactory, GroundOverlaySink, HeatmapSink, CallHandler, FutureCallback, StreamRewinder {
    /**
     * Role selector fixed at construction; read back only by `create` and `handleMethodCall`.
     */
    public final byte type;
    /**
     * Role-specific state whose runtime class depends on which constructor ran; some constructors
     * leave it null.
     */
    public Object target;

    public MultiTypeDelegate(InputStream inputStream, BufferPool bufferPool) {
        this.type = 16;
        MarkableInputStream is = new MarkableInputStream(inputStream, bufferPool);
        // Marks at the start with a read limit of 5242880 bytes so that `rewindAndGet` can reset
        // back to the beginning.
        is.mark(5242880);
        this.target = is;
    }
    /**
     * Builds a default target for a few type codes: 11 gets a visible, non-clickable, opaque
     * ground overlay anchored at its center; 12 gets a heatmap with radius 20, the default
     * gradient and opacity 0.7; 27 gets an empty `Bundle`. Any other code leaves `target` null.
     */
    public MultiTypeDelegate(byte b) {
        this.type = b;
        switch (b) {
            case 11: {
                GroundOverlayConfig marker = new GroundOverlayConfig();
                marker.visible = true;
                marker.transparency = 0.0f;
                marker.anchorU = 0.5f;
                marker.anchorV = 0.5f;
                marker.clickable = false;
                this.target = marker;
                return;
            }

            case 12: {
                HeatmapConfig circle = new HeatmapConfig();
                circle.radius = 20;
                circle.gradient = HeatmapDefaults.GRADIENT;
                circle.opacity = 0.7;
                this.target = circle;
                return;
            }

            case 27: {
                this.target = new Bundle();
                return;
            }

            default: {
                this.target = null;
            }

        }
    }


    public MultiTypeDelegate(TextView view) {
        this.type = 1;
        this.target = new TextViewHelper(view);
    }

    /**
     * Registers a `CompositeHandler` wrapping this instance on the "flutter/keyboard" channel;
     * `target` is not assigned here and stays null.
     */
    public MultiTypeDelegate(MessageBus typedDataMessageBinaryMessenger) {
        this.type = 19;
        CompositeHandler handler = new CompositeHandler(this);
        new ChannelLink(typedDataMessageBinaryMessenger, "flutter/keyboard", ChannelCodec.INSTANCE, null).setHandler(handler);
    }

    public MultiTypeDelegate(EditText editText) {
        this.type = 0;
        this.target = new CompositeHandler(editText, (byte) 17);
    }

    public MultiTypeDelegate(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    public MultiTypeDelegate(MapHolder holder) {
        this.type = 9;
        // The entries are copied into a new `HashMap` before wrapping, so later changes to
        // `holder.entries` do not show through this read-only view.
        this.target = Collections.unmodifiableMap(new HashMap(holder.entries));
    }

    public MultiTypeDelegate(Context context) {
        this.type = 17;
        this.target = new ContextHolder(context, (byte) 5);
    }

    public MultiTypeDelegate(KeyTypeHandler handler, Class cls) {
        this.type = 18;
        // Accepts `cls` only if the handler lists it among its primitives or it is `Void`;
        // otherwise construction fails with a message naming both.
        if (!((Map) handler.primitives).keySet().contains(cls) && !Void.class.equals(cls)) {
            Fail.illegalArgument("Given internalKeyMananger " + handler.toString() + " does not support primitive class " + cls.getName());
            throw null;
        }
        this.target = handler;
    }

    public MultiTypeDelegate(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.type = 15;
        // On API 25 and later, a platform-backed content holder is used; older versions fall back
        // to a plain three-value record.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new ContentInfoApi25(contentUri, clipDescription, linkUri);
            return;
        }
        this.target = new CompoundValue(contentUri, clipDescription, linkUri, (byte)29);
    }

    public MultiTypeDelegate(CertificateInterface certificateInterface) {
        this.type = 23;
        Checks.checkNotNull(certificateInterface);
        this.target = certificateInterface;
    }

    /** Returns whether the character code is a digit, '#' or '*'. */
    public static boolean isKeypadChar(int i) {
        return 48 <= i && i <= 57 || i == 35 || i == 42;
    }

    /**
     * Valid only when `target` is a `ViewOwner`; refreshes its child.
     */
    public void refreshChild() {
        ((ViewOwner) this.target).child.refresh();
    }

    /**
     * Type 2 builds a two-part component from a `SharedRecord`; every other type reads seven
     * fields of a `DependencyRecord` in order, casting the last three differently from the first
     * four.
     */
    @Override
    public Object create() {
        switch (this.type) {
            case 2: {
                SharedRecord record = (SharedRecord) this.target;
                return new PairedComponent((ComponentContext) record.primary, (CompoundValue) record.secondary);
            }
            default: {
                DependencyRecord record = (DependencyRecord) this.target;
                return new AggregateComponent((ValueSource) record.first, (ValueSource) record.second, (ValueSource) record.third,
                        (ValueSource) record.fourth, (LazyValueSource) record.fifth, (LazyValueSource) record.sixth,
                        (CompoundValue) record.seventh);
            }
        }
    }

    /**
     * Completes the wrapped `CompletableFuture` normally with the given map; `failWith` is the
     * exceptional counterpart, and only the first completion of the future takes effect.
     */
    @Override
    public void completeWith(Map map) {
        ((CompletableFuture)this.target).complete(map);
    }

    @Override
    public void failWith(Throwable th) {
        ((CompletableFuture)this.target).completeExceptionally(th);
    }


    /**
     * Looks up a string resource by name in the app's own package. When a locale tag is given, a
     * copy of the current configuration is switched to that locale and a matching context is
     * created, so only the lookup is localized and the app's configuration is unchanged.
     * `getIdentifier` returns 0 for an unknown name, which becomes a null result.
     */
    public String getLocalizedString(String str, String str2) {
        Context context = ((LocaleResources)this.target).context;
        Context localizedContext;
        if (str2 != null) {
            Locale locale = LocaleResources.toLocale(str2);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            localizedContext = context.createConfigurationContext(configuration);
        } else {
            localizedContext = context;
        }
        String packageName = context.getPackageName();
        int identifier = localizedContext.getResources().getIdentifier(str, "string", packageName);
        if (identifier != 0) {
            return localizedContext.getResources().getString(identifier);
        }
        return null;
    }

    @Override
    public void setGradient(SharedRecord gradient) {
        ((HeatmapConfig)this.target).gradient = gradient;
    }

    @Override
    public void setMaxIntensity(double d) {
        ((HeatmapConfig)this.target).maxIntensity = d;
    }

    /**
     * The opacity is stored before the range check, so an out-of-range value is already written
     * when `Fail.illegalArgument` is reached.
     */
    @Override
    public void setOpacity(double d) {
        ((HeatmapConfig)this.target).opacity = d;
        if (0.0 <= d && d <= 1.0) {
            return;
        }
        Fail.illegalArgument("Opacity must be in range [0, 1]");
    }

    /**
     * Accepted radii are 10 through 50 inclusive; like opacity, the value is assigned before it is
     * checked.
     */
    @Override
    public void setRadius(int radius) {
        ((HeatmapConfig)this.target).radius = radius;
        if (10 <= radius && radius < 51) {
            return;
        }
        Fail.illegalArgument("Radius not within bounds.");
    }

    /**
     * An empty list is rejected after it has been stored.
     */
    @Override
    public void setWeightedData(ArrayList data) {
        ((HeatmapConfig)this.target).data = data;
        if (!data.isEmpty()) {
            return;
        }
        Fail.illegalArgument("No input points.");
    }

    /**
     * Normalizes any angle into [0, 360): -90 gives (-90 + 360) % 360 = 270, and 450 gives (90 +
     * 360) % 360 = 90.
     */
    @Override
    public void setBearing(float f) {
        ((GroundOverlayConfig)this.target).bearing = (f % 360.0f + 360.0f) % 360.0f;
    }

    @Override
    public void setVisible(boolean z) {
        ((GroundOverlayConfig)this.target).visible = z;
    }

    @Override
    public void setZIndex(float f) {
        ((GroundOverlayConfig)this.target).zIndex = f;
    }


    /**
     * Refuses a key that is registered in the metadata key-type table with any type other than 1;
     * unregistered keys are always accepted and stored as a `CharSequence`.
     */
    public void appendString(String key, String value) {
        SmallArrayMap keyTypes = MediaMetadataCompat.c;
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.get(key)).intValue() != 1) {
            Fail.illegalArgument("The " + key + " key cannot be used to put a String");
            return;
        }
        ((Bundle)this.target).putCharSequence(key, value);
    }

    /**
     * Packs the media id, options and optional item list into a bundle and sends it with message
     * code 3. A list that is not already an `ArrayList` is copied into one, because
     * `putParcelableArrayList` needs that type.
     */
    public void notifyChildrenChanged(String mediaId, List list, Bundle options) throws RemoteException {
        Bundle data = new Bundle();
        data.putString("data_media_item_id", mediaId);
        data.putBundle("data_options", options);
        data.putBundle("data_notify_children_changed_options", null);
        if (list != null) {
            data.putParcelableArrayList("data_media_item_list", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        }
        sendMessage(3, data);
    }


    /**
     * Each message carries `arg1` of 2 alongside the given code and bundle, and is sent through
     * the `Messenger` held in `target`.
     */
    public void sendMessage(int what, Bundle bundle) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 2;
        message.setData(bundle);
        ((Messenger)this.target).send(message);
    }


    /**
     * Turns parcels back into `MediaItem`s before answering. A list yields a list of items; a
     * single `Parcel` yields one item; anything else, including null, sends null. Each parcel is
     * rewound to position 0 before reading and recycled right after, so the caller must not reuse
     * it.
     */
    public void sendResult(Object obj) {
        MediaBrowserService.Result result = (MediaBrowserService.Result)this.target;
        if (obj instanceof List) {
            List list = (List) obj;
            ArrayList items = new ArrayList(list.size());
            for (Object item : list) {
                Parcel parcel = (Parcel)item;
                parcel.setDataPosition(0);
                items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }
            result.sendResult(items);
            return;
        }
        if (!(obj instanceof Parcel)) {
            result.sendResult(null);
            return;
        }
        Parcel parcel = (Parcel) obj;
        parcel.setDataPosition(0);
        result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }


    @Override
    public void flushBuffer() {
        ((MarkableInputStream)this.target).release();
    }

    /**
     * Resets to the mark set in the stream constructor and returns the same stream, so every
     * caller reads from the beginning again.
     */
    @Override
    public Object rewindAndGet() {
        MarkableInputStream stream = (MarkableInputStream) this.target;
        stream.reset();
        return stream;
    }

    @Override
    public void handleMethodCall(ChannelCall call, ChannelReply reply) {
        // Type 13 serves the home-widget channel; every other type serves the localization channel
        // through a `LocalizationHandler` target.
        switch (this.type) {
            case 13:
                if (call.method.equals("update")) {
                    // Errors in the update path, including exceptions from the widget provider,
                    // are reported through this wrapper with the stack trace as details.
                    GuardedReply guardedReply = new GuardedReply(call, reply);
                    try {
                        MainActivity activity = (MainActivity)this.target;
                        Integer widgetId = (Integer) call.argument("widgetId");
                        // A missing `widgetId` is answered with an error rather than an exception;
                        // otherwise only that one widget is refreshed.
                        if (widgetId == null) {
                            guardedReply.error("update-args", "missing arguments", null);
                        } else {
                            AppWidgetManager instance = AppWidgetManager.getInstance(activity);
                            new HomeWidgetProvider().onUpdate(activity, instance, new int[]{widgetId});
                            guardedReply.success(null);
                        }
                    } catch (Exception e) {
                        guardedReply.error("safe-exception", e.getMessage(), Log.getStackTraceString(e));
                    }
                    return;
                }
                reply.notImplemented();
                return;
            default:
                LocalizationHandler handler = (LocalizationHandler)this.target;
                MultiTypeDelegate localizer = (MultiTypeDelegate) handler.localizer;
                // With no localizer attached the call returns without sending any reply, not even
                // `notImplemented`.
                if (localizer == null) {
                    return;
                }
                if (call.method.equals("Localization.getStringResource")) {
                    JSONObject arguments = (JSONObject) call.arguments;
                    try {
                        String key = arguments.getString("key");
                        String locale;
                        // "locale" is optional; when it is absent, null makes `getLocalizedString`
                        // use the default context.
                        if (arguments.has("locale")) {
                            locale = arguments.getString("locale");
                        } else {
                            locale = null;
                        }
                        reply.success(localizer.getLocalizedString(key, locale));
                        return;
                    } catch (JSONException e) {
                        reply.error("error", e.getMessage(), null);
                        return;
                    }
                }
                reply.notImplemented();
                return;
        }
    }

    /**
     * Parses and validates the serialized format, generates a key from it, and wraps the key's
     * bytes with the handler's type URL and material type. Each setter is preceded by
     * `prepareWrite` on the builder. A proto parse failure is rethrown as
     * `GeneralSecurityException` with the cause kept.
     */
    public KeyMaterial newKeyData(ByteValue serializedFormat) throws GeneralSecurityException {
        KeyTypeHandler handler = (KeyTypeHandler) this.target;
        try {
            KeyMaker maker = handler.maker();
            ProtoMessage format = maker.parseFormat(serializedFormat);
            maker.validateFormat(format);
            ProtoMessage key = maker.createKey(format);
            MessageBuilder builder = KeyMaterial.newBuilder();
            String keyType = handler.keyType();
            builder.prepareWrite();
            ((KeyMaterial)builder.message).setTypeUrl(keyType);
            ByteValue value = key.toBytes();
            builder.prepareWrite();
            ((KeyMaterial)builder.message).setValue(value);
            KeyMaterialType materialType = handler.materialType();
            builder.prepareWrite();
            ((KeyMaterial)builder.message).setMaterialType(materialType);
            return (KeyMaterial)builder.build();
        } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    @Override
    public void setAnchor(float f, float f2) {
        GroundOverlayConfig overlay = (GroundOverlayConfig)this.target;
        overlay.anchorU = f;
        overlay.anchorV = f2;
    }

    /**
     * Bounds and an explicit position are mutually exclusive: this refuses when a position is
     * already set, and `setPosition` refuses when bounds are set.
     */
    @Override
    public void setBounds(LatLngBounds latLngBounds) {
        GroundOverlayConfig overlay = (GroundOverlayConfig)this.target;
        Checks.checkState("Position has already been set using position: " + overlay.position, overlay.position == null);
        overlay.bounds = latLngBounds;
    }

    @Override
    public void setClickable(boolean z) {
        ((GroundOverlayConfig)this.target).clickable = z;
    }

    /**
     * `f` is the width and must be non-null because it is unboxed in both branches; `f2` is an
     * optional height. Without a height, -1 is stored as the height.
     */
    @Override
    public void setPosition(LatLng latLng, Float f, Float f2) {
        GroundOverlayConfig overlay = (GroundOverlayConfig)this.target;
        boolean z = true;
        if (f2 != null) {
            float width = f.floatValue();
            float height = f2.floatValue();
            Checks.checkState("Position has already been set using positionFromBounds", overlay.bounds == null);
            Checks.checkArgument("Width must be non-negative", width >= 0.0f);
            Checks.checkArgument("Height must be non-negative", height < 0.0f ? false : z);
            overlay.position = latLng;
            overlay.width = width;
            overlay.height = height;
            return;
        }
        float width = f.floatValue();
        Checks.checkState("Position has already been set using positionFromBounds", overlay.bounds == null);
        Checks.checkArgument("Width must be non-negative", width < 0.0f ? false : z);
        overlay.position = latLng;
        overlay.width = width;
        overlay.height = -1.0f;
    }

    @Override
    public void setTransparency(float f) {
        GroundOverlayConfig overlay = (GroundOverlayConfig)this.target;
        Checks.checkArgument("Transparency must be in the range [0..1]", f >= 0.0f && f <= 1.0f);
        overlay.transparency = f;
    }

    @Override
    public void setImage(OverlayImage image) {
        ((GroundOverlayConfig)this.target).image = image;
    }

    /**
     * Draws ids from `KeyIds.next` until one not already present in the keyset is found, then
     * builds an enabled entry with that id. The unknown prefix type is rejected only after an id
     * has been drawn. The nested locks are on the same object, so they re-enter without blocking.
     */
    public KeyEntry buildKeyEntry(KeyMaterial material, PrefixType prefixType) throws GeneralSecurityException {
        synchronized (this) {
            int keyId;
            do {
                synchronized (this) {
                    keyId = KeyIds.next();
                }
            } while (hasKeyId(keyId));
            if (prefixType == PrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            MessageBuilder builder = KeyEntry.newBuilder();
            builder.prepareWrite();
            ((KeyEntry) builder.message).setMaterial(material);
            builder.prepareWrite();
            ((KeyEntry) builder.message).setKeyId(keyId);
            builder.prepareWrite();
            ((KeyEntry) builder.message).setEnabled();
            builder.prepareWrite();
            ((KeyEntry) builder.message).setPrefixType(prefixType);
            return (KeyEntry)builder.build();
        }
    }

    /**
     * Generates fresh key material from the template, wraps it in a new entry with a unique id,
     * and appends it to the keyset builder held in `target`, all under this object's lock so that
     * concurrent adds cannot pick the same id.
     */
    public void addKey(KeyTemplateSpec template) throws GeneralSecurityException {
        synchronized (this) {
            KeyEntry entry;
            synchronized (this) {
                entry = buildKeyEntry(KeyManagers.newKeyMaterial(template), template.getPrefixType());
            }
            MessageBuilder builder = (KeyEntryListBuilder) this.target;
            builder.prepareWrite();
            ((KeysetProto) builder.message).addEntry(entry);
        }
    }

    /**
     * Builds the keyset under the same lock used by `addKey`, so the snapshot never includes a
     * half-added entry.
     */
    public final ChannelHandler toKeysetHandle() {
        ChannelHandler handle;
        synchronized (this) {
            handle = ChannelHandler.fromKeyset((KeysetProto) ((KeyEntryListBuilder) this.target).build());
        }
        return handle;
    }

    /**
     * Linear scan of the current entries; this is called repeatedly by `buildKeyEntry` until a
     * free id turns up.
     */
    public boolean hasKeyId(int keyId) {
        synchronized (this) {
            Iterator it = Collections.unmodifiableList(((KeysetProto) ((KeyEntryListBuilder) this.target).message).getEntries()).iterator();
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (((KeyEntry) it.next()).getKeyId() != keyId);
            return true;
        }
    }


    /**
     * Runs the task, then releases `TaskExecutor.INSTANCE`: an `AutoCloseable` executor is closed
     * quietly, while any other `ExecutorService` except the common pool is shut down and awaited.
     * The same release happens in the `finally` when the task throws, after the throwable is
     * passed to `TraceErrors.rethrow`.
     */
    public void runAndShutdown(String str, Runnable runnable) {
        TaskExecutor executor = TaskExecutor.INSTANCE;
        TimeUnit timeUnit = TimeUnit.DAYS;
        TraceContext traceContext = Tracing.context;
        if (Boolean.FALSE) {
            ThreadRegistry registry = traceContext.threads;
            Thread threadCurrentThread = Thread.currentThread();
            long id = threadCurrentThread.getId();
            ThreadRecord record = registry.current;
            ThreadRecord previous = registry.previous;
            if (record == null || record.threadId != id) {
                if (previous != null && previous.threadId == id) {
                    record = previous;
                } else {
                    record = registry.register(id, Os.gettid(), threadCurrentThread.getName());
                    registry.previous = registry.current;
                    registry.current = record;
                }
            }
            record.details.getClass();
            record.details.getClass();
            ((TraceOwner)this.target).options.getClass();
        }
        boolean wasInterrupted = false;
        shutdown: {
            try {
                runnable.run();
            } catch (Throwable e) {
                try {
                    TraceErrors.rethrow(traceContext, e);
                    throw null;
                } finally {
                    if (!(executor instanceof AutoCloseable)) {
                        if (!(executor instanceof ExecutorService)) {
                            break shutdown;
                        }
                        ExecutorService executorService = (ExecutorService) executor;
                        if (executorService != ForkJoinPool.commonPool()) {
                            boolean terminated = executorService.isTerminated();
                            if (!terminated) {
                                executorService.shutdown();
                                // Waits in one-day slices until termination. The first
                                // interruption escalates to `shutdownNow`, and the interrupt flag
                                // is restored only after waiting ends, so the loop is not cut
                                // short.
                                while (!terminated) {
                                    try {
                                        terminated = executorService.awaitTermination(1L, timeUnit);
                                    } catch (InterruptedException interrupted) {
                                        if (!wasInterrupted) {
                                            executorService.shutdownNow();
                                            wasInterrupted = true;
                                        }
                                    }
                                }
                                if (wasInterrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else {
                        CloseableRegistry.closeQuietly((AutoCloseable) executor);
                    }
                }
            }
            if (executor instanceof AutoCloseable) {
                CloseableRegistry.closeQuietly((AutoCloseable) executor);
                return;
            }
            if (executor instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) executor;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, timeUnit);
                            } catch (InterruptedException unused) {
                                if (!wasInterrupted) {
                                    executorService.shutdownNow();
                                    wasInterrupted = true;
                                }
                            }
                        }
                        if (wasInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
        }
        // Reached only when the executor is neither `AutoCloseable` nor an `ExecutorService`.
        Unreachable.fail();
    }

}
