/*
 * Finds a JPEG's MPF segment and reads its picture table. readHeader walks the marker segments
 * from the start of the file and returns the MP header bytes together with the base offset.
 * readPictures looks up the entry tagged 0xb002 in the header's first directory and lists its
 * 16-byte records, while readBaseOffset only reports the base offset. Each call opens the image
 * again, and any read error or malformed layout yields null.
 */
package unnamed;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Reads the multi-picture (MPF) APP2 segment of a JPEG. Picture offsets are relative to the MP
 * header's byte-order mark, whose file offset is the base offset.
 */
public final class MultiPictureHelper {
    public static ArrayList readPictures(Context context, ImageInfo info, Long sizeBytes) {
        byte[] header = readHeader(context, info, new int[1]);
        if (header == null) {
            return null;
        }
        // The header starts with a TIFF-style byte-order mark: 'I' selects little-endian, and
        // anything else selects big-endian.
        ByteBuffer b = ByteBuffer.wrap(header).order(header[0] == 'I' ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        try {
            int ifd = b.getInt(4);
            int count = b.getShort(ifd) & 0xffff;
            for (int i = 0; i < count; i++) {
                // Directory entries are 12 bytes each and follow a 2-byte count, so entry i starts
                // at ifd + 2 + 12·i. Each entry has a 4-byte length at +4 and a 4-byte offset at
                // +8.
                int entry = ifd + 2 + i * 12;
                if ((b.getShort(entry) & 0xffff) == 0xb002) {
                    int length = b.getInt(entry + 4);
                    int pos = b.getInt(entry + 8);
                    ArrayList pictures = new ArrayList();
                    // Only whole 16-byte records are read: a length of 40 gives records at pos and
                    // pos + 16, and a length of 0 gives an empty list.
                    for (int p = pos; p + 16 <= pos + length; p += 16) {
                        // Both words are read as unsigned, so 0xffffffff stays 4294967295 rather
                        // than becoming -1.
                        pictures.add(new PictureEntry(b.getInt(p + 8) & 0xffffffffL, b.getInt(p + 4) & 0xffffffffL));
                    }
                    return pictures;
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // Offsets that point past the end of the header land here and return null instead of
            // an exception.
            return null;
        }
        return null;
    }

    public static Integer readBaseOffset(Context context, ImageInfo info, Long sizeBytes) {
        int[] base = new int[1];
        return readHeader(context, info, base) != null ? base[0] : null;
    }

    // Walks the markers up to the start of scan; returns the MP header and sets base[0] to its offset.
    static byte[] readHeader(Context context, ImageInfo info, int[] base) {
        InputStream stream = StorageUtils.openInputStream(context, info.uri);
        if (stream == null) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(stream)) {
            if (in.readUnsignedShort() != 0xffd8) {
                return null;
            }
            int pos = 2;
            while (true) {
                int marker = in.readUnsignedShort();
                // A value that is not a marker, or reaching start of scan (0xffda) or end of image
                // (0xffd9), ends the search without a result.
                if ((marker & 0xff00) != 0xff00 || marker == 0xffda || marker == 0xffd9) {
                    return null;
                }
                int length = in.readUnsignedShort();
                // length counts its own two bytes, so a length below 2 throws
                // NegativeArraySizeException, which is caught below and returns null.
                byte[] segment = new byte[length - 2];
                in.readFully(segment);
                // Requiring more than 12 segment bytes leaves more than 8 header bytes, so the
                // byte-order mark and the directory offset that readPictures reads are present.
                if (marker == 0xffe2 && segment.length > 12 && segment[0] == 'M' && segment[1] == 'P'
                        && segment[2] == 'F' && segment[3] == 0) {
                    // pos is the marker's file offset. Skipping the 2-byte marker, the 2-byte
                    // length and "MPF\0" puts the byte-order mark at pos + 8, so an MPF segment
                    // that comes first in the file gives base 10.
                    base[0] = pos + 8;
                    byte[] header = new byte[segment.length - 4];
                    System.arraycopy(segment, 4, header, 0, header.length);
                    return header;
                }
                // The next marker follows the 2-byte marker plus length bytes, so a segment at 2
                // with length 16 moves pos to 20.
                pos += 2 + length;
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
