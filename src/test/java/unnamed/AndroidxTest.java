/*
 * Robolectric tests that build small runtime helpers directly and check their observable behaviour
 * through return values and the fields they expose. The constructor overloads of ChannelHandler
 * act as a work-request builder, a regex match, a lifecycle dispatcher, a window-layout backend
 * and a styled-attribute reader. Other tests cover executor shutdown, quiet closing, drawable
 * callbacks, a one-shot continuation resumer, JSON descriptors, a short buffer, line splitting and
 * semaphore settings. The tests share only the Robolectric application, the main looper,
 * singletons such as TaskExecutor.INSTANCE, and JVM system properties.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.foreground.SystemForegroundService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The Robolectric runner supplies the framework classes these tests need, such as the Application,
 * Activity, the main Looper and theme resources, on a plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidxTest {

    @Test
    public void workRequestAndMigrations() {
        // Before the first build, primary holds the UUID that the next request will carry and
        // secondary holds the spec that the request is built from.
        ChannelHandler builder = new ChannelHandler(Callable.class);
        UUID id = (UUID) builder.primary;
        WorkRequestData request = builder.buildWorkRequest();
        assertEquals(id, request.id);
        assertEquals("java.util.concurrent.Callable", request.spec.workerClassName);
        assertEquals("Callable", request.spec.traceTag);
        assertEquals(Collections.singleton("java.util.concurrent.Callable"), request.tags);
        // After a build, secondary is a fresh spec with a new id while the built request keeps its
        // own spec, so one builder can issue several requests with distinct ids.
        WorkSpecData copy = (WorkSpecData) builder.secondary;
        assertNotEquals(id, builder.primary);
        assertNotSame(request.spec, copy);
        assertEquals(builder.primary.toString(), copy.id);
        assertEquals("Callable", copy.traceTag);
        // A fresh copy leaves the schedule override at Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE, copy.nextScheduleTimeOverride);

        // Mutating the copy changes what the next buildWorkRequest validates, so each assertThrows
        // below checks a single rule.
        copy.expedited = true;
        copy.initialDelay = 1000;
        assertEquals("Expedited jobs cannot be delayed",
                assertThrows(IllegalArgumentException.class, builder::buildWorkRequest).getMessage());
        // The delay goes back to 0 so the next failure can only come from the constraint rule and
        // not from the delay rule.
        copy.initialDelay = 0;
        // A new WorkConstraints built from the old one replaces the field before requiresCharging
        // is set, so the flag lands on a separate object.
        copy.constraints = new WorkConstraints(copy.constraints);
        copy.constraints.requiresCharging = true;
        assertEquals("Expedited jobs only support network and storage constraints",
                assertThrows(IllegalArgumentException.class, builder::buildWorkRequest).getMessage());

        WorkDatabaseBuilder db = new WorkDatabaseBuilder(RuntimeEnvironment.getApplication(), "work.db");
        DbMigration last = new DbMigration(1, 2) {};
        // Two migrations share the step 1 to 2, and last is added after the other one.
        db.addMigrations(new DbMigration(1, 2) {}, new DbMigration(2, 3) {}, last);
        // Copying into an ArrayList compares the end versions as an ordered list, whatever
        // collection type holds them.
        assertEquals(Arrays.asList(1, 2, 3), new ArrayList(db.endVersions));
        // Migrations are keyed by start version and then by end version, so the later 1 to 2
        // migration replaces the earlier one and the inner map for start 1 holds only last.
        assertEquals(Collections.singletonMap(2, last), db.migrationContainer.migrations.get(1));
        assertEquals("class androidx.work.impl.WorkDatabase", db.databaseClass.toString());
    }

    @Test
    public void regexGroupValues() {
        // The input matches the first alternative, so groups 1 and 2 capture while group 3 stays
        // unmatched.
        Matcher matcher = Pattern.compile("(\\d+)-(\\d+)|(x)").matcher("10-20");
        assertTrue(matcher.find());
        ChannelHandler match = new ChannelHandler(matcher, "10-20");
        List groups = match.asList();
        // The list holds the whole match followed by each group, and the unmatched group 3 shows
        // as an empty string, not null.
        assertEquals(Arrays.asList("10-20", "10", "20", ""), groups);
        // A second asList call returns the same cached instance.
        assertSame(groups, match.asList());
        // The list has 4 elements, so start index 9 is rejected and the message reports both the
        // index and the size.
        assertEquals("index: 9, size: 4",
                assertThrows(IndexOutOfBoundsException.class, () -> groups.listIterator(9)).getMessage());
    }

    @Test
    public void serviceLifecycleInOrder() {
        // The dispatcher wraps the service, and its primary is the lifecycle whose byte state the
        // test reads.
        ChannelHandler dispatcher = new ChannelHandler(new SystemForegroundService());
        ServiceLifecycle lifecycle = (ServiceLifecycle) dispatcher.primary;
        // Posting an event does not apply it at once, so the state stays INITIALIZED.
        dispatcher.postRunnable(LifecycleEvent.ON_CREATE);
        assertEquals(ServiceLifecycle.INITIALIZED, lifecycle.state);
        List<Byte> queued = new ArrayList<>();
        // This runnable joins the main looper queue behind the pending ON_CREATE and records the
        // state at the moment it runs.
        new Handler(Looper.getMainLooper()).post(() -> queued.add(lifecycle.state));
        // Posting a second event applies the pending ON_CREATE synchronously, which is why the
        // state is already CREATED before the looper idles.
        dispatcher.postRunnable(LifecycleEvent.ON_START);
        assertEquals(ServiceLifecycle.CREATED, lifecycle.state);
        // Idling runs everything queued, including ON_START and the recording runnable.
        shadowOf(Looper.getMainLooper()).idle();
        // ON_START ran before the queued work; the early ON_CREATE did not run again.
        assertEquals(Arrays.asList(ServiceLifecycle.STARTED), queued);
        assertEquals(ServiceLifecycle.STARTED, lifecycle.state);
    }

    @Test
    public void windowLayoutToActivityListeners() {
        // The registry holds one callback entry per activity, and updates reach it through the
        // connection's backend field.
        LayoutCallbackRegistry registry = new LayoutCallbackRegistry();
        ViewConnection connection = new ViewConnection();
        connection.backend = registry;
        Activity activity = new Activity();
        List seen = new ArrayList();
        List other = new ArrayList();
        LayoutCallbackEntry entry = new LayoutCallbackEntry(activity, seen::add);
        registry.callbacks.add(entry);
        registry.callbacks.add(new LayoutCallbackEntry(new Activity(), other::add));
        ChannelHandler backend = new ChannelHandler(connection);
        LayoutInfo fold = new LayoutInfo(Arrays.asList("fold"));
        // The second update carries a new LayoutInfo equal to the first, so it is not delivered
        // again.
        backend.updateActivityInfo(activity, fold);
        backend.updateActivityInfo(activity, new LayoutInfo(Arrays.asList("fold")));
        assertEquals(Arrays.asList(fold), seen);
        // lastInfo keeps the first instance, which shows the equal repeat was dropped rather than
        // stored.
        assertSame(fold, entry.lastInfo);
        // An entry for another activity receives nothing.
        assertTrue(other.isEmpty());
        // A null activity is rejected with a NullPointerException rather than ignored.
        assertThrows(NullPointerException.class, () -> backend.updateActivityInfo(null, fold));
    }

    @Test
    public void styledAttributes() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme must be set before obtainStyled so the four attributes resolve against
        // Material Light.
        context.setTheme(android.R.style.Theme_Material_Light);
        // Passing a null attribute set and a default style of 0 means values come only from the
        // theme, and indices 0 to 3 follow the order of the attribute array.
        ChannelHandler styled = ChannelHandler.obtainStyled(context, null, new int[]{android.R.attr.colorForeground,
                android.R.attr.textColorPrimary, android.R.attr.windowBackground, android.R.attr.windowIsFloating}, 0);
        assertEquals(0xff000000, styled.getColorStateList(0).getDefaultColor());
        ColorStateList text = styled.getColorStateList(1);
        assertTrue(text.isStateful());
        // The default primary text colour is black at alpha 0xde, and the list is stateful.
        assertEquals(0xde000000, text.getDefaultColor());
        // The cache is filled only by getDrawable, so it is empty before the first read.
        assertNull(styled.getCachedDrawable(2));
        Drawable background = styled.getDrawable(2);
        assertTrue(background instanceof ColorDrawable);
        ColorDrawable cached = (ColorDrawable) styled.getCachedDrawable(2);
        // The cache holds its own instance with the same colour, not the drawable that was
        // returned.
        assertNotSame(background, cached);
        assertEquals(((ColorDrawable) background).getColor(), cached.getColor());
        // windowIsFloating is a boolean, so no drawable is cached for index 3.
        assertNull(styled.getCachedDrawable(3));
        // Both callbacks fail the test, so the font lookup has to throw instead of reporting
        // through the callback.
        FontCallback callback = new FontCallback() {
            public void retrieved(Typeface typeface) { fail(); }
            public void failed() { fail(); }
        };
        // Index 0 resolves to a colour resource, so asking for a font there throws a
        // NotFoundException that names the resource.
        Exception e = assertThrows(Resources.NotFoundException.class, () -> styled.getFont(0, Typeface.NORMAL, callback));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Resource \"android:color/black\" (106000c) is not a Font: "));
        styled.recycle2();
    }

    @Test
    public void runAndShutdown() {
        // The delegate is built with a null target; runAndShutdown works on the shared
        // TaskExecutor.INSTANCE.
        MultiTypeDelegate delegate = new MultiTypeDelegate(null, (byte) 0);
        ExecutorService executor = (ExecutorService) TaskExecutor.INSTANCE;
        Exception thrown = assertThrows(IllegalStateException.class, () -> delegate.runAndShutdown("job", () -> {
            // The executor is still running while the body executes.
            assertFalse(executor.isShutdown());
            throw new IllegalStateException("inner");
        }));
        // The body's exception reaches the caller unchanged, with its own message.
        assertEquals("inner", thrown.getMessage());
        // The executor ends up terminated even though the body threw.
        assertTrue(executor.isTerminated());
        List ran = new ArrayList();
        // A later call still runs its body after the shared executor has terminated.
        delegate.runAndShutdown("job", () -> ran.add("ran"));
        assertEquals(Arrays.asList("ran"), ran);
    }

    @Test
    public void closingAndCallbacks() {
        List closed = new ArrayList();
        // closeQuietly runs close, does nothing for null, and swallows an IOException after
        // logging it with the throwable attached.
        CloseableRegistry.closeQuietly(() -> closed.add("closed"));
        CloseableRegistry.closeQuietly(null);
        CloseableRegistry.closeQuietly(() -> { throw new IOException("boom"); });
        assertEquals(Arrays.asList("closed"), closed);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof IOException
                && "boom".equals(log.throwable.getMessage())));

        List calls = new ArrayList();
        Drawable host = new Drawable() {
            public void draw(Canvas c) {}
            public void setAlpha(int a) {}
            public void setColorFilter(ColorFilter f) {}
            public int getOpacity() { return 0; }
            public void invalidateSelf() { calls.add("invalidate"); }
            public void scheduleSelf(Runnable r, long when) { calls.add("schedule " + when); }
            public void unscheduleSelf(Runnable r) { calls.add("unschedule"); }
        };
        ColorDrawable child = new ColorDrawable();
        // The delegate passes the child's invalidate, schedule and unschedule requests to the host
        // drawable's own methods, and the delay of 5 arrives unchanged.
        child.setCallback(new DrawableCallbackDelegate(host));
        child.invalidateSelf();
        child.scheduleSelf(() -> {}, 5L);
        child.unscheduleSelf(() -> {});
        assertEquals(Arrays.asList("invalidate", "schedule 5", "unschedule"), calls);
    }

    @Test
    public void onceResumer() {
        List resumed = new ArrayList();
        Continuation delegate = new Continuation() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { resumed.add(result); }
        };
        // onCompleted, called before the caller has suspended, keeps the result instead of
        // resuming the delegate.
        OnceResumer early = new OnceResumer(null, delegate);
        early.onCompleted("v");
        assertTrue(resumed.isEmpty());
        // Once a result has been recorded, any further tryResume fails with "Already resumed".
        assertEquals("Already resumed", assertThrows(IllegalStateException.class, () -> early.tryResume("again")).getMessage());

        OnceResumer late = new OnceResumer(null, delegate);
        // The caller suspends first (0 -> 1).
        assertTrue(UnsafeAccess.UNSAFE.compareAndSwapInt(late, OnceResumer.DECISION_OFFSET, 0, 1));
        // Because the decision word already marks the caller as suspended, tryResume resumes the
        // delegate directly with the value.
        late.tryResume("late");
        assertEquals(Arrays.asList("late"), resumed);
    }

    @Test
    public void jsonArrayDescriptorAndPrimitive() {
        // The descriptor describes a list with one element descriptor; element names are index
        // strings, and getElementIndex turns "2" back into 2.
        JsonArrayDescriptor array = JsonArrayDescriptor.INSTANCE;
        assertEquals("kotlinx.serialization.json.JsonArray", array.getSerialName());
        assertSame(StructureKind.LIST.INSTANCE, array.getKind());
        assertEquals(1, array.getElementsCount());
        assertEquals("3", array.getElementName(3));
        assertEquals(2, array.getElementIndex("2"));
        assertEquals("kotlinx.serialization.json.JsonElement", array.getElementDescriptor(0).getSerialName());

        Json json = Json.Default;
        JsonPrimitiveSerializer serializer = JsonPrimitiveSerializer.INSTANCE;
        // Numbers encode bare, strings encode quoted, and JsonNull encodes as the null literal.
        assertEquals("42", json.encodeToString(serializer, JsonElementKt.JsonPrimitive(42)));
        assertEquals("\"abc\"", json.encodeToString(serializer, JsonElementKt.JsonPrimitive("abc")));
        assertEquals("null", json.encodeToString(serializer, JsonNull.INSTANCE));
        JsonPrimitive decoded = (JsonPrimitive) json.decodeFromString(serializer, "\"abc\"");
        assertTrue(decoded.isString());
        assertEquals("abc", decoded.getContent());
        // An array is not a primitive, so decoding fails with a SerializationException that names
        // the JsonArray class it found.
        Exception e = assertThrows(SerializationException.class, () -> json.decodeFromString(serializer, "[1,2]"));
        assertTrue(e.getMessage(), e.getMessage().startsWith(
                "Unexpected JSON element, expected JsonPrimitive, had class kotlinx.serialization.json.JsonArray"));
    }

    @Test
    public void shortBuilderAndLines() {
        ShortBuilder builder = new ShortBuilder();
        builder.values = new short[]{1, 2};
        builder.size = 2;
        // Starting from length 2 with 2 values used, a request for 10 gives length 10.
        builder.ensureCapacity(10);
        assertEquals(10, builder.values.length);
        // A request for 12 against length 10 gives 20, double the old length rather than the 12
        // asked for.
        builder.ensureCapacity(12);
        assertEquals(20, builder.values.length);
        builder.values[builder.size++] = 3;
        // build keeps only the first size values, so the result is the 3 used shorts and not the
        // 20-slot array.
        assertArrayEquals(new short[]{1, 2, 3}, ((ShortSequence) builder.build()).values);

        // "\r\n", a lone "\r" and a lone "\n" each end a line, and the trailing "\n" produces a
        // final empty line.
        LineSplitIterator lines = new LineSplitIterator("a\r\nb\rc\n");
        List all = new ArrayList();
        lines.forEachRemaining(all::add);
        assertEquals(Arrays.asList("a", "b", "c", ""), all);
        // The iterator is read-only.
        assertThrows(UnsupportedOperationException.class, lines::remove);
    }

    @Test
    public void semaphoreSettings() {
        // Read once, when the class loads.
        System.setProperty("kotlinx.coroutines.semaphore.segmentSize", "32");
        // The finally block clears the property so later tests in the same JVM see the default
        // segment size.
        try {
            assertEquals(32, SemaphoreConstants.SEGMENT_SIZE);
            // No property is set for spin cycles, so the default of 100 applies.
            assertEquals(100, SemaphoreConstants.MAX_SPIN_CYCLES);
        } finally {
            System.clearProperty("kotlinx.coroutines.semaphore.segmentSize");
        }
    }
}
