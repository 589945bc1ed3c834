/*
 * Tests media and metadata helpers under Robolectric: resource fetchers, page decoding from
 * multi-picture JPEG files, MP4 uuid boxes and box headers, unsigned key order, JPEG DHT parsing,
 * PNG text chunks, tag entry encoding, lazy JUMBF loading, positional file reads, a rewindable
 * stream, a media metadata bundle and media browser messages. Inputs are built in memory from hex
 * text, strings, zlib data and small JPEGs produced with ImageIO. Fetch results come back through
 * the TaskCallback methods into got, and errors are checked by exception type and exact message.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ChunkType.*;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.browse.MediaBrowser.MediaItem;
import android.net.Uri;
import android.os.*;
import android.service.media.ResultProbe;
import com.drew.imaging.mp4.Mp4Reader;
import com.drew.metadata.Metadata;
import com.drew.metadata.xmp.XmpDirectory;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.DeflaterInputStream;
import javax.imageio.ImageIO;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MediaTest implements TaskCallback {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Object got;
    public void onSuccess(Object r) { got = r; }
    public void onFailure(Exception e) { got = e; }

    /**
     * Runs a fetcher of the given type and returns whatever reached got; this works only because
     * loadData calls back before it returns.
     */
    Object load(Object data, int type) {
        new ResourceFetcher(data, (byte) type).loadData(Priority.NORMAL, this);
        return got;
    }

    byte[] hex(String s) {
        return HexFormat.of().parseHex(s.replace(" ", ""));
    }

    /**
     * Strings go in as UTF-8 and any other part must be a byte[], or the cast fails.
     */
    byte[] cat(Object... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object p : parts) out.write(p instanceof String ? ((String) p).getBytes("UTF-8") : (byte[]) p);
        return out.toByteArray();
    }

    /**
     * The default Deflater writes a zlib header and trailer, which matches what compressed PNG
     * text chunks hold.
     */
    byte[] zlib(String s) throws IOException {
        return new DeflaterInputStream(new ByteArrayInputStream(s.getBytes())).readAllBytes();
    }

    /**
     * Makes a blank JPEG of the given size; the tests tell pages apart only by their width and
     * height.
     */
    byte[] jpeg(int w, int h) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    File temp(byte[] data) throws IOException {
        return Files.write(tmp.newFile().toPath(), data).toFile();
    }

    void fails(Class<? extends Throwable> c, String message, ThrowingRunnable r) {
        assertEquals(message, assertThrows(c, r).getMessage());
    }

    /**
     * Decodes one page and returns "WxH" for a bitmap or, otherwise, the failure's message.
     */
    String page(Uri uri, String mime, Integer page) {
        Object r = load(new ImageRequest(RuntimeEnvironment.getApplication(), new ImageInfo(uri, mime, page)), 1);
        return r instanceof Bitmap ? ((Bitmap) r).getWidth() + "x" + ((Bitmap) r).getHeight() : ((Exception) r).getMessage();
    }

    @Test
    public void fetchers() throws IOException {
        // Type 0 reads a file into a ByteBuffer and reports a missing file through onFailure; type
        // 2 hands its model back unchanged.
        assertEquals(3, ((ByteBuffer) load(temp(new byte[] {1, 2, 3}), 0)).remaining());
        assertTrue(load(new File("/missing/x"), 0) instanceof FileNotFoundException);
        assertEquals("model", load("model", 2));

        // MPF APP2 after A's SOI, the rest of A, then B.
        byte[] a = jpeg(8, 6), b = jpeg(4, 2);
        // The 92-byte header buffer replaces A's 2-byte start marker, so the first image grows by
        // 90 bytes.
        int lenA = a.length + 90;
        ByteBuffer mpf = ByteBuffer.allocate(92).put(hex("ffd8 ffe2 0058 4d504600 4d4d002a 00000008 0003"
                + "b000 0007 00000004 30313030 b001 0004 00000001 00000002 b002 0007 00000020 00000032 00000000"
                + "20030000")).putInt(lenA).putLong(0).putInt(0x00020002).putInt(b.length).putInt(lenA - 10);
        String j = "image/jpeg";
        byte[] file = cat(mpf.array(), Arrays.copyOfRange(a, 2, a.length), b);
        Uri uri = Uri.fromFile(temp(file));
        // Page 1 is the second image (4x2). Page 0 and null give the first (8x6), while page 5 and
        // a PNG mime type both end in "null bitmap".
        assertEquals("4x2", page(uri, j, 1));
        // Every stream opened for a page is closed again.
        int[] streams = new int[2];
        Uri content = Uri.parse("content://pictures/1");
        // Counts every open and close of the content stream; the equality check below fails if any
        // page decode leaves a stream open.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(content, () -> {
            streams[0]++;
            return new BufferedInputStream(new ByteArrayInputStream(file)) {
                public void close() { streams[1]++; }
            };
        });
        assertEquals("4x2", page(content, j, 1));
        assertEquals(streams[0], streams[1]);
        assertEquals("8x6", page(uri, j, 0));
        assertEquals("8x6", page(uri, j, null));
        assertEquals("null bitmap", page(uri, j, 5));
        assertEquals("null bitmap", page(uri, "image/png", 0));
    }

    @Test
    public void mp4UuidBoxes() throws Exception {
        String xmp = "<rdf:RDF xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#'>"
                + "<rdf:Description xmlns:xmp='http://ns.adobe.com/xap/1.0/' xmp:Rating='3'/></rdf:RDF>";
        // XMP, an unknown UUID, and a box shorter than a UUID (skipped).
        byte[] mp4 = cat(hex("000000ad 75756964 be7acfcb97a942e89c71999491e3afac"), xmp,
                hex("0000001c 75756964 0102030405060708090a0b0c0d0e0f10"), "abcd", hex("0000000c 75756964 01020304"));
        Metadata metadata = new Metadata();
        UuidDirectory dir = new UuidDirectory();
        // The XMP box becomes an XmpDirectory whose parent is dir, and the unknown UUID is stored
        // as its UUID string plus the payload "abcd". The short box adds nothing, so dir holds
        // exactly 2 tags.
        Mp4Reader.extract(new ByteArrayInputStream(mp4), new UuidBoxHandler(metadata, dir));
        XmpDirectory xd = metadata.getFirstDirectoryOfType(XmpDirectory.class);
        assertEquals("3", xd.getXmpProperties().get("xmp:Rating"));
        assertSame(dir, xd.getParent());
        assertEquals("01020304-0506-0708-090a-0b0c0d0e0f10", dir.getString(UuidDirectory.TAG_UUID));
        assertEquals("abcd", new String(dir.getByteArray(UuidDirectory.TAG_USER_DATA)));
        assertEquals(2, dir.getTagCount());
    }

    /**
     * Reads one header from the given start offset with the given end bound and returns type, size
     * and payload size.
     */
    String box(String bytes, int start, long end) {
        Mp4BoxHeader h = new Mp4BoxHeader(new ByteArrayReader(hex(bytes), start), end);
        return h.type + " " + h.size + " " + h.payloadSize;
    }

    @Test
    public void boxHeaders() {
        String id = "a0a1a2a3a4a5a6a7a8a9aaabacadaeaf";
        // The reader starts at 4, past the leading bytes. The size of 24 is an 8-byte header plus
        // the 16-byte id, which leaves a payload of 0.
        Mp4BoxHeader u = new Mp4BoxHeader(new ByteArrayReader(hex("ffffffff 00000018 75756964" + id), 4), 28);
        assertEquals("uuid 24 0", u.type + " " + u.size + " " + u.payloadSize);
        assertTrue(u.matchesUuid(hex(id)));
        // In the large-size form the header takes 16 bytes, so a size of 32 leaves 16; a size of 0
        // is reported as -1 for both values.
        assertEquals("mdat 32 16", box("00000001 6d646174 0000000000000020", 0, -1));
        assertEquals("mdat -1 -1", box("00000000 6d646174", 0, -1));

        // Bound checked from the reader's position.
        fails(IOException.class, "Box header extends beyond its container", () -> box("00000000 00000000 00000008", 8, 12));
        // A large size, or a plain size, that is smaller than the header it sits in is rejected
        // and names the box type.
        fails(IOException.class, "Invalid large box size for type: mdat", () -> box("00000001 6d646174 0000000000000008", 0, -1));
        fails(IOException.class, "Invalid box size for type: free", () -> box("00000004 66726565", 0, -1));
        // Three bytes cannot hold the size field, so reading ends with EOF.
        fails(EOFException.class, "End of data reached.", () -> box("000000", 0, -1));
    }

    @Test
    public void unsignedKeysOrder() {
        UnsignedIntKey zero = new UnsignedIntKey(), high = new UnsignedIntKey();
        // As a signed int this value is negative, but compareTo orders it above zero, so keys
        // compare as unsigned.
        high.value = 0x80000001;
        assertTrue(zero.compareTo(high) < 0);
        assertTrue(high.compareTo(zero) > 0);
    }

    /**
     * Builds a reader with empty table lists and a buffer whose length counts 2 bytes beyond the
     * payload. It returns any logged errors followed by the parsed tables, since read logs
     * problems rather than throwing.
     */
    String dht(byte[] payload, int length) {
        DhtSegmentReader r = new DhtSegmentReader();
        r.dcTables = new ArrayList();
        r.acTables = new ArrayList();
        r.buffer = new ByteSource(payload, length);
        ShadowLog.clear();
        r.read();
        StringBuilder s = new StringBuilder();
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("DhtSegmentReader")) s.append(l.msg);
        for (Object o : r.dcTables) s.append("DC").append(table((HuffmanTable) o));
        for (Object o : r.acTables) s.append("AC").append(table((HuffmanTable) o));
        return s.toString();
    }

    String table(HuffmanTable t) {
        String s = t.componentClass + "/" + t.id + " ";
        for (byte b : t.codeLengths) s += b;
        return s + " " + new String(t.symbols);
    }

    @Test
    public void dhtTables() throws IOException {
        byte[] dc = hex("00 00010501010101010100000000000000");
        // Here 51 is 49 payload bytes plus 2. The first table's code counts add up to 12 symbols
        // and the second's to 3, so each symbol run is consumed exactly.
        assertEquals("DC0/0 0151111110000000 abcdefghijklAC1/1 0210000000000000 xyz",
                dht(cat(dc, "abcdefghijkl", hex("11 00020100000000000000000000000000"), "xyz"), 51));
        // A length of 31 claims 29 bytes, but only 10 are present.
        assertEquals("invalid huffman table length!", dht(Arrays.copyOf(dc, 10), 31));
        byte[] many = new byte[17];
        Arrays.fill(many, 1, 17, (byte) 0xff);
        // Sixteen counts of 0xff add up to far more codes than a table may hold.
        assertEquals("invalid huffman code count!", dht(many, 19));
    }

    String chunk(ChunkType type, Object... data) throws IOException {
        // Mode 9 makes the handler read a PNG text chunk into primary (keyword) and secondary
        // (text).
        ChannelHandler h = new ChannelHandler((byte) 9);
        h.readChunk(new PngChunk(type, cat(data)));
        return h.primary + "|" + h.secondary;
    }

    @Test
    public void pngText() throws IOException {
        assertEquals("Title|Hello", chunk(TEXT, "Title\0Hello"));
        // zTXt text is inflated, and the output ends each line with a newline, including the last
        // one.
        assertEquals("Comment|line1\nline2\n", chunk(ZTXT, "Comment\0\0", zlib("line1\nline2")));
        // In iTXt the language and translated keyword appear in parentheses after the keyword;
        // when both are empty, as two cases below show, only the plain keyword remains.
        assertEquals("Title(en Titre)|Bonjour", chunk(ITXT, "Title\0\0\0en\0Titre\0Bonjour"));
        assertEquals("Title(en Titre)|Bonjour\nmonde", chunk(ITXT, "Title\0\1\0en\0Titre\0", zlib("Bonjour\nmonde")));
        assertEquals("Title|text", chunk(ITXT, "Title\0\0\0\0\0text"));

        fails(IllegalArgumentException.class, "Input chunk is null", () -> new ChannelHandler((byte) 9).readChunk(null));
        fails(IllegalArgumentException.class, "Not a valid textual chunk.", () -> chunk(IHDR, new byte[13]));
        ShadowLog.clear();
        // Bad compressed data is logged and leaves the text null instead of throwing.
        assertEquals("Comment|null", chunk(ZTXT, "Comment\0\0not"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("TextReader: error reading chunk")));
    }

    @Test
    public void tagEntryAndJumbf() throws IOException {
        TagEntry t = new TagEntry((short) 0x0400, "", null);
        t.label = "ab"; t.value = "c"; t.enabled = true; t.type = 1; t.order = 2;
        byte[] expected = hex("3842494d 0400 0000 00000017 00000001 01 00000002 00610062 00000001 0063 00000002 00");
        for (int i = 0; i < 2; i++) { // encoded once only
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            t.encode(out);
            assertArrayEquals(expected, out.toByteArray());
            // The encoded length stays 23 even after the label changes.
            assertEquals(23, t.length);
            t.label = "changed";
        }

        JpegJumbfBox box = new JpegJumbfBox(new byte[] {1, 2});
        assertFalse(box.loaded);
        // The box parses only when iteration starts, and a two-byte payload holds no child boxes.
        assertFalse(box.iterator().hasNext());
        assertTrue(box.loaded);
    }

    @Test
    public void positionalReads() throws IOException {
        File f = temp("0123456789".getBytes());
        // Both sources, one over a RandomAccessFile and one over its FileChannel, must act the
        // same: reads at a position, a short read of 2 near the end, -1 at the end, the full
        // length, and a NullPointerException for a null buffer.
        for (RandomAccessSource s : new RandomAccessSource[] {
                new RandomAccessSource(new RandomAccessFile(f, "r"), (byte) 0),
                new RandomAccessSource(new RandomAccessFile(f, "r").getChannel(), (byte) 1)}) {
            byte[] buf = new byte[4];
            assertEquals("3456", new String(buf, 0, s.readAt(3, buf, 0, 4)));
            assertEquals("89", new String(buf, 0, s.readAt(8, buf, 0, 4)));
            assertEquals(-1, s.readAt(10, buf, 0, 4));
            assertEquals(10, s.sourceLength());
            assertThrows(NullPointerException.class, () -> s.readAt(0, null, 0, 4));
            s.closeSource();
        }
    }

    @Test
    public void rewindableStream() throws IOException {
        BufferPool pool = new BufferPool();
        MultiTypeDelegate d = new MultiTypeDelegate(new ByteArrayInputStream("hello".getBytes()), pool);
        InputStream in = (InputStream) d.rewindAndGet();
        byte[] buf = new byte[8];
        // After three bytes are read, rewindAndGet returns the same stream moved back to the
        // start, so the next read gives the whole "hello".
        assertEquals("hel", new String(buf, 0, in.read(buf, 0, 3)));
        assertSame(in, d.rewindAndGet());
        assertEquals("hello", new String(buf, 0, in.read(buf)));
        // Flushing puts the buffer back in the pool and closes the stream, so further reads fail.
        d.flushBuffer();
        assertEquals(1, pool.free.size());
        fails(IOException.class, "Stream closed", in::read);
    }

    @Test
    public void mediaMetadata() {
        // Mode 27 fills a Bundle in target; both known and custom keys accept strings, but the
        // DURATION key is refused for a String.
        MultiTypeDelegate d = new MultiTypeDelegate((byte) 27);
        d.appendString("android.media.metadata.TITLE", "Clip");
        d.appendString("custom.key", "v");
        Bundle b = (Bundle) d.target;
        assertEquals("Clip v", b.getCharSequence("android.media.metadata.TITLE") + " " + b.getCharSequence("custom.key"));
        fails(IllegalArgumentException.class, "The android.media.metadata.DURATION key cannot be used to put a String",
                () -> d.appendString("android.media.metadata.DURATION", "1"));
    }

    @Test
    public void mediaBrowser() throws Exception {
        List<Message> sent = new ArrayList<>();
        MultiTypeDelegate d = new MultiTypeDelegate(
                new Messenger(new Handler(Looper.getMainLooper(), m -> sent.add(Message.obtain(m)))), (byte) 0);
        MediaItem item = new MediaItem(new MediaDescription.Builder().setMediaId("id1").build(), MediaItem.FLAG_PLAYABLE);
        d.notifyChildrenChanged("root", Arrays.asList(item), null);
        d.notifyChildrenChanged("root", null, null);
        shadowOf(Looper.getMainLooper()).idle();
        Bundle data = sent.get(0).getData();
        assertEquals("3 2 root null", sent.get(0).what + " " + sent.get(0).arg1 + " " + data.get("data_media_item_id") + " " + data.get("data_options"));
        assertEquals(Arrays.asList(item), data.get("data_media_item_list"));
        // A null item list leaves the list key out of the message altogether.
        assertFalse(sent.get(1).getData().containsKey("data_media_item_list"));

        List<Object> res = new ArrayList<>();
        Parcel p1 = Parcel.obtain(), p2 = Parcel.obtain();
        item.writeToParcel(p1, 0);
        item.writeToParcel(p2, 0);
        // sendResult is given a list of parcels, a single parcel, and null; the checks show the
        // parcels come back as MediaItems and null stays null.
        for (Object o : new Object[] {Arrays.asList(p1), p2, null}) {
            new MultiTypeDelegate(ResultProbe.create(res), (byte) 0).sendResult(o);
        }
        assertEquals("id1", ((MediaItem) ((List) res.get(0)).get(0)).getMediaId());
        assertEquals("id1", ((MediaItem) res.get(1)).getMediaId());
        assertNull(res.get(2));
    }
}
