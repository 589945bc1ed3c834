/*
 * Tests an AES-CMAC PRF and the loading and handling of keysets, using a fixed AES-GCM master key
 * to seal a cleartext keyset so that ChannelHandler.readKeyset can open it. seal and AEAD mirror
 * each other: seal writes field 2 as the IV followed by the ciphertext, and AEAD takes the first
 * 12 bytes of that field as the IV. The tests check the printed key info, the PRF wrapper built
 * from a keyset, new key data, a keyset manager, and protobuf-lite helpers such as UTF-8 length
 * counting, repeated-field schemas, map merging and sorted-map iteration.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
    static final String URL = "type.googleapis.com/google.crypto.tink.AesCmacPrfKey";
    /**
     * The 64-byte message is used as prefixes of 0, 16, 40 and 64 bytes.
     */
    static final byte[] M = h("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51"
            + "30c81c46a35ce411e5fbc1191a0a52eff69f2445df4f9b17ad2b417be66c3710");
    // primary 42; one ENABLED RAW AES-CMAC PRF key, id 42, key_value = the RFC 4493 key
    static final String CLEAR = "082a12540a4c0a34" + HexFormat.of().formatHex(URL.getBytes())
            + "121212102b7e151628aed2a6abf7158809cf4f3c18011001182a2003";
    /**
     * The expected toString text lists only the keyset metadata.
     */
    static final String INFO = "primary_key_id: 42\nkey_info {\n  type_url: \"" + URL
            + "\"\n  status: ENABLED\n  key_id: 42\n  output_prefix_type: RAW\n}\n";
    static final SecretKeySpec MK = new SecretKeySpec(h("009e604a6e419cd6a010ed980eea3d8a"), "AES");
    /**
     * A fixed 12-byte IV makes seal deterministic.
     */
    static final byte[] IV = h("cafebabefacedbaddecaf888");
    /**
     * The key size is checked elsewhere; here the tag is 128 bits, the first 12 bytes of ct are
     * the nonce, the rest is ciphertext plus tag, and ad must match the associated data used at
     * encryption.
     */
    static final AeadCipher AEAD = (ct, ad) -> {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.DECRYPT_MODE, MK, new GCMParameterSpec(128, ct, 0, 12));
        c.updateAAD(ad);
        return c.doFinal(ct, 12, ct.length - 12);
    };

    interface Run {
        void run() throws Exception;
    }

    /**
     * Returns whatever the body throws, checked exceptions included, and fails with an
     * AssertionError if nothing is thrown.
     */
    static Throwable fails(Run r) {
        try {
            r.run();
        } catch (Throwable t) {
            return t;
        }
        throw new AssertionError("nothing thrown");
    }

    static byte[] h(String s) {
        return HexFormat.of().parseHex(s);
    }

    static String x(byte[] b) {
        return HexFormat.of().formatHex(b);
    }

    /** An EncryptedKeyset (field 2 = IV || AES-GCM(keyset)) of the cleartext keyset bytes. */
    static byte[] seal(byte[] keyset) throws Exception {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, MK, new GCMParameterSpec(128, IV));
        // The ciphertext is the keyset length plus the 16-byte tag.
        byte[] ct = c.doFinal(keyset);
        // Field tag 18 is field 2 with wire type 2, followed by a single length byte covering the
        // IV and ciphertext, so only payloads under 128 bytes encode correctly; for an empty
        // keyset ct is 16 bytes, the length byte is 28 and the buffer is 30 bytes.
        return ByteBuffer.allocate(ct.length + 14).put((byte) 18).put((byte) (ct.length + 12)).put(IV).put(ct).array();
    }

    static ChannelHandler read(byte[] encrypted) throws Exception {
        // The reader's source must be set before readKeyset consumes it.
        SourceHolder reader = new SourceHolder((byte) 0);
        reader.source = new ByteArrayInputStream(encrypted);
        return ChannelHandler.readKeyset(reader, AEAD);
    }

    @Test
    public void aesCmacPrf() {
        // A 16-byte key makes ChannelHandler act as the PRF.
        PrfFunction prf = new ChannelHandler(h("2b7e151628aed2a6abf7158809cf4f3c"));
        assertEquals("bb1d6929e95937287fa37d129b756746", x(prf.computeAesCmac(16, new byte[0])));
        assertEquals("070a16b46b4d4144f79bdd9dd04a287c", x(prf.computeAesCmac(16, Arrays.copyOf(M, 16))));
        // A 40-byte input ends in a partial block, while the 16 and 64 byte inputs end in full
        // blocks.
        assertEquals("dfa66747de9ae63030ca32611497c827", x(prf.computeAesCmac(16, Arrays.copyOf(M, 40))));
        assertEquals("51f0bebf7e3b9d92fc49741779363cfe", x(prf.computeAesCmac(16, M)));
        // An 8-byte output is the first 8 bytes of the 16-byte result for the same input.
        assertEquals("070a16b46b4d4144", x(prf.computeAesCmac(8, Arrays.copyOf(M, 16))));
        assertEquals("outputLength too large, max is 16 bytes", fails(() -> prf.computeAesCmac(17, M)).getMessage());
        // A 24-byte key is refused at construction.
        assertTrue(fails(() -> new ChannelHandler(new byte[24])).getMessage().startsWith("invalid key size 24;"));
    }

    @Test
    public void loadKeyset() throws Exception {
        String info = read(seal(h(CLEAR))).toString();
        assertEquals(INFO, info);
        // The printed info never includes the key material.
        assertFalse(info.contains("2b7e"));
        // Parsing the cleartext directly gives the same info as decrypting a sealed copy.
        assertEquals(INFO, ChannelHandler.fromKeyset(KeysetProto.parse(h(CLEAR), ExtensionLookup.empty())).toString());
        // Ids are unsigned 32-bit: primary and key id 0xF0000001.
        String high = "08818080800f1258" + CLEAR.substring(8, CLEAR.length() - 8) + "18818080800f2003";
        // 4026531841 is 0xF0000001, printed as an unsigned number rather than a negative int.
        assertEquals(INFO.replace("42", "4026531841"), read(seal(h(high))).toString());
        // An empty stream, a sealed empty keyset and an empty proto all fail as "empty keyset".
        assertEquals("empty keyset", fails(() -> read(new byte[0])).getMessage());
        assertEquals("empty keyset", fails(() -> read(seal(new byte[0]))).getMessage());
        assertEquals("empty keyset", fails(() -> ChannelHandler.fromKeyset(new KeysetProto())).getMessage());
        assertEquals("invalid keyset, corrupted key material", fails(() -> read(seal(h("1205")))).getMessage());
    }

    @Test
    public void prfFromKeyset() throws Exception {
        ChannelHandler handle = read(seal(h(CLEAR)));
        // The wrapper computes with the primary key, so its output matches the direct PRF for the
        // same key.
        PrfWrapper prf = (PrfWrapper) handle.getWrapper(PrfFunction.class);
        assertEquals("bb1d6929e95937287fa37d129b756746", x(prf.computeAesCmac(16, new byte[0])));
        // RAW keys are listed under the empty prefix, and there is exactly one, with id 42.
        List raw = prf.primitiveSet.getPrimitives(new byte[0]);
        assertEquals(42, ((PrimitiveEntry) raw.get(0)).keyId);
        assertEquals(1, raw.size());
        assertTrue(prf.primitiveSet.getPrimitives(h("010000002a")).isEmpty());
        // Only registered primitive types have wrappers.
        assertEquals("No wrapper found for java.lang.Runnable", fails(() -> handle.getWrapper(Runnable.class)).getMessage());
        // Changing the primary id so it names no key still parses, and the error appears only when
        // a wrapper is requested.
        ChannelHandler noPrimary = ChannelHandler.fromKeyset(KeysetProto.parse(h("0807" + CLEAR.substring(4)), null));
        assertEquals("keyset doesn't contain a valid primary key", fails(() -> noPrimary.getWrapper(PrfFunction.class)).getMessage());
    }

    @Test
    public void newKeyData() throws Exception {
        // The key type handler for URL comes from the registry and is paired with PrfFunction.
        KeyTypeHandler type = (KeyTypeHandler) KeyManagers.manager(URL).target;
        MultiTypeDelegate manager = new MultiTypeDelegate(type, PrfFunction.class);
        // The generated key data carries the type URL, symmetric material, and a 32-byte key
        // value.
        KeyMaterial key = manager.newKeyData(new ByteValue(h("0820")));
        assertEquals(URL, key.typeUrl());
        assertEquals(KeyMaterialType.SYMMETRIC, key.keyMaterialType());
        assertEquals(32, AesCmacPrfKey.parse(key.value().toBytes()).keyValue.length);
        // Pairing the handler with a primitive it does not support fails at construction.
        assertTrue(fails(() -> new MultiTypeDelegate(type, String.class)) instanceof IllegalArgumentException);
        // A truncated key format fails with "Unexpected proto" and keeps the parse error as its
        // cause.
        Throwable t = fails(() -> manager.newKeyData(new ByteValue(h("08"))));
        assertEquals("Unexpected proto", t.getMessage());
        assertTrue(t.getCause() instanceof InvalidProtoException);
    }

    @Test
    public void keysetManager() throws Exception {
        MultiTypeDelegate keys = new MultiTypeDelegate(new KeyEntryListBuilder(), (byte) 0);
        keys.addKey(new KeyTemplateSpec(URL, new ByteValue(h("0820")), PrefixType.TINK));
        // The generated id is read back from the first entry of the builder's keyset proto.
        int id = ((KeyEntry) ((KeysetProto) ((KeyEntryListBuilder) keys.target).message).getEntries().get(0)).getKeyId();
        String info = keys.toKeysetHandle().toString();
        assertTrue(id > 0);
        assertTrue(info, info.contains("status: ENABLED\n  key_id: " + id + "\n  output_prefix_type: TINK"));
        // Splitting on "key_info" gives one more piece than there are occurrences, so this checks
        // that exactly one key was added.
        assertEquals(1, info.split("key_info").length - 1);
        assertTrue(keys.hasKeyId(id));
        // id ^ 1 always differs from id, so it tests an id that is not present.
        assertFalse(keys.hasKeyId(id ^ 1));
        // A template with UNKNOWN_PREFIX is rejected.
        assertEquals("unknown output prefix type", fails(() -> keys.addKey(
                new KeyTemplateSpec(URL, new ByteValue(h("0820")), PrefixType.UNKNOWN_PREFIX))).getMessage());
    }

    /**
     * A minimal list for the schema tests: add obeys the inherited mutable flag, and
     * mutableCopyWithCapacity ignores the capacity and returns a new list with the same items.
     */
    static class ProtoList extends MutabilityFlag implements MutableProtoList {
        final ArrayList items = new ArrayList();

        public Object get(int i) {
            return items.get(i);
        }

        public int size() {
            return items.size();
        }

        public void add(int i, Object o) {
            if (!mutable) {
                throw new UnsupportedOperationException();
            }
            items.add(i, o);
        }

        public MutableProtoList mutableCopyWithCapacity(int capacity) {
            ProtoList copy = new ProtoList();
            copy.items.addAll(items);
            return copy;
        }
    }

    @Test
    public void protobufLite() throws Exception {
        // "é" takes 2 bytes, so the 5 characters need 6 bytes; "€" needs 3 bytes, and a surrogate
        // pair needs 4.
        assertEquals(6, Utf8Encoder.encodedLength("h\u00e9llo"));
        assertEquals(3, Utf8Encoder.encodedLength("\u20ac"));
        assertEquals(4, Utf8Encoder.encodedLength("\uD83D\uDE00"));
        // A high surrogate with nothing after it, at index 1 of a 2-character string, throws an
        // UnpairedSurrogateException.
        Throwable t = fails(() -> Utf8Encoder.encodedLength("a\uD800"));
        assertTrue(t instanceof UnpairedSurrogateException);
        assertEquals("Unpaired surrogate at index 1 of 2", t.getMessage());

        ModelConfig config = ModelConfig.parseFrom(new CodedInput(h("080512020a00")), new ExtensionLookup());
        assertEquals(5, config.getVersion());
        // The parsed params are a new message, not the shared default instance.
        assertNotSame(Params.getDefaultInstance(), config.getParams());
        // A truncated input fails with an InvalidProtoException.
        assertTrue(fails(() -> ModelConfig.parseFrom(new CodedInput(h("08")), null)) instanceof InvalidProtoException);

        // the message here is an Object[] whose first slot holds the list field
        RepeatedFieldListSchema schema = new RepeatedFieldListSchema();
        // The base offset of Object[] is the address of message[0], so the schema reads and writes
        // that slot.
        long offset = UnsafeAccess.UNSAFE.arrayBaseOffset(Object[].class);
        ProtoList frozen = new ProtoList();
        frozen.mutable = false;
        Object[] message = {frozen};
        // The frozen list is replaced in the slot by a mutable copy, and the add goes to that
        // copy.
        schema.mutableListAt(offset, message).add("a");
        assertNotSame(frozen, message[0]);
        ProtoList other = new ProtoList();
        other.addAll(List.of("b", "c"));
        // Merging appends the items of the other message's list after the existing ones.
        schema.mergeListsAt(offset, message, new Object[] {other});
        assertEquals(List.of("a", "b", "c"), message[0]);
        schema.makeImmutableListAt(offset, message);
        // After makeImmutableListAt, adding to the list in the slot fails.
        assertTrue(fails(() -> ((List) message[0]).add("d")) instanceof UnsupportedOperationException);

        LiteMap target = new LiteMap(Map.of("a", 1));
        target.mutable = false;
        // A frozen target is not changed; the merge returns a new map holding both entries.
        assertEquals(Map.of("a", 1, "b", 2), MapUtils.mergeMaps(target, new LiteMap(Map.of("b", 2))));
        assertEquals(Map.of("a", 1), target);
        // Merging an empty map returns the target itself.
        assertSame(target, MapUtils.mergeMaps(target, new LiteMap()));

        ArraySortedMap sorted = new ArraySortedMap();
        sorted.entryList.add(new SimpleEntry("a", 1));
        sorted.entryList.add(new SimpleEntry("b", 2));
        sorted.overflowEntries.put("z", 26);
        // The iterator walks the array entries first and the overflow entries after them.
        CombinedEntryIterator entries = new CombinedEntryIterator(sorted);
        assertEquals("a=1", entries.next().toString());
        entries.remove();
        // A second remove without a next in between throws an IllegalStateException.
        assertTrue(fails(entries::remove) instanceof IllegalStateException);
        List seen = new ArrayList();
        entries.forEachRemaining(e -> seen.add(e.toString()));
        assertEquals(List.of("b=2", "z=26"), seen);
        // Only "a" was removed, so one array entry is left.
        assertEquals(1, sorted.entryList.size());

        // The list reads through to its backing strings and rejects every change, whether through
        // add, the iterator's remove or the list iterator's set.
        ReadOnlyStringList strings = new ReadOnlyStringList(new StringBacking(List.of("x", "y")));
        assertEquals("y", strings.get(1));
        assertEquals(2, strings.size());
        assertTrue(fails(() -> strings.add("z")) instanceof UnsupportedOperationException);
        Iterator it = strings.iterator();
        it.next();
        assertTrue(fails(it::remove) instanceof UnsupportedOperationException);
        assertTrue(fails(() -> strings.listIterator(0).set("z")) instanceof UnsupportedOperationException);
    }
}
