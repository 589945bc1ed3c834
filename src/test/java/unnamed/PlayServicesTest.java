/*
 * Drives a Play services availability method channel through the activity's real messenger. The
 * test joins a simulated Dart bus, sends JSON calls and reads JSON replies after idling the main
 * looper. The services package is installed or removed in Robolectric's package manager to change
 * the status, and detach drops the handler's activity to test the no-activity paths. Other tests
 * cover error-state restoring, sign-in failure routing, a certificate binder stub, package
 * signatures and a dialog dismiss relay.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import deckers.thibault.aves.MainActivity;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    static final String CHANNEL = "flutter.baseflow.com/google_api_availability_android/methods";
    static final String GMS = "com.google.android.gms";
    /**
     * Error code that leads each failure reply from the make-available call.
     */
    static final String MAKE = "GoogleApiAvailability.makeGooglePlayServicesAvailable";
    ActivityController<MainActivity> controller;
    MainActivity activity;
    PackageManager pm;
    final MessageBus dart = new MessageBus();

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        pm = activity.getPackageManager();
        // Joining the activity's messenger lets calls sent on dart reach the handler registered
        // for CHANNEL.
        dart.join(activity.messenger);
    }

    void install(int version, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = GMS;
        info.versionCode = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = GMS;
        info.applicationInfo.enabled = enabled;
        shadowOf(pm).installPackage(info);
    }

    // Sends a call as Dart would and runs the main looper; [0] holds the JSON reply once it came.
    String[] send(String method, String args) {
        String[] reply = {null};
        // args is inserted as raw text, so it must already be valid JSON.
        String call = "{\"method\":\"" + method + "\",\"args\":" + args + "}";
        dart.send(CHANNEL, ByteBuffer.wrap(call.getBytes(UTF_8)), r -> reply[0] = r == null ? "null" : UTF_8.decode(r).toString());
        idle();
        return reply;
    }

    String call(String method, String args) {
        return send(method, args)[0];
    }

    // What the registrar does when the activity goes: the handler loses it.
    void detach() {
        ((ChannelHandler) ((ChannelLink) activity.messenger.handlers.get(CHANNEL)).handler).tertiary = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog takeDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowDialog.reset();
        // Resetting first means each call sees only dialogs opened after it; a dialog that is no
        // longer showing counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void checkAvailabilityMapsStatusAndShowsDialog() {
        String check = "checkPlayServicesAvailability";
        // Missing package gives [1] with a dialog, version 1000 gives [3], the minimum version
        // disabled gives [4] and enabled gives [0]. A dialog appears only when showDialog is true
        // and the status is not success.
        assertEquals("[1]", call(check, "{\"showDialog\":true}"));
        assertNotNull(takeDialog());
        install(1000, true);
        assertEquals("[3]", call(check, "{\"showDialog\":false}"));
        assertNull(takeDialog());
        install(PlayServicesVersion.MIN_APK_VERSION, false);
        assertEquals("[4]", call(check, "{}"));
        install(PlayServicesVersion.MIN_APK_VERSION, true);
        assertEquals("[0]", call(check, "{\"showDialog\":true}"));
        assertNull(takeDialog());
        // No activity attached: no dialog, the code still comes back.
        shadowOf(pm).removePackage(GMS);
        detach();
        assertEquals("[1]", call(check, "{\"showDialog\":true}"));
        assertNull(takeDialog());
    }

    @Test
    public void errorStringAndUserResolvable() {
        assertEquals("[\"SERVICE_MISSING\"]", call("getErrorString", "null"));
        assertEquals("[true]", call("isUserResolvable", "null"));
        install(PlayServicesVersion.MIN_APK_VERSION, true);
        assertEquals("[\"SUCCESS\"]", call("getErrorString", "null"));
        assertEquals("[false]", call("isUserResolvable", "null"));
    }

    @Test
    public void errorDialogAndNotification() {
        NotificationManager nm = activity.getSystemService(NotificationManager.class);
        // While services are missing the dialog call returns true and the notification carries a
        // content intent; once they are installed, neither a dialog nor a notification appears.
        assertEquals("[true]", call("showErrorDialogFragment", "null"));
        assertNotNull(takeDialog());
        assertEquals("[null]", call("showErrorNotification", "null"));
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        assertNotNull(posted.get(0).contentIntent);
        nm.cancelAll();
        install(PlayServicesVersion.MIN_APK_VERSION, true);
        assertEquals("[false]", call("showErrorDialogFragment", "null"));
        assertNull(takeDialog());
        assertEquals("[null]", call("showErrorNotification", "null"));
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void makeAvailableSucceedsOrFailsThroughTheDialog() {
        String make = "makeGooglePlayServicesAvailable";
        install(PlayServicesVersion.MIN_APK_VERSION, true);
        assertEquals("[null]", call(make, "null"));
        shadowOf(pm).removePackage(GMS);
        String[] reply = send(make, "null");
        // With services missing, no reply comes back until the dialog closes: cancelling it gives
        // error 13, and destroying the activity gives its own message.
        assertNull(reply[0]);
        takeDialog().cancel();
        idle();
        assertEquals("[\"" + MAKE + "\",\"13: Error connecting to Google Play services\",null]", reply[0]);
        reply = send(make, "null");
        assertNotNull(takeDialog());
        controller.pause().stop().destroy();
        idle();
        assertEquals("[\"" + MAKE + "\",\"Host activity was destroyed before Google Play services could be made available.\",null]", reply[0]);
        // No activity attached.
        detach();
        assertEquals("[\"" + MAKE + "\",\"Android Activity cannot be null.\",null]", call(make, "null"));
    }

    @Test
    public void restoreStateReadsThePendingError() {
        ErrorResolver resolver = new ErrorResolver(new ActivityHost(activity));
        Bundle state = new Bundle();
        state.putBoolean("resolving_error", true);
        state.putInt("failed_status", 2);
        state.putInt("failed_client_id", 5);
        // restoreState builds the pending error only while resolving_error is true, and the client
        // id falls back to -1 when its key is missing.
        resolver.restoreState(state);
        FailedConnection failed = (FailedConnection) resolver.pendingError.get();
        assertEquals(2, failed.status.errorCode);
        assertEquals(5, failed.clientId);
        state.remove("failed_client_id");
        resolver.restoreState(state);
        assertEquals(-1, ((FailedConnection) resolver.pendingError.get()).clientId);
        state.putBoolean("resolving_error", false);
        resolver.restoreState(state);
        assertNull(resolver.pendingError.get());
        controller.pause().stop();
    }

    @Test
    public void signInFailureDisconnectsTheClient() {
        ApiManager manager = new ApiManager(new Handler(Looper.getMainLooper()));
        List<String> reasons = new ArrayList<>();
        ApiClient client = reasons::add;
        ApiKey key = new ApiKey();
        ClientConnection connection = new ClientConnection(manager, client);
        manager.clientsByKey.put(key, connection);
        ConnectionStatus status = new ConnectionStatus(4, null, null);
        // The listener posts its work to the manager's handler, so nothing shows until idle. An
        // unknown key is ignored; a known key records the status on the connection and tells the
        // client the reason.
        new SignInFailureListener(manager, client, key).onConnectionFailed(status);
        // Unknown key: nothing happens.
        new SignInFailureListener(manager, client, new ApiKey()).onConnectionFailed(new ConnectionStatus(8, null, null));
        idle();
        assertEquals(Arrays.asList("onSignInFailed for " + client.getClass().getName() + " with " + status), reasons);
        assertSame(status, connection.failure);
    }

    static CertificateData certificate(byte[] bytes) {
        // Overrides the byte getter so equality and hashing below work on the given bytes.
        return new CertificateData(bytes) {
            @Override
            public byte[] getCertificateBytes() {
                return bytes;
            }
        };
    }

    /**
     * Sends a call with the ICertData token, checks that it was handled, and reads past the
     * reply's exception header so the caller reads the payload next.
     */
    static Parcel transact(CertificateData data, int code) throws Exception {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.gms.common.internal.ICertData");
        assertTrue(data.transact(code, request, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }

    @Test
    public void certificateBinderStub() throws Exception {
        byte[] bytes = new byte[25];
        Arrays.fill(bytes, (byte) 7);
        CertificateData data = certificate(bytes);
        // Code 2 replies with Arrays.hashCode of the bytes and code 1 with a wrapper around them.
        // Equality follows content, and 3 bytes is rejected where 25 is accepted.
        assertEquals(Arrays.hashCode(bytes), transact(data, 2).readInt());
        WrappedObject wrapped = (WrappedObject) transact(data, 1).readStrongBinder();
        assertArrayEquals(bytes, (byte[]) WrappedObject.unwrap(wrapped));
        assertEquals(data, certificate(bytes.clone()));
        assertThrows(IllegalArgumentException.class, () -> certificate(new byte[3]));
    }

    @Test
    public void packageSignaturesAndDismissRelay() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.fonts";
        info.signatures = new Signature[] {new Signature("0102")};
        shadowOf(pm).installPackage(info);
        // Signatures are read from the package manager for the named package.
        assertArrayEquals(info.signatures, new PackageSignatureProvider((byte) 0).getSignatures(pm, "com.example.fonts"));
        DialogHost host = new DialogHost();
        DialogDismissListener listener = new DialogDismissListener(host);
        Dialog dialog = new Dialog(activity);
        host.dialog = dialog;
        dialog.setOnDismissListener(listener);
        dialog.show();
        dialog.dismiss();
        idle();
        // The dismiss listener clears the host's dialog reference once the main looper runs.
        assertNull(host.dialog);
    }
}
