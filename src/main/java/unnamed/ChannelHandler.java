/*
 * Bundles many unrelated Android, Flutter-plugin and crypto helpers into one class. Each instance
 * carries a byte kind and three untyped slots, primary, secondary and tertiary, whose meaning is
 * fixed by the constructor that filled them. Each public method casts those slots to the types its
 * role stored, so it works only on an instance built by the matching constructor; a mismatch
 * surfaces as a ClassCastException or NullPointerException. A few methods, such as onMethodCall,
 * reportFailure, dispatch and toString, switch on kind to choose between roles. Several roles keep
 * mutable state in the slots between calls, such as the SVG id cache, the re-dispatched key-event
 * set, the stream registrations and the work-request builder's spec. Some roles fill a slot lazily
 * or expect another slot to be assigned before use.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StatFs;
import android.provider.Settings;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.work.impl.foreground.SystemForegroundService;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.zip.InflaterInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.xmlpull.v1.XmlPullParserException;

public final class ChannelHandler implements EntryCallback, MethodHandler, PrfFunction, SharedPreferencesAsyncApi, MessageHandler, ReadableSegment, TileSource {
    public static ChannelHandler instance;
    /**
     * Role tag set by every constructor. onMethodCall, reportFailure, dispatch and toString branch
     * on it, and the byte constructor uses it to pick the initial slot contents.
     */
    public final byte kind;
    /**
     * The three slots hold role-specific objects. In the CMAC role primary is the AES key and
     * secondary and tertiary are the two derived subkeys. In the keyset role they are the keyset,
     * the index-aligned entry list and the annotations.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Builds roles that take no arguments. The switch seeds slots only for kinds 14 and 16; kind
     * 20 and every other kind start with all three slots null.
     */
    public ChannelHandler(byte type) {
        kind = type;
        switch (type) {
            case 14: {
                primary = null;
                // Kind 14 keeps a fresh SourceHolder in secondary and an empty HashMap in
                // tertiary, leaving primary to be assigned later.
                secondary = new SourceHolder((byte) 16);
                tertiary = new HashMap<>();
                break;
            }
            case 16: {
                // Kind 16 needs only a thread-safe queue; ConcurrentLinkedQueue allows offers and
                // polls from different threads without external locking.
                primary = new ConcurrentLinkedQueue<>();
                break;
            }
            case 20: {
                break;
            }
            default: {
                primary = null;
                secondary = null;
                tertiary = null;
            }
        }
    }

    /**
     * Primitive-set role (kind 12) produced by getWrapper. entries maps output prefixes to
     * primitive lists, which getPrimitives reads back, and secondary holds the primary entry. The
     * primitiveClass argument is accepted but not stored.
     */
    public ChannelHandler(ConcurrentHashMap entries, PrimitiveEntry primaryEntry, Annotations annotations, Class primitiveClass) {
        kind = 12;
        primary = entries;
        secondary = primaryEntry;
        tertiary = annotations;
    }

    /**
     * Work-request builder role (kind 10). A random UUID becomes the request id, the spec starts
     * from the worker's class name with default values, and the tag set starts with that class
     * name. buildWorkRequest later hands these out and then replaces the id and spec.
     */
    public ChannelHandler(Class worker) {
        kind = 10;
        UUID id = UUID.randomUUID();
        primary = id;
        secondary = new WorkSpecData(Objects.requireNonNull(id.toString()), null, worker.getName(), null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, null, null, 33554426);
        String[] tags = {worker.getName()};
        // LinkedHashSet keeps tags unique and in insertion order; mapCapacity(1) sizes it for the
        // single initial tag.
        LinkedHashSet tagSet = new LinkedHashSet<>(MapsKt.mapCapacity(1));
        CollectionsKt.addAll(tagSet, tags);
        tertiary = tagSet;
    }

    /**
     * Regex-match role (kind 3). primary is the matcher and secondary a group collection bound to
     * this object; tertiary stays null until asList creates the group-value list.
     */
    public ChannelHandler(Matcher m, CharSequence input) {
        kind = 3;
        primary = m;
        secondary = new GroupCollection(this);
    }

    /**
     * Keyset-handle role (kind 1), built by fromKeyset. entries is index-aligned with
     * keyset.keyList(), so entries.get(i) belongs to keyset.key(i), and a null entry marks a key
     * that could not be parsed.
     */
    public ChannelHandler(KeysetProto keyset, List entries) {
        kind = 1;
        primary = keyset;
        secondary = entries;
        tertiary = Annotations.EMPTY;
    }

    /**
     * Keyboard role (kind 0). The responders in primary receive each new event, secondary records
     * events this object re-dispatched itself, and tertiary is the view whose text input and root
     * view serve as fallbacks.
     */
    public ChannelHandler(InputView view) {
        kind = 0;
        secondary = new HashSet<>();
        tertiary = view;
        // Two responders are built on the view's messenger, the embedder responder first and the
        // channel responder second, and handleKeyEvent hands each new event to both in that order.
        // A TargetHolder on the same messenger then gets this object as its target.
        primary = new KeyResponder[] {new KeyEmbedderResponder(view.getBinaryMessenger()), new KeyChannelResponder(new KeyEventChannel(view.getBinaryMessenger()))};
        (new TargetHolder(view.getBinaryMessenger())).target = this;
    }

    /**
     * Entry-result role (kind 6). prefix starts every error code reportFailure builds, entry is
     * echoed in its error message, and sink receives both errors and successful maps through
     * dispatch.
     */
    public ChannelHandler(String prefix, Map entry, ResultSink sink) {
        kind = 6;
        // Dereferencing the sink here makes a null sink fail at construction instead of when a
        // result is delivered.
        sink.getClass();
        primary = prefix;
        secondary = entry;
        tertiary = sink;
    }

    /**
     * Streams role (kind 19). handleStreamMessage asks the factory for one handler per listen
     * request and keeps registrations by stream id in the concurrent map. The channel supplies the
     * codec and the name used in log tags.
     */
    public ChannelHandler(StreamsChannel channel, StreamHandlerFactory factory) {
        kind = 19;
        tertiary = channel;
        secondary = new ConcurrentHashMap<>();
        primary = factory;
    }

    /**
     * Styled-attribute role (kind 23). It reads values from the TypedArray and resolves resource
     * ids through the context. tertiary is a TypedValue created lazily by getFont, and recycle2
     * must be called once reading is done.
     */
    public ChannelHandler(Context context, TypedArray attributes) {
        kind = 23;
        primary = context;
        secondary = attributes;
    }

    /**
     * Play-services availability role (kind 8), served by the default branch of onMethodCall; the
     * holder's target is the availability helper. tertiary, the activity, is left null here. Until
     * it is assigned, makeGooglePlayServicesAvailable answers with an error and
     * checkPlayServicesAvailability skips its dialog.
     */
    public ChannelHandler(Context context, TargetHolder holder) {
        kind = 8;
        secondary = context;
        primary = holder;
    }

    /**
     * Renderer-backed role (kind 25) with an empty HashMap in primary and a fresh Object in
     * tertiary next to the renderer in secondary.
     */
    public ChannelHandler(io.flutter.embedding.engine.renderer.e renderer) {
        kind = 25;
        primary = new HashMap<>();
        tertiary = new Object();
        secondary = renderer;
    }

    /**
     * Tile-overlay controller role (kind 21). primary maps overlay ids to the controllers created
     * by addTileOverlays. tertiary, the map client, is not set here and must be assigned before
     * addTileOverlays runs.
     */
    public ChannelHandler(MapsFlutterApi api) {
        kind = 21;
        primary = new HashMap<>();
        secondary = api;
    }

    /**
     * Tile-provider role (kind 22), one per overlay, created by addTileOverlays. getTile posts its
     * requests through the main-thread Handler in tertiary; the overlay id and API are kept beside
     * it.
     */
    public ChannelHandler(MapsFlutterApi api, String overlayId) {
        kind = 22;
        tertiary = new Handler(Looper.getMainLooper());
        primary = overlayId;
        secondary = api;
    }

    /**
     * Shared-preferences role (kind 17). primary is the context used by getSharedPreferences, and
     * every async API method runs its task on the dispatcher in tertiary.
     */
    public ChannelHandler(Context context, PreferencesStore store) {
        kind = 17;
        // Dereferencing the context rejects a null context at construction.
        context.getClass();
        primary = context;
        secondary = store;
        // limitedParallelism(1) makes the IO dispatcher run at most one of these tasks at a time,
        // so reads and writes from different calls do not interleave.
        tertiary = Dispatchers.getIO().limitedParallelism(1);
    }

    /**
     * Window-layout role (kind 18). updateActivityInfo guards the per-activity layout map with the
     * lock. The WeakHashMap lets an activity be garbage-collected without removing its entry by
     * hand.
     */
    public ChannelHandler(ViewConnection connection) {
        kind = 18;
        primary = connection;
        secondary = new ReentrantLock();
        tertiary = new WeakHashMap<>();
    }

    /**
     * Location role (kind 24) holding the context, the system LocationManager and a fresh
     * LocationCache.
     */
    public ChannelHandler(Context context, LocationManager locationManager) {
        kind = 24;
        tertiary = new LocationCache();
        primary = context;
        secondary = locationManager;
    }

    /**
     * General constructor for roles whose slots are supplied directly. Examples are kind 4 (sink,
     * mime type, uri, as used by reportFailure and dispatch) and kind 7 (package manager, activity
     * manager, content resolver, as used by onMethodCall).
     */
    public ChannelHandler(Object primary, Object secondary, Object tertiary, byte type) {
        kind = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Map-host role (kind 26). The remote delegate in secondary carries registerCallback's binder
     * call, and the host is checked for null before it is stored.
     */
    public ChannelHandler(MapHost host, RemoteDelegate delegate) {
        kind = 26;
        secondary = delegate;
        Preconditions.checkNotNull(host);
        primary = host;
    }

    /**
     * Runnable role (kind 5) with a copy-on-write list, which can be iterated while entries are
     * added, and an empty HashMap beside the runnable.
     */
    public ChannelHandler(Runnable runnable) {
        kind = 5;
        secondary = new CopyOnWriteArrayList<>();
        tertiary = new HashMap<>();
        primary = runnable;
    }

    /**
     * Service-lifecycle role (kind 15). postRunnable wraps lifecycle events for the service and
     * queues them on the main-thread Handler in secondary; tertiary remembers the last queued
     * runnable.
     */
    public ChannelHandler(SystemForegroundService service) {
        kind = 15;
        primary = new ServiceLifecycle(service);
        secondary = new Handler(Looper.getMainLooper());
    }

    /**
     * AES-CMAC role (kind 11). It stores the AES key in primary and precomputes the two CMAC
     * subkeys that computeAesCmac mixes into the last block.
     */
    public ChannelHandler(byte[] key) {
        kind = 11;
        try {
            // The key length is validated before any cipher work, so a wrong-length key fails at
            // construction rather than on first use.
            KeySizes.validateAes(key.length);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            primary = keySpec;
            // When the FIPS policy rejects this primitive the error is raised here, before any
            // subkey is derived.
            if (!FipsPolicy.fipsAllows(1)) {
                Errors.securityError("Can not use AES-CMAC in FIPS-mode.");
                throw null;
            }
            // ECB without padding, applied to a single 16-byte block, is the raw AES block
            // function that CMAC is built on.
            Cipher cipher = (Cipher) CryptoEngines.CIPHER.engine.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // CmacMath.dbl applied to the encryption of a zero block gives the first subkey, and
            // applied again gives the second. These are the subkeys CMAC uses for complete and
            // padded last blocks respectively.
            byte[] firstSubkey = CmacMath.dbl(cipher.doFinal(new byte[16]));
            secondary = firstSubkey;
            tertiary = CmacMath.dbl(firstSubkey);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrow, so callers see
            // the original exception type.
            throw rethrow(undeclared);
        }
    }

    /**
     * Depth-first, preorder search that returns the first element in document order whose id
     * matches, or null. container must also be an SvgElementBase, because it is cast before its
     * own id is compared.
     */
    public static SvgElementBase findElementById(SvgContainer container, String id) {
        SvgElementBase element = (SvgElementBase) container;
        if (id.equals(element.id)) {
            return element;
        }
        // Children that are not SvgElementBase are skipped, and only children that are also
        // containers are searched recursively. For a tree root > a > b with b's id equal to id,
        // the loop checks a, recurses into a and returns b.
        for (SvgObject child : (List<SvgObject>) container.getChildren()) {
            if (child instanceof SvgElementBase) {
                SvgElementBase childElement = (SvgElementBase) child;
                if (id.equals(childElement.id)) {
                    return childElement;
                }
                if (child instanceof SvgContainer) {
                    SvgElementBase found = findElementById((SvgContainer) child, id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Obtains styled attributes with defStyleRes 0 and wraps them in a kind 23 handler; the caller
     * must call recycle2 when done reading.
     */
    public static ChannelHandler obtainStyled(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new ChannelHandler(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /**
     * Reads an encrypted keyset from the reader's in-memory stream and decrypts it with the given
     * AEAD, then builds a keyset handle through fromKeyset.
     */
    public static final ChannelHandler readKeyset(SourceHolder keysetReader, AeadCipher keysetAead) throws IOException, GeneralSecurityException {
        // Associated data is empty, so decryption succeeds only for keysets that were encrypted
        // with empty associated data as well.
        byte[] associatedData = new byte[0];
        ByteArrayInputStream inputStream = (ByteArrayInputStream) keysetReader.source;

        EncryptedKeysetProto encryptedKeyset;
        try {
            encryptedKeyset = EncryptedKeysetProto.parse(inputStream, ExtensionLookup.empty());
        } finally {
            // The stream is closed in finally, so it is released even when parsing throws.
            inputStream.close();
        }

        // An encrypted keyset with zero ciphertext bytes is rejected as empty without calling the
        // AEAD.
        if (encryptedKeyset.encryptedData().size() != 0) {
            KeysetProto keyset;
            try {
                keyset = KeysetProto.parse(keysetAead.decrypt(encryptedKeyset.encryptedData().toBytes(), associatedData), ExtensionLookup.empty());
                // A keyset that decrypts and parses but has no keys is rejected. This
                // GeneralSecurityException is not caught by the handler below and propagates to
                // the caller.
                if (keyset.keyCount() <= 0) {
                    throw new GeneralSecurityException("empty keyset");
                }
            } catch (InvalidProtoException e) {
                Errors.securityError("invalid keyset, corrupted key material");
                return null;
            }
            return fromKeyset(keyset);
        }
        Errors.securityError("empty keyset");
        return null;
    }

    /**
     * Turns each key of a non-empty keyset into a HandleEntry, keeping one list slot per key so
     * indices match keyset.keyList(). A keyset with no keys is reported as empty.
     */
    public static final ChannelHandler fromKeyset(KeysetProto keyset) {
        if (keyset.keyCount() > 0) {
            ArrayList list = new ArrayList<>(keyset.keyCount());
            for (KeysetKey key : (List<KeysetKey>) keyset.keyList()) {
                int id = key.keyId();
                // RAW keys carry no output prefix, so they get no id requirement; any other prefix
                // type ties the serialization to the key id.
                Integer idRequirement = key.outputPrefixType() == PrefixType.RAW ? null : Integer.valueOf(id);
                ProtoKeyData protoKey;
                try {
                    // Failure to build the serialization is wrapped in an unchecked
                    // CryptoBugException, unlike the per-key parse failures below, which are
                    // tolerated.
                    protoKey = ProtoKeyData.create(key.keyData().typeUrl(), key.keyData().value(), key.keyData().keyMaterialType(), key.outputPrefixType(), idRequirement);
                } catch (GeneralSecurityException e) {
                    throw new CryptoBugException("Creating a protokey serialization failed", e);
                }

                try {
                    // Keys the global registry cannot parse, and keys whose status ordinal is not
                    // 1, 2 or 3, become null slots instead of failing the whole keyset.
                    CryptoKey keyAccess = SerializationRegistry.GLOBAL.parseKey(protoKey);
                    int ordinal = key.status().ordinal();
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                        throw new GeneralSecurityException("Unknown key status");
                    }
                    list.add(new HandleEntry(keyAccess));
                } catch (GeneralSecurityException e) {
                    // The null placeholder keeps indices aligned with the keyset; getWrapper then
                    // gives this key no full primitive.
                    list.add(null);
                }
            }

            // Wrapping the list as unmodifiable stops the entries from being changed through the
            // handle after construction.
            List entries = Collections.unmodifiableList(list);
            return new ChannelHandler(keyset, entries);
        }
        Errors.securityError("empty keyset");
        return null;
    }

    /**
     * Returns the TypedArray to the framework. After this call the attribute getters of this kind
     * 23 handler must not be used.
     */
    public final void recycle2() {
        ((TypedArray) secondary).recycle();
    }

    /**
     * Resolves an SVG reference such as #id to an element. The id may be wrapped in single or
     * double quotes with escaped inner quotes; anything that does not start with # after unquoting
     * yields null.
     */
    public final SvgElementBase findReferencedElement(String reference) {
        if (reference != null) {
            // Quotes are stripped only when the same quote character opens and closes the value,
            // so '#a' becomes #a. Backslash-escaped inner quotes become plain quotes.
            if (reference.startsWith("\"") && reference.endsWith("\"")) {
                reference = reference.substring(1, reference.length() - 1).replace("\\\"", "\"");
            } else if (reference.startsWith("'") && reference.endsWith("'")) {
                reference = reference.substring(1, reference.length() - 1).replace("\\'", "'");
            }
            // A backslash followed by a newline is removed as a line continuation, and the escape
            // \A becomes a newline.
            String unescaped = reference.replace("\\\n", "").replace("\\A", "\n");
            // At least one character must follow #, so # alone returns null, while #clip yields
            // the id clip.
            if (unescaped.length() > 1 && unescaped.startsWith("#")) {
                String id = unescaped.substring(1);
                HashMap cache = (HashMap) tertiary;
                if (id.length() == 0) {
                    return null;
                }
                // The root is checked before the cache, so the root's id is never cached and its
                // lookup skips the tree walk.
                if (id.equals(((SvgRoot) primary).id)) {
                    return (SvgRoot) primary;
                }
                // containsKey is used rather than a null check on get because misses are cached as
                // null values. An id absent from the document is therefore searched only once.
                if (cache.containsKey(id)) {
                    return (SvgElementBase) cache.get(id);
                }
                SvgElementBase element = findElementById((SvgRoot) primary, id);
                // The result is cached even when null. This method does not clear the cache, so a
                // cached miss persists for later lookups of the same id.
                cache.put(id, element);
                return element;
            }
        }
        return null;
    }

    /**
     * Computes AES-CMAC of data truncated to outputLength bytes, at most 16. All blocks but the
     * last are chained through AES from a zero state. The last block is XORed with the first
     * subkey if it is complete, or padded and XORed with the second subkey otherwise.
     */
    @Override
    public final byte[] computeAesCmac(int outputLength, byte[] data) {
        try {
            if (outputLength <= 16) {
                if (FipsPolicy.fipsAllows(1)) {
                    Cipher cipher = (Cipher) CryptoEngines.CIPHER.engine.getInstance("AES/ECB/NoPadding");
                    cipher.init(Cipher.ENCRYPT_MODE, (SecretKeySpec) primary);
                    // Rounds the length up to whole 16-byte blocks with a minimum of one: 0 bytes
                    // gives 1, 16 gives 1, 20 gives 2 and 32 gives 2.
                    int blockCount = Math.max(1, (int) Math.ceil(data.length / 16.0));
                    byte[] lastBlock;
                    // Shift binds more loosely than subtraction, so blockCount - 1 << 4 is the
                    // byte offset of the last block. The last block is complete exactly when
                    // blockCount * 16 equals the data length, as for 32 bytes with blockCount 2.
                    if (blockCount << 4 == data.length) {
                        // Complete last block: for 32 bytes of input, bytes 16 to 31 are XORed
                        // with the first subkey in secondary.
                        lastBlock = ByteXor.xorRange(blockCount - 1 << 4, data, 0, (byte[]) secondary, 16);
                    } else {
                        // Incomplete last block: for 20 bytes the remainder is bytes 16 to 19, and
                        // for empty data it is empty because the single block starts at offset 0.
                        byte[] remainder = Arrays.copyOfRange(data, blockCount - 1 << 4, data.length);
                        if (remainder.length >= 16) {
                            Checks.argument("x must be smaller than a block.");
                            return null;
                        }
                        // Pads to 16 bytes with one 0x80 byte followed by zeros, then XORs with
                        // the second subkey in tertiary. A 4-byte remainder gets 0x80 at index 4,
                        // and empty input becomes 0x80 followed by fifteen zeros.
                        byte[] padded = Arrays.copyOf(remainder, 16);
                        padded[remainder.length] = -128;
                        lastBlock = ByteXor.xor(padded, (byte[]) tertiary);
                    }

                    // Chains every block except the last: each data block is XORed into the
                    // running state and encrypted. With blockCount 1 the loop does not run and the
                    // state stays all zeros.
                    byte[] state = new byte[16];
                    for (int i = 0; i < blockCount - 1; i++) {
                        state = cipher.doFinal(ByteXor.xorRange(0, state, i << 4, data, 16));
                    }
                    // Encrypting the prepared last block XORed with the state gives the full
                    // 16-byte tag, which is then cut to outputLength bytes.
                    return Arrays.copyOf(cipher.doFinal(ByteXor.xor(lastBlock, state)), outputLength);
                }
                Errors.securityError("Can not use AES-CMAC in FIPS-mode.");
                return null;
            }
            // Requests for more than 16 bytes are rejected before any cipher is created.
            Unreachable.argument("outputLength too large, max is 16 bytes");
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a primitive of the wrapper's input class for each enabled key and collects them into
     * a kind 12 primitive set. It returns the registered wrapper's combined primitive, after
     * validating the keyset and reporting problems through Errors and Checks.
     */
    public final Object getWrapper(Class primitiveClass) throws GeneralSecurityException {
        Class inputClass = null;
        try {
            // Looks up the input class the registered wrapper expects; a missing registration is
            // caught here and turned into the No wrapper found exception just below.
            HashMap wrappers = ((WrapperMap) WrapperRegistry.GLOBAL.ref.get()).wrappers;
            if (!wrappers.containsKey(primitiveClass)) {
                throw new GeneralSecurityException("No input primitive class for " + primitiveClass + " available");
            }
            inputClass = ((PrimitiveWrapper) wrappers.get(primitiveClass)).inputClass();
        } catch (GeneralSecurityException e) {
            // a missing wrapper is reported below
        }
        if (inputClass == null) {
            throw new GeneralSecurityException("No wrapper found for ".concat(primitiveClass.getName()));
        }

        // entries is the per-key list from fromKeyset, aligned by index with the keyset's keys.
        List entries = (List) secondary;
        KeysetProto keyset = (KeysetProto) primary;
        int primaryKeyId = keyset.primaryKeyId();
        Iterator iterator = keyset.keyList().iterator();

        // Validation pass over enabled keys. Each must have key data and a known prefix, and at
        // most one enabled key may carry the primary id. allPublicKeys records whether every
        // enabled key is asymmetric public key material.
        boolean enabledKeyExists = false;
        boolean isPrimaryKeyValid = false;
        boolean allPublicKeys = true;
        KeyStatus enabled;
        while (true) {
            boolean hasNext = iterator.hasNext();
            enabled = KeyStatus.ENABLED;
            if (!hasNext) {
                break;
            }
            KeysetKey key = (KeysetKey) iterator.next();
            if (key.status() == enabled) {
                if (!key.hasKeyData()) {
                    throw new GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(key.keyId())));
                }
                if (key.outputPrefixType() == PrefixType.UNKNOWN_PREFIX) {
                    throw new GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(key.keyId())));
                }
                if (key.status() == KeyStatus.UNKNOWN_STATUS) {
                    throw new GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(key.keyId())));
                }
                // A second enabled key with the primary id is reported as multiple primary keys.
                if (key.keyId() == primaryKeyId) {
                    if (isPrimaryKeyValid) {
                        Errors.securityError("keyset contains multiple primary keys");
                        return null;
                    }
                    isPrimaryKeyValid = true;
                }
                if (key.keyData().keyMaterialType() != KeyMaterialType.ASYMMETRIC_PUBLIC) {
                    allPublicKeys = false;
                }
                enabledKeyExists = true;
            }
        }

        // With at least one enabled key, a missing enabled primary is accepted only when all
        // enabled keys are public. A set of public keys without an enabled primary therefore
        // passes, while a symmetric key without one is rejected.
        if (enabledKeyExists) {
            if (!isPrimaryKeyValid && !allPublicKeys) {
                Errors.securityError("keyset doesn't contain a valid primary key");
                return null;
            }
            // The builder starts with a fresh map and empty annotations, then takes this handle's
            // annotations before any entry is added.
            PrimitiveSetBuilder setBuilder = new PrimitiveSetBuilder();
            setBuilder.entries = new ConcurrentHashMap<>();
            setBuilder.primitiveClass = inputClass;
            setBuilder.annotations = Annotations.EMPTY;
            Annotations annotations = (Annotations) tertiary;
            if (setBuilder.entries != null) {
                setBuilder.annotations = annotations;
                // Second pass by index, so key(i) pairs with entries.get(i); disabled keys are
                // skipped and contribute no primitive.
                for (int i = 0; i < keyset.keyCount(); i++) {
                    KeysetKey key = keyset.key(i);
                    if (key.status().equals(enabled)) {
                        Object legacyPrimitive;
                        try {
                            KeyMaterial keyData = key.keyData();
                            // The legacy primitive comes from the key manager for the key's type
                            // URL and raw key value.
                            legacyPrimitive = KeyManagers.getPrimitive(keyData.typeUrl(), keyData.value(), inputClass);
                        } catch (GeneralSecurityException e) {
                            // Only the two messages for an unregistered or unsupported key type
                            // are tolerated, leaving the legacy primitive null; any other failure
                            // aborts the whole build.
                            if (!e.getMessage().contains("No key manager found for key type ")
                                    && !e.getMessage().contains(" not supported by key manager of type ")) {
                                throw e;
                            }
                            legacyPrimitive = null;
                        }
                        Object fullPrimitive;
                        // A null entry, or a failure here, leaves the full primitive null. The key
                        // is still added with whatever the legacy path produced.
                        if (entries.get(i) != null) {
                            CryptoKey keyAccess = ((HandleEntry) entries.get(i)).key;
                            try {
                                fullPrimitive = KeyManagers.getFullPrimitive(keyAccess, inputClass);
                            } catch (GeneralSecurityException e) {
                                fullPrimitive = null;
                            }
                        } else {
                            fullPrimitive = null;
                        }
                        // The entry whose id equals the keyset's primary key id is flagged as
                        // primary in the set.
                        if (key.keyId() == keyset.primaryKeyId()) {
                            setBuilder.addEntry(fullPrimitive, legacyPrimitive, key, true);
                        } else {
                            setBuilder.addEntry(fullPrimitive, legacyPrimitive, key, false);
                        }
                    }
                }
                ConcurrentHashMap builtEntries = setBuilder.entries;
                if (builtEntries != null) {
                    Class builtClass;
                    // The built set is a kind 12 handler; clearing the builder's entries
                    // afterwards marks the builder as used.
                    ChannelHandler primitiveSet = new ChannelHandler(builtEntries, setBuilder.primaryEntry, setBuilder.annotations, builtClass = setBuilder.primitiveClass);
                    setBuilder.entries = null;
                    HashMap wrappers = ((WrapperMap) WrapperRegistry.GLOBAL.ref.get()).wrappers;
                    if (wrappers.containsKey(primitiveClass)) {
                        PrimitiveWrapper wrapper = (PrimitiveWrapper) wrappers.get(primitiveClass);
                        // The wrapper is looked up again, and its input class must equal the class
                        // the set was built for before wrap is called.
                        if (builtClass.equals(wrapper.inputClass()) && wrapper.inputClass().equals(builtClass)) {
                            return wrapper.wrap(primitiveSet);
                        }
                        Errors.securityError("Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet");
                        return null;
                    }
                    Errors.securityErrorFor(primitiveClass, "No wrapper found for ");
                    return null;
                }
                Checks.state("build cannot be called twice");
                return null;
            }
            Checks.state("setAnnotations cannot be called after build");
            return null;
        }
        Errors.securityError("keyset must contain at least one ENABLED key");
        return null;
    }

    /**
     * Accepts only textual PNG chunks, stores the chunk in tertiary and parses it with read. The
     * keyword ends up in primary and the text in secondary, and I/O errors are reported instead of
     * thrown.
     */
    public final void readChunk(PngChunk chunk) {
        if (chunk != null) {
            ChunkType type = chunk.type;
            if (type != ChunkType.TEXT && type != ChunkType.ZTXT && type != ChunkType.ITXT) {
                Checks.argument("Not a valid textual chunk.");
                return;
            }
            // The chunk must be stored before read runs, because read takes its data and type from
            // tertiary.
            this.tertiary = chunk;
            try {
                this.read();
                return;
            } catch (IOException ex) {
                Failures.report("TextReader: error reading chunk");
                return;
            }
        }
        Checks.argument("Input chunk is null");
    }

    /**
     * Parses the stored chunk, chosen by type ordinal, into a keyword in primary and text in
     * secondary. Each handled variant expects a NUL-terminated keyword at the start of the data,
     * decoded as UTF-8.
     */
    @Override
    public final void read() throws IOException {
        StringBuilder builder = new StringBuilder(1024);
        byte[] data = ((PngChunk) this.tertiary).data();
        int ordinal = ((PngChunk) this.tertiary).type.ordinal();
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    Checks.argument("Not a valid textual chunk.");
                    return;
                }
                // international text: keyword, flags, language tag, translated keyword, text
                int pos;
                // pos ends on the keyword's NUL. The next byte is the compression flag, where 1
                // means the text is deflate-compressed, and the byte after it is skipped.
                for (pos = 0; data[pos] != 0; pos++) {}
                builder.append(new String(data, 0, pos, "UTF-8"));
                boolean compressed = data[pos + 1] == 1;
                pos += 2;
                // Pre-increment moves pos past the skipped byte into the language tag and stops on
                // its NUL. With keyword K at 0, NUL at 1, bytes at 2 and 3, and tag en at 4 and 5,
                // pos stops at 6 with languageLength 2.
                int languageLength = 0;
                while (true) {
                    pos++;
                    if (data[pos] == 0) {
                        break;
                    }
                    languageLength++;
                }
                builder.append("(");
                if (languageLength > 0) {
                    builder.append(new String(data, pos - languageLength, languageLength, "UTF-8"));
                }
                // Scans the translated keyword after the tag's NUL, leaving next on its NUL.
                // Continuing the example, a translated keyword T at 7 gives next 8 and
                // translatedLength 1.
                int translatedLength = 0;
                int next;
                while (true) {
                    next = pos + 1;
                    if (data[next] == 0) {
                        break;
                    }
                    translatedLength++;
                    pos = next;
                }
                if (translatedLength > 0) {
                    builder.append(" ");
                    builder.append(new String(data, next - translatedLength, translatedLength, "UTF-8"));
                }
                builder.append(")");
                // The label becomes keyword(tag translated), and an empty pair of parentheses is
                // removed. K with no tag or translation stays K, while the example above gives
                // K(en T).
                this.primary = builder.toString().replaceFirst("\\(\\)", "");
                builder.setLength(0);
                if (compressed) {
                    // Text starts one byte after the translated keyword's NUL, at pos + 2, which
                    // equals next + 1, and runs to the end of the data; with next 8 it starts at
                    // 9.
                    InflaterInputStream stream = new InflaterInputStream(new ByteArrayInputStream(data, pos += 2, data.length - next - 1));
                    InputStreamReader isr = new InputStreamReader(stream, "UTF-8");
                    // Reading line by line rebuilds the text with a newline after each line, so
                    // CRLF and lone CR endings become single newlines.
                    try (BufferedReader br = new BufferedReader(isr)) {
                        String line;
                        while ((line = br.readLine()) != null) {
                            builder.append(line);
                            builder.append("\n");
                        }
                    }
                } else {
                    builder.append(new String(data, pos += 2, data.length - next - 1, "UTF-8"));
                    builder.append("\n");
                }
                // Drops the trailing newline added after the last line or after the uncompressed
                // text.
                builder.deleteCharAt(builder.length() - 1);
            } else {
                int pos;
                // Other compressed variant: keyword up to the NUL, one byte after it skipped, the
                // rest inflated. Unlike the branch above, the trailing newline is kept.
                for (pos = 0; data[pos] != 0; pos++) {}
                this.primary = new String(data, 0, pos, "UTF-8");
                InflaterInputStream stream = new InflaterInputStream(new ByteArrayInputStream(data, pos + 2, data.length - pos - 2));
                InputStreamReader isr = new InputStreamReader(stream, "UTF-8");
                try (BufferedReader br = new BufferedReader(isr)) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        builder.append(line);
                        builder.append("\n");
                    }
                }
            }
        } else {
            int pos;
            // Uncompressed variant: the keyword runs to the first NUL and everything after it is
            // text, so Title\0Hello gives keyword Title and text Hello.
            for (pos = 0; data[pos] != 0; pos++) {}
            this.primary = new String(data, 0, pos, "UTF-8");
            builder.append(new String(data, pos + 1, data.length - pos - 1, "UTF-8"));
        }
        // Reached only for the three handled variants; the text is published after primary already
        // holds the keyword.
        this.secondary = builder.toString();
    }

    /**
     * Routes a key event to every responder unless it is one this object re-dispatched itself.
     * Such an echoed event returns false so normal view handling proceeds. Any other event returns
     * true, claiming it while the responders report through the shared tracker.
     */
    public final boolean handleKeyEvent(KeyEvent event) {
        KeyResponder[] responders = (KeyResponder[]) this.primary;
        // remove both tests for and clears the marker, so an event re-dispatched once is let
        // through once.
        if (((HashSet) this.secondary).remove(event)) {
            return false;
        } else {
            if (responders.length > 0) {
                // One tracker is shared by all responder callbacks for this event, so their
                // answers are combined for the same event.
                KeyEventTracker tracker = new KeyEventTracker(this, event);
                int length = responders.length;

                for (int i = 0; i < length; ++i) {
                    responders[i].handleEvent(event, new ResponderCallback(tracker));
                }
            } else {
                // With no responders the event goes straight to the fallback path.
                this.redispatchKeyEvent(event);
            }

            return true;
        }
    }

    /**
     * Fallback for events the responders did not handle. It tries the focused text input first,
     * then sends the event back through the view hierarchy, marked so that handleKeyEvent lets it
     * pass.
     */
    public final void redispatchKeyEvent(KeyEvent event) {
        HashSet redispatched = (HashSet) this.secondary;
        InputView view = (InputView) this.tertiary;
        io.flutter.plugin.editing.TextInputPlugin textInputPlugin = view.textInputPlugin;
        boolean acceptingText = textInputPlugin.mImm.isAcceptingText();
        boolean handled = false;
        // Editing is attempted only while the input method manager reports it is accepting text
        // and a connection exists.
        if (acceptingText) {
            InputConnection connection = textInputPlugin.lastInputConnection;
            if (connection != null) {
                if (connection instanceof InputConnectionAdapter) {
                    InputConnectionAdapter adapter = (InputConnectionAdapter) connection;
                    SpannableStringBuilder editable = adapter.editable;
                    // Only key-down actions are interpreted; key-up for the same keys stays
                    // unhandled and is re-dispatched below.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                            handled = adapter.handleHorizontalMovement(true, event.isShiftPressed());
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            handled = adapter.handleHorizontalMovement(false, event.isShiftPressed());
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                            handled = adapter.handleVerticalMovement(true, event.isShiftPressed());
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                            handled = adapter.handleVerticalMovement(false, event.isShiftPressed());
                        } else {
                            EditorInfo editorInfo;
                            // Enter on a single-line field runs the field's IME action instead of
                            // inserting text; in multi-line fields it falls through to the
                            // insertion branch.
                            if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER)
                                    && ((editorInfo = adapter.editorInfo).inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0) {
                                adapter.performEditorAction(editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION);
                                handled = true;
                            } else {
                                int selectionStart = Selection.getSelectionStart(editable);
                                int selectionEnd = Selection.getSelectionEnd(editable);
                                int unicodeChar = event.getUnicodeChar();
                                // Requires a valid selection and a key that produces a character;
                                // a zero unicode value, from a key with no character, leaves the
                                // event unhandled.
                                if (selectionStart >= 0 && selectionEnd >= 0 && unicodeChar != 0) {
                                    // Typing replaces the selection. With selection 5 to 2 and key
                                    // x, the range 2 to 5 is deleted, x is inserted at 2 and the
                                    // cursor moves to 3.
                                    int min = Math.min(selectionStart, selectionEnd);
                                    int max = Math.max(selectionStart, selectionEnd);
                                    // The batch edit brackets the delete, insert and cursor move
                                    // so they are applied as one change.
                                    adapter.beginBatchEdit();
                                    if (min != max) {
                                        editable.delete(min, max);
                                    }
                                    editable.insert(min, String.valueOf((char) unicodeChar));
                                    int cursor = min + 1;
                                    adapter.setSelection(cursor, cursor);
                                    adapter.endBatchEdit();
                                    handled = true;
                                }
                            }
                        }
                    }
                } else {
                    // Connections other than the adapter receive the raw key event.
                    handled = connection.sendKeyEvent(event);
                }
            }
        }

        if (!handled) {
            // The event is marked before dispatch, so that when handleKeyEvent receives it again
            // it removes the mark and returns false instead of routing it to the responders a
            // second time.
            redispatched.add(event);
            view.getRootView().dispatchKeyEvent(event);
            // If the mark is still present, the event never came back to handleKeyEvent because
            // something in the hierarchy consumed it first. The warning records that, and the mark
            // is cleared.
            if (redispatched.remove(event)) {
                Log.w("KeyboardManager", "A redispatched key event was consumed before reaching KeyboardManager");
            }
        }
    }

    /**
     * Synchronous tile lookup for a kind 22 handler. It posts the request to the main-thread
     * Handler, waits on the request's latch and converts the returned data. Each failure path
     * yields NO_TILE instead of throwing.
     */
    @Override
    public final TileImage getTile(int x, int y, int zoom) {
        TileRequest request = new TileRequest(this, x, y, zoom);
        int requestZoom = request.zoom;
        TileImage noTile = TileSource.NO_TILE;
        int requestX;
        int requestY;
        // The request work is posted to the main looper and this thread then blocks in await. A
        // call from the main thread would therefore block that looper while its own posted work is
        // still queued.
        TileCoords coords = new TileCoords(requestX = request.x, requestY = request.y);
        ((Handler) this.tertiary).post(new DispatchRunnable(request, coords, (byte) 17));

        try {
            request.latch.await();
        } catch (InterruptedException e) {
            // Interruption restores the thread's interrupt flag before giving up, so callers
            // further up can still see it.
            Thread.currentThread().interrupt();
            Log.e("TileProviderController", String.format("countDownLatch: can't get tile: x = %d, y= %d, zoom = %d", Integer.valueOf(requestX), Integer.valueOf(requestY), Integer.valueOf(requestZoom)), e);
            return noTile;
        }

        try {
            TileData tileData = request.result;
            // A latch released without data also yields NO_TILE.
            if (tileData == null) {
                Log.e("TileProviderController", String.format("Did not receive tile data for tile: x = %d, y= %d, zoom = %d", Integer.valueOf(requestX), Integer.valueOf(requestY), Integer.valueOf(requestZoom)));
                return noTile;
            }
            // Width and height are cast to int for the image; any exception while building it is
            // logged and turned into NO_TILE.
            return new TileImage((int) tileData.width, (int) tileData.height, tileData.data);
        } catch (Exception e) {
            Log.e("TileProviderController", "Can't parse tile data", e);
            return noTile;
        }
    }

    /**
     * Handles platform-channel calls. Kind 7 answers getDeviceInfo, and any other kind is treated
     * as the Play-services role and dispatches on the method name.
     */
    @Override
    public final void onMethodCall(MethodCallData call, MethodResult result) {
        switch (this.kind) {
            case 7: {
                // Collects Build fields, an emulator guess, system features, data-partition disk
                // sizes, OS version fields and memory figures into one map.
                if (call.method.equals("getDeviceInfo")) {
                    HashMap info = new HashMap<>();
                    info.put("board", Build.BOARD);
                    info.put("bootloader", Build.BOOTLOADER);
                    String brand = Build.BRAND;
                    info.put("brand", brand);
                    String device = Build.DEVICE;
                    info.put("device", device);
                    info.put("display", Build.DISPLAY);
                    String fingerprint = Build.FINGERPRINT;
                    info.put("fingerprint", fingerprint);
                    String hardware = Build.HARDWARE;
                    info.put("hardware", hardware);
                    info.put("host", Build.HOST);
                    info.put("id", Build.ID);
                    String manufacturer = Build.MANUFACTURER;
                    info.put("manufacturer", manufacturer);
                    String model = Build.MODEL;
                    info.put("model", model);
                    String product = Build.PRODUCT;
                    info.put("product", product);
                    info.put("time", Build.TIME);
                    // The user-set device name is read only on API 25 (N_MR1) and later; a missing
                    // setting is sent as an empty string rather than null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        String name = Settings.Global.getString((ContentResolver) this.tertiary, "device_name");
                        info.put("name", name == null ? "" : name);
                    }
                    String[] abis32 = Build.SUPPORTED_32_BIT_ABIS;
                    // Each ABI array is copied before Arrays.asList, so the list does not write
                    // through to the Build array.
                    info.put("supported32BitAbis", Arrays.asList(Arrays.copyOf(abis32, abis32.length)));
                    String[] abis64 = Build.SUPPORTED_64_BIT_ABIS;
                    info.put("supported64BitAbis", Arrays.asList(Arrays.copyOf(abis64, abis64.length)));
                    String[] abis = Build.SUPPORTED_ABIS;
                    info.put("supportedAbis", Arrays.asList(Arrays.copyOf(abis, abis.length)));
                    info.put("tags", Build.TAGS);
                    info.put("type", Build.TYPE);

                    // Heuristic emulator check over common emulator build values; any single match
                    // marks the device as not physical, so a model containing Emulator gives
                    // isPhysicalDevice false.
                    boolean isEmulator = (brand.startsWith("generic") && device.startsWith("generic"))
                            || fingerprint.startsWith("generic")
                            || fingerprint.startsWith("unknown")
                            || hardware.contains("goldfish")
                            || hardware.contains("ranchu")
                            || model.contains("google_sdk")
                            || model.contains("Emulator")
                            || model.contains("Android SDK built for x86")
                            || manufacturer.contains("Genymotion")
                            || product.contains("sdk")
                            || product.contains("vbox86p")
                            || product.contains("emulator")
                            || product.contains("simulator");
                    info.put("isPhysicalDevice", !isEmulator);

                    // Features with a null name are dropped first, and then only the names are
                    // sent.
                    FeatureInfo[] features = ((PackageManager) this.primary).getSystemAvailableFeatures();
                    ArrayList namedFeatures = new ArrayList<>();
                    for (FeatureInfo feature : features) {
                        if (feature.name != null) {
                            namedFeatures.add(feature);
                        }
                    }
                    ArrayList featureNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(namedFeatures, 10));
                    int size = namedFeatures.size();
                    for (int i = 0; i < size; i++) {
                        featureNames.add(((FeatureInfo) namedFeatures.get(i)).name);
                    }
                    info.put("systemFeatures", featureNames);

                    // Free and total sizes are in bytes, for the filesystem that holds the data
                    // directory.
                    StatFs stats = new StatFs(Environment.getDataDirectory().getPath());
                    info.put("freeDiskSize", stats.getFreeBytes());
                    info.put("totalDiskSize", stats.getTotalBytes());

                    HashMap version = new HashMap<>();
                    version.put("baseOS", Build.VERSION.BASE_OS);
                    version.put("previewSdkInt", Build.VERSION.PREVIEW_SDK_INT);
                    version.put("securityPatch", Build.VERSION.SECURITY_PATCH);
                    version.put("codename", Build.VERSION.CODENAME);
                    version.put("incremental", Build.VERSION.INCREMENTAL);
                    version.put("release", Build.VERSION.RELEASE);
                    version.put("sdkInt", Build.VERSION.SDK_INT);
                    info.put("version", version);

                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    ((ActivityManager) this.secondary).getMemoryInfo(memoryInfo);
                    info.put("isLowRamDevice", memoryInfo.lowMemory);
                    // RAM figures are divided by 1048576 (1024 × 1024), so 4294967296 bytes total
                    // becomes 4096. isLowRamDevice is the memory info's lowMemory flag.
                    info.put("physicalRamSize", memoryInfo.totalMem / 1048576L);
                    info.put("availableRamSize", memoryInfo.availMem / 1048576L);
                    result.success(info);
                } else {
                    result.notImplemented();
                }
                return;
            }
            // Play-services branch: secondary is the context and the holder's target is the
            // availability helper. The cases answer a null context, or for
            // makeGooglePlayServicesAvailable a null activity, with a channel error instead of
            // throwing.
            default: {
                Context context = (Context) this.secondary;
                PlayServicesAvailability availability = (PlayServicesAvailability) ((TargetHolder) this.primary).target;
                switch (call.method) {
                    case "makeGooglePlayServicesAvailable": {
                        Activity activity = (Activity) this.tertiary;
                        ResultCallback onSuccessCb = new ResultCallback(result);
                        ResultCallback onErrorCb = new ResultCallback(result);
                        if (activity == null) {
                            Log.e("google_api_availability", "Activity cannot be null.");
                            onErrorCb.error("GoogleApiAvailability.makeGooglePlayServicesAvailable", "Android Activity cannot be null.");
                            break;
                        }
                        // The failure listener is registered and flushed before the success
                        // listener, and both callbacks wrap the same result, so whichever outcome
                        // the task reaches answers the call.
                        PendingTask task = availability.makeAvailable(activity);
                        TaskListener failureListener = new TaskListener(onErrorCb, (byte) 3);
                        ListenerQueue listeners = task.listeners;
                        MainExecutor defaultExecutor = TaskExecutors.MAIN;
                        listeners.add(new ExecutorDispatcher(defaultExecutor, failureListener));
                        task.flushListeners();
                        TaskListener successListener = new TaskListener(onSuccessCb, (byte) 4);
                        listeners.add(new ExecutorDispatcher(defaultExecutor, successListener, (byte) 0));
                        task.flushListeners();
                        break;
                    }
                    case "getErrorString": {
                        if (context == null) {
                            Log.e("google_api_availability", "Context cannot be null.");
                            result.error("GoogleApiAvailability.getErrorString", "Android context cannot be null.", null);
                            break;
                        }
                        int resultCode = availability.isAvailable(context, PlayServicesVersion.MIN_APK_VERSION);
                        result.success(ConnectionResults.statusString(resultCode));
                        break;
                    }
                    case "showErrorDialogFragment": {
                        Activity activity = (Activity) this.tertiary;
                        if (context == null) {
                            Log.e("google_api_availability", "Context cannot be null.");
                            result.error("GoogleApiAvailability.showErrorDialogFragment", "Android context cannot be null.", null);
                            break;
                        }
                        int resultCode = availability.isAvailable(context, PlayServicesVersion.MIN_APK_VERSION);
                        // Any status other than 0 shows the error dialog with request code 1000
                        // and answers true; status 0 answers false without showing anything.
                        if (resultCode != 0) {
                            availability.showErrorDialog(activity, resultCode, 1000, null);
                            result.success(Boolean.TRUE);
                        } else {
                            result.success(Boolean.FALSE);
                        }
                        break;
                    }
                    case "showErrorNotification": {
                        if (context == null) {
                            Log.e("google_api_availability", "Context cannot be null.");
                            result.error("GoogleApiAvailability.showErrorNotification", "Android context cannot be null.", null);
                            break;
                        }
                        int resultCode = availability.isAvailable(context, PlayServicesVersion.MIN_APK_VERSION);
                        // The resolution intent may be null, in which case the notification is
                        // shown with no PendingIntent. The call then succeeds with null once a
                        // context exists.
                        Intent intent = availability.errorResolutionIntent(resultCode, context, "n");
                        availability.showErrorNotification(context, resultCode, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
                        result.success(null);
                        break;
                    }
                    case "checkPlayServicesAvailability": {
                        Boolean showDialog = (Boolean) call.argument("showDialog");
                        Activity activity = (Activity) this.tertiary;
                        if (context == null) {
                            Log.e("google_api_availability", "The `ApplicationContext` cannot be null.");
                            result.error("GoogleApiAvailability.GoogleApiAvailabilityManager", "Android `ApplicationContext` cannot be null.", null);
                            break;
                        }
                        int resultCode = availability.isAvailable(context, PlayServicesVersion.MIN_APK_VERSION);
                        // Without an activity no dialog can be shown, so showDialog is forced to
                        // false, and a warning is logged only if a dialog was asked for.
                        if (activity == null) {
                            if (showDialog != null && showDialog) {
                                Log.w("google_api_availability", "Unable to show dialog as `Activity` is not available.");
                            }
                            showDialog = Boolean.FALSE;
                        }
                        if (showDialog != null && showDialog) {
                            availability.showErrorDialog(activity, resultCode, 1000, null);
                        }

                        // Maps the availability status to the channel's own code: 0 to 0, 1 to 1,
                        // 2 to 3, 3 to 4, 9 to 5, 18 to 2, and any other status to 7.
                        int availabilityCode;
                        switch (resultCode) {
                            case 0:
                                availabilityCode = 0;
                                break;
                            case 1:
                                availabilityCode = 1;
                                break;
                            case 2:
                                availabilityCode = 3;
                                break;
                            case 3:
                                availabilityCode = 4;
                                break;
                            case 9:
                                availabilityCode = 5;
                                break;
                            case 18:
                                availabilityCode = 2;
                                break;
                            default:
                                availabilityCode = 7;
                                break;
                        }
                        result.success(availabilityCode);
                        break;
                    }
                    case "isUserResolvable": {
                        if (context == null) {
                            Log.e("google_api_availability", "Context cannot be null.");
                            result.error("GoogleApiAvailability.isUserResolvable", "Android context cannot be null.", null);
                            break;
                        }
                        int resultCode = availability.isAvailable(context, PlayServicesVersion.MIN_APK_VERSION);
                        // Only statuses 1, 2, 3 and 9 are reported as resolvable by the user.
                        result.success(resultCode == 1 || resultCode == 2 || resultCode == 3 || resultCode == 9);
                        break;
                    }
                    default:
                        result.notImplemented();
                        break;
                }
                return;
            }
        }
    }

    /**
     * Prefers loading the attribute's resource id through the context. It falls back to the
     * TypedArray's own value only when there is no id or the context returns null.
     */
    public final ColorStateList getColorStateList(int index) {
        TypedArray attributes = (TypedArray) this.secondary;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = ((Context) this.primary).getColorStateList(resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }

        return attributes.getColorStateList(index);
    }

    /**
     * Same strategy for drawables: a resource id is loaded through ResourceCompat, and otherwise
     * the TypedArray's inline value is used, which is null when the attribute is unset.
     */
    public final Drawable getDrawable(int index) {
        TypedArray attributes = (TypedArray) this.secondary;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return ResourceCompat.getDrawable((Context) this.primary, resourceId);
            }
        }

        return attributes.getDrawable(index);
    }

    /**
     * Variant that loads drawables only through the shared DrawableManager; with no resource id it
     * returns null instead of falling back to an inline value.
     */
    public final Drawable getCachedDrawable(int index) {
        if (((TypedArray) this.secondary).hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) this.primary;
                Drawable drawable;
                // The manager instance serves as the lock, so concurrent lookups through it run
                // one at a time.
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }

        return null;
    }

    /**
     * Returns the root's intrinsic size as a box at 0,0, or a box of -1 values when it cannot be
     * determined. Width must be present, non-zero and not in units 9, 2 or 3, and the same holds
     * for height when it is present.
     */
    public final SvgBox getDocumentDimensions() {
        SvgRoot root = (SvgRoot) this.primary;
        SvgLength width = root.width;
        SvgLength height = root.height;
        if (width != null && !width.isZero()) {
            int widthUnit = width.unit;
            if (widthUnit != 9 && widthUnit != 2 && widthUnit != 3) {
                float widthValue = width.floatValue();
                float heightValue;
                if (height != null) {
                    int heightUnit;
                    if (height.isZero() || (heightUnit = height.unit) == 9 || heightUnit == 2 || heightUnit == 3) {
                        return new SvgBox(-1f, -1f, -1f, -1f);
                    }
                    heightValue = height.floatValue();
                } else {
                    // Without a height, it is derived from the viewBox aspect ratio. Width 200
                    // with a 100 by 50 viewBox gives 50 * 200 / 100 = 100; without a viewBox the
                    // height equals the width.
                    SvgBox viewBox = ((SvgRoot) this.primary).viewBox;
                    heightValue = viewBox != null ? viewBox.height * widthValue / viewBox.width : widthValue;
                }
                return new SvgBox(0.0F, 0.0F, widthValue, heightValue);
            }
        }
        // -1 in every field is the sentinel for an unknown size.
        return new SvgBox(-1f, -1f, -1f, -1f);
    }

    /**
     * Loads the font resource named by an attribute from the cache, a font-family XML or a single
     * font file, reporting the outcome to the callback. It returns null when there is no resource
     * id, the context is restricted, the path is not under res/, or loading fails.
     */
    public final Typeface getFont(int index, int style, FontCallback callback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId != 0) {
            // The TypedValue is created once and reused through tertiary, so each call overwrites
            // it.
            TypedValue value = (TypedValue) this.tertiary;
            if (value == null) {
                value = new TypedValue();
                this.tertiary = value;
            }

            Context context = (Context) this.primary;
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                resources.getValue(resourceId, value, true);
                CharSequence string = value.string;
                // A resource whose value has no string path is not a file reference, so it is
                // rejected as not a font.
                if (string == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                            + Integer.toHexString(resourceId) + ") is not a Font: " + value);
                }
                String path = string.toString();
                if (!path.startsWith("res/")) {
                    callback.failed();
                } else {
                    int cookie = value.assetCookie;
                    LruCache cache = TypefaceCompatHelper.cache;
                    // The cache key combines resources, id, path, asset cookie and style, so the
                    // same file in two styles is cached twice.
                    Typeface cached = (Typeface) cache.get(TypefaceCompatHelper.cacheKey(resources, resourceId, path, cookie, style));
                    if (cached != null) {
                        // Success callbacks are posted to the main looper, even on a cache hit,
                        // while failures call callback.failed directly on the calling thread.
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(callback, cached, (byte) 15));
                        typeface = cached;
                    } else {
                        try {
                            // Paths ending in .xml, in any case, are font-family descriptions
                            // parsed from the resource; a missing font-family tag fails the
                            // callback.
                            if (path.toLowerCase().endsWith(".xml")) {
                                FontFamilyEntry family = FontXmlParser.parse(resources.getXml(resourceId), resources);
                                if (family == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    callback.failed();
                                    return typeface;
                                }
                                return TypefaceCompatHelper.createFromFamily(context, family, resources, resourceId, path, value.assetCookie, style, callback);
                            }
                            int fileCookie = value.assetCookie;
                            // The typeface is cached only when creation succeeds, so a file that
                            // failed is tried again on the next call.
                            Typeface created = TypefaceCompatHelper.impl.createFromResourceFile(context, resources, resourceId, path, style);
                            if (created != null) {
                                cache.put(TypefaceCompatHelper.cacheKey(resources, resourceId, path, fileCookie, style), created);
                                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(callback, created, (byte) 15));
                            } else {
                                callback.failed();
                            }
                            return created;
                        } catch (XmlPullParserException e) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e);
                        } catch (IOException e) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e);
                        }
                        // Parse and read errors are logged and the callback fails; the method then
                        // returns null.
                        callback.failed();
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    /**
     * Lazily creates the group-values list for this match and keeps it, so repeated calls return
     * the same list object.
     */
    public final List asList() {
        GroupValuesList values = (GroupValuesList) this.tertiary;
        if (values == null) {
            values = new GroupValuesList(this);
            this.tertiary = values;
        }

        return values;
    }

    /**
     * For each spec, builds tile-overlay options and gives the overlay its own kind 22 tile
     * provider. It adds the overlay to the map client in tertiary and records a controller by
     * overlay id in primary.
     */
    public final void addTileOverlays(List list) {
        for (TileOverlaySpec spec : (List<TileOverlaySpec>) list) {
            TileOverlayOptions options = new TileOverlayOptions();
            options.fadeIn = spec.fadeIn;
            float transparency = (float) spec.transparency;
            boolean inRange = false;
            // Transparency must lie between 0 and 1 inclusive; the double is narrowed to float
            // before the check, so 0.5 passes and 1.2 fails.
            if (transparency >= 0.0F && transparency <= 1.0F) {
                inRange = true;
            }
            Preconditions.checkArgument("Transparency must be in the range [0..1]", inRange);
            options.transparency = transparency;
            options.zIndex = spec.zIndex;
            options.visible = spec.visible;
            String overlayId = spec.overlayId;
            // Each overlay gets a separate provider handler bound to the API and to that overlay's
            // id.
            ChannelHandler provider = new ChannelHandler((MapsFlutterApi) this.secondary, overlayId);
            options.tileProvider = new TileProviderBridge(options, provider);
            TileOverlayHandle overlay = ((MapClient) this.tertiary).addTileOverlay(options);
            // A spec whose id is already present replaces the stored controller; the earlier
            // overlay is not removed from the map here.
            TileOverlayController controller = new TileOverlayController(overlay);
            ((HashMap) this.primary).put(overlayId, controller);
        }
    }

    /**
     * Turns a failure into a channel error. Kind 4 reports a fixed code with the mime type and
     * uri. Other kinds build a code from the prefix in primary plus a suffix chosen by exception
     * type.
     */
    @Override
    public final void reportFailure(Throwable th) {
        switch (kind) {
            case 4: {
                String errType = th instanceof QueryException ? "getEntry-query" : "getEntry-failure";
                ((ResultSink) primary).error(errType, "failed to get entry for mimeType=" + secondary + " uri=" + tertiary, th);
                return;
            }
            default: {
                String prefix = (String) primary;
                String event;
                // An EXIF failure caused by an IOException whose message starts with the copy-size
                // text is classed as a partial transfer, and any other EXIF failure as
                // exifInterface. A null message counts as empty.
                if (th instanceof ExifException) {
                    Throwable cause = th.getCause();
                    if (cause instanceof IOException) {
                        String message = ((IOException) cause).getMessage();
                        if ((message == null ? "" : message).startsWith("Failed to copy the given amount of bytes")) {
                            event = prefix.concat("-partialTransfer");
                        } else {
                            event = prefix.concat("-exifInterface");
                        }
                    } else {
                        event = prefix.concat("-exifInterface");
                    }
                } else if (th instanceof FileMissingException) {
                    event = prefix.concat("-fileNotFound");
                } else if (th instanceof FileNotFoundException) {
                    event = prefix.concat("-fileNotFound");
                } else if (th instanceof FragmentedMp4Exception) {
                    event = prefix.concat("-mp4Fragmented");
                } else if (th instanceof LargeBoxException) {
                    // Oversized MP4 boxes are split by box type: prefix copy with box moov gives
                    // copy-mp4LargeMoov, and any other box gives copy-mp4LargeOther.
                    if (Objects.equals(((LargeBoxException) th).boxType, "moov")) {
                        event = prefix.concat("-mp4LargeMoov");
                    } else {
                        event = prefix.concat("-mp4LargeOther");
                    }
                } else if (th instanceof ZeroSizeBoxException) {
                    event = prefix.concat("-mp4ZeroSizeBox");
                } else if (th instanceof OutputStreamException) {
                    event = prefix.concat("-outputStream");
                } else if (th instanceof PartialTransferException) {
                    event = prefix.concat("-partialTransfer");
                } else if (th instanceof ReadOnlyException) {
                    event = prefix.concat("-readOnly");
                } else if (th instanceof SecurityException) {
                    event = prefix.concat("-security");
                } else if (th instanceof UndecodableContentException) {
                    event = prefix.concat("-undecodableContent");
                } else if (th instanceof UndecodableCopyException) {
                    event = prefix.concat("-undecodableCopy");
                } else {
                    // Unrecognized exceptions fall back to the -failure suffix.
                    event = prefix.concat("-failure");
                }

                ((ResultSink) tertiary).error(event, "failed for entry=" + secondary, th);
                return;
            }
        }
    }

    /**
     * Wraps the callback in a binder stub, writes it into a request parcel and sends it to the
     * remote delegate as transaction 9. A RemoteException is handed to Failures.remote instead of
     * being thrown.
     */
    public final void registerCallback(MapReadyCallback callback) {
        try {
            BinderProxyBase delegate = (RemoteDelegate) this.secondary;
            CallbackStub stub = new CallbackStub(this, callback);
            Parcel parcel = delegate.newRequest();
            ParcelWriter.writeBinder(parcel, stub);
            delegate.transact(parcel, 9);
            return;
        } catch (RemoteException e) {
            Failures.remote(e);
            return;
        }
    }

    /**
     * Each async preference method runs a task on the single-parallelism dispatcher in tertiary,
     * and the call may suspend. The byte passed to each task selects which operation that task
     * class performs.
     */
    @Override
    public final Object getAll(List list, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return BuildersKt.withContext((CoroutineContext) tertiary, new PrefsListTask(this, options, list, (Continuation) null, (byte) 1), continuation);
    }

    @Override
    public final Object getKeys(List list, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return BuildersKt.withContext((CoroutineContext) tertiary, new PrefsListTask(this, options, list, (Continuation) null, (byte) 2), continuation);
    }

    /**
     * Setter-style methods discard the task's value: they pass the suspension marker through
     * unchanged and otherwise return Unit.
     */
    @Override
    public final Object clear(List list, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object outcome = BuildersKt.withContext((CoroutineContext) tertiary, new PrefsListTask(this, options, list, (Continuation) null, (byte) 0), continuation);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    @Override
    public final Object getBool(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return BuildersKt.withContext((CoroutineContext) tertiary, new PrefsGetTask(this, options, key, (Continuation) null, (byte) 0), continuation);
    }

    @Override
    public final Object getInt(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return BuildersKt.withContext((CoroutineContext) tertiary, new PrefsGetTask(this, options, key, (Continuation) null, (byte) 2), continuation);
    }

    @Override
    public final Object getDouble(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return BuildersKt.withContext((CoroutineContext) tertiary, new PrefsGetTask(this, options, key, (Continuation) null, (byte) 1), continuation);
    }

    @Override
    public final Object getString(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return BuildersKt.withContext((CoroutineContext) tertiary, new PrefsGetTask(this, options, key, (Continuation) null, (byte) 4), continuation);
    }

    @Override
    public final Object getStringList(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return BuildersKt.withContext((CoroutineContext) tertiary, new PrefsGetTask(this, options, key, (Continuation) null, (byte) 5), continuation);
    }

    @Override
    public final Object getPlatformEncodedStringList(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return BuildersKt.withContext((CoroutineContext) tertiary, new PrefsGetTask(this, options, key, (Continuation) null, (byte) 3), continuation);
    }

    @Override
    public final Object setBool(String key, boolean value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object outcome = BuildersKt.withContext((CoroutineContext) tertiary, new PrefsSetBoolTask(this, options, key, value, (Continuation) null), continuation);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    @Override
    public final Object setInt(String key, long value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object outcome = BuildersKt.withContext((CoroutineContext) tertiary, new PrefsSetLongTask(this, options, key, value, (Continuation) null), continuation);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    @Override
    public final Object setDouble(String key, double value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object outcome = BuildersKt.withContext((CoroutineContext) this.tertiary, new PrefsSetDoubleTask(this, options, key, value, (Continuation) null), continuation);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    @Override
    public final Object setString(String key, String value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object outcome = BuildersKt.withContext((CoroutineContext) tertiary, new PrefsSetStringTask(this, options, key, value, (Continuation) null, (byte) 1), continuation);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    @Override
    public final Object setEncodedStringList(String key, String values, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // Encoded lists travel as one string and use the string task's other mode, while
        // setDeprecatedStringList sends the list itself.
        Object outcome = BuildersKt.withContext((CoroutineContext) tertiary, new PrefsSetStringTask(this, options, key, values, (Continuation) null, (byte) 0), continuation);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    @Override
    public final Object setDeprecatedStringList(String key, List values, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object outcome = BuildersKt.withContext((CoroutineContext) tertiary, new PrefsSetListTask(this, values, options, key, (Continuation) null), continuation);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    /**
     * Looks up the primitives stored for an output prefix in this kind 12 set; an unknown prefix
     * yields the shared empty list rather than null.
     */
    public final List getPrimitives(byte[] prefix) {
        List entries = (List) ((ConcurrentHashMap) this.primary).get(new PrefixKey(prefix));
        return entries != null ? entries : Collections.EMPTY_LIST;
    }

    /**
     * Finishes a work request. It validates expedited constraints, fills or trims the trace tag,
     * and returns a request holding the current id, spec and tags. It then gives the builder a
     * fresh id and a new spec so it can build another request.
     */
    public final WorkRequestData buildWorkRequest() {
        WorkRequestData request = new WorkRequestData((UUID) this.primary, (WorkSpecData) this.secondary, (LinkedHashSet) this.tertiary);
        WorkConstraints constraints = ((WorkSpecData) this.secondary).constraints;
        boolean hasUnsupportedConstraints;
        // Content triggers and battery, charging or idle requirements are the constraints that
        // expedited work may not carry.
        if (!constraints.contentTriggers.isEmpty() || constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle) {
            hasUnsupportedConstraints = true;
        } else {
            hasUnsupportedConstraints = false;
        }

        WorkSpecData spec = (WorkSpecData) this.secondary;
        // Expedited work is rejected when it has such a constraint or a positive initial delay.
        if (spec.expedited) {
            if (hasUnsupportedConstraints) {
                Checks.argument("Expedited jobs only support network and storage constraints");
                return null;
            }

            if (spec.initialDelay > 0L) {
                Checks.argument("Expedited jobs cannot be delayed");
                return null;
            }
        }

        String traceTag = spec.traceTag;
        if (traceTag == null) {
            // The default trace tag is the worker class's simple name, so a.b.SyncWorker gives
            // SyncWorker; a name with no dot is used whole.
            List parts = StringsKt.split(spec.workerClassName, new String[]{"."}, false, 0);
            String simpleName;
            if (parts.size() == 1) {
                simpleName = (String) parts.get(0);
            } else {
                simpleName = (String) CollectionsKt.last(parts);
            }

            // Tags are capped at 127 characters, whether derived here or set explicitly.
            spec.traceTag = simpleName.length() > 127 ? StringsKt.take(simpleName, 127) : simpleName;
        } else if (traceTag.length() > 127) {
            spec.traceTag = StringsKt.take(traceTag, 127);
        }

        // The returned request keeps the old id and spec object; replacing them here keeps later
        // builder changes out of the request already handed out.
        UUID newId = UUID.randomUUID();
        this.primary = newId;
        String newIdString = newId.toString();
        WorkSpecData source = (WorkSpecData) this.secondary;
        // New WorkData and WorkConstraints objects are built from the old spec's values for the
        // next spec, which also receives the new id.
        WorkData input = new WorkData(source.input);
        WorkData output = new WorkData(source.output);
        WorkConstraints copiedConstraints = new WorkConstraints(source.constraints);
        this.secondary = new WorkSpecData(newIdString, source.state, source.workerClassName, source.inputMergerClassName, input, output,
                source.initialDelay, source.intervalDuration, source.flexDuration, copiedConstraints, source.runAttemptCount,
                source.backoffPolicy, source.backoffDelayDuration, source.lastEnqueueTime, source.minimumRetentionDuration,
                source.scheduleRequestedAt, source.expedited, source.outOfQuotaPolicy, source.periodCount,
                source.nextScheduleTimeOverride, source.nextScheduleTimeOverrideGeneration, source.stopReason, source.traceTag,
                source.backoffOnSystemInterruptions, 524288);
        return request;
    }

    /**
     * Opens the named preferences file in private mode. Without a file name it opens the package's
     * default file, so package a.b gives a.b_preferences.
     */
    public final SharedPreferences getSharedPreferences(SharedPreferencesPigeonOptions options) {
        SharedPreferences preferences;
        String fileName = options.getFileName();
        Context context = (Context) this.primary;
        if (fileName != null) {
            preferences = context.getSharedPreferences(options.getFileName(), Context.MODE_PRIVATE);
        } else {
            String defaultName = context.getPackageName() + "_preferences";
            preferences = context.getSharedPreferences(defaultName, Context.MODE_PRIVATE);
        }

        return preferences;
    }

    /**
     * Handles stream-channel messages whose method is action#id, such as listen#3 or cancel#3,
     * keeping at most one registration per id.
     */
    @Override
    public final void handleStreamMessage(ByteBuffer byteBuffer, ReplyCallback replyCallback) {
        ConcurrentHashMap streams = (ConcurrentHashMap) this.secondary;
        MethodCodecImpl codec = ((StreamsChannel) this.tertiary).codec;
        MethodCallData call = codec.decodeMethodCall(byteBuffer);
        Object arguments = call.arguments;
        // A method that does not split into exactly two parts, like listen or listen#3#x, gets a
        // null reply.
        String[] requestSegments = call.method.split("#");
        if (requestSegments.length != 2) {
            replyCallback.reply(null);
            return;
        }
        int streamId;
        try {
            // A non-numeric id, such as listen#abc, is answered with an error envelope carrying
            // the parse message.
            streamId = Integer.parseInt(requestSegments[1]);
        } catch (NumberFormatException e) {
            replyCallback.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            return;
        }
        switch (requestSegments[0]) {
            case "listen": {
                // Each listen creates a new handler from the factory and pairs it with a sink
                // bound to this id.
                StreamRegistration registration = new StreamRegistration(new StreamSink(this, streamId), ((StreamHandlerFactory) primary).create(arguments));
                // Registering first and then cancelling any previous handler for the same id makes
                // a repeated listen replace the old stream; a failing onCancel is only logged.
                StreamRegistration existing = (StreamRegistration) streams.put(streamId, registration);
                if (existing != null) {
                    try {
                        existing.handler.onCancel();
                    } catch (RuntimeException e) {
                        logStreamError(streamId, "Failed to close existing event stream", e);
                    }
                }
                try {
                    registration.handler.listen(arguments, registration.sink);
                    replyCallback.reply(codec.encodeSuccessEnvelope(null));
                } catch (RuntimeException e) {
                    // If listen throws, the new registration is removed so the id is free again,
                    // and the error is sent back; any replaced handler has already been cancelled.
                    streams.remove(Integer.valueOf(streamId));
                    logStreamError(streamId, "Failed to open event stream", e);
                    replyCallback.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                }
                break;
            }
            case "cancel": {
                // Cancel removes the registration before calling onCancel, so the id is gone even
                // if onCancel throws.
                StreamRegistration registration = (StreamRegistration) streams.remove(Integer.valueOf(streamId));
                if (registration != null) {
                    try {
                        registration.handler.onCancel();
                        replyCallback.reply(codec.encodeSuccessEnvelope(null));
                    } catch (RuntimeException e) {
                        logStreamError(streamId, "Failed to close event stream", e);
                        replyCallback.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                    }
                } else {
                    // Cancelling an id with no registration is answered with an error, not a
                    // silent success.
                    replyCallback.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
                }
                break;
            }
            default:
                replyCallback.reply(null);
                break;
        }
    }

    /**
     * Logs under a tag built from the channel name, for example StreamsChannel#events, with the
     * stream id appended to the message.
     */
    public final void logStreamError(int streamId, String message, RuntimeException exception) {
        String tag = "StreamsChannel#".concat(((StreamsChannel) this.tertiary).name);
        Log.e(tag, message + " [id=" + streamId + "]", exception);
    }

    /**
     * Delivers a successful result map to the sink of this role: primary for kind 4, and tertiary
     * for the prefix-based entry role and any other kind.
     */
    @Override
    public final void dispatch(Map map) {
        // A null map fails here with a NullPointerException before reaching any sink.
        map.getClass();
        switch (kind) {
            case 4:
                ((ResultSink) this.primary).success(map);
                break;
            default:
                ((ResultSink) this.tertiary).success(map);
        }
    }

    /**
     * Kind 1 handles print keyset metadata from KeysetUtil instead of the default identity string.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return KeysetUtil.getKeysetInfo((KeysetProto) this.primary);
            default:
                return super.toString();
        }
    }

    /**
     * Throws any Throwable without wrapping: the unchecked cast to the type parameter lets checked
     * exceptions pass the compiler's checks. The declared RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stores the new layout for an activity under the lock and, if it differs from the last one,
     * passes it to each callback registered for that activity; an equal layout is dropped without
     * notifying.
     */
    public final void updateActivityInfo(Activity activity, LayoutInfo newLayoutInfo) {
        WeakHashMap layouts = (WeakHashMap) tertiary;
        activity.getClass();
        ReentrantLock lock = (ReentrantLock) secondary;
        lock.lock();
        try {
            // Comparison and update share one critical section, so two threads cannot both treat
            // the same layout as new.
            if (newLayoutInfo.equals(layouts.get(activity))) {
                return;
            }
            layouts.put(activity, newLayoutInfo);
        } finally {
            lock.unlock();
        }

        // Callbacks run after the lock is released, so none runs while the lock is held, and the
        // copy-on-write list is iterated over a snapshot.
        for (LayoutCallbackEntry entry : (CopyOnWriteArrayList<LayoutCallbackEntry>) ((LayoutCallbackRegistry) ((ViewConnection) this.primary).backend).callbacks) {
            if (entry.activity.equals(activity)) {
                // lastInfo is updated before the consumer runs, so the entry already reflects the
                // value being delivered.
                entry.lastInfo = newLayoutInfo;
                entry.consumer.accept(newLayoutInfo);
            }
        }
    }

    /**
     * Queues a lifecycle event for the service at the front of the main-thread queue. The runnable
     * created for the previous event, if any, is first run directly on the calling thread.
     */
    public final void postRunnable(LifecycleEvent event) {
        LifecycleDispatchRunnable pending = (LifecycleDispatchRunnable) this.tertiary;
        if (pending != null) {
            pending.run();
        }

        // The new runnable is remembered in tertiary so the next call runs it before replacing it,
        // and postAtFrontOfQueue places it ahead of messages already queued.
        pending = new LifecycleDispatchRunnable((ServiceLifecycle) this.primary, event);
        this.tertiary = pending;
        ((Handler) this.secondary).postAtFrontOfQueue(pending);
    }
}
