/*
 * Parses a JPEG DHT segment from buffer into Huffman tables. Each table is one class/id byte, then
 * sixteen code-length counts, then as many symbol bytes as those counts add up to. Each parsed
 * table goes to dcTables or acTables according to its class. Parsing stops at the first malformed
 * or truncated table and keeps the tables already added. buffer and both lists must be set before
 * read() is called.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public final class DhtSegmentReader implements ReadableSegment {
    public static final TaggedLogger LOG = TaggedLoggers.forClass(DhtSegmentReader.class);
    public ArrayList acTables;
    public ArrayList dcTables;
    public ByteSource buffer;

    @Override
    public final void read() {
        byte[] data = this.buffer.data;
        int remaining = this.buffer.size;
        // The budget is the size less two, and the loop ends once it reaches zero or below.
        remaining -= 2;
        int offset = 0;

        while(remaining > 0) {
            // Seventeen bytes is the fixed header (one class/id byte plus sixteen counts), so a
            // shorter tail cannot hold another table.
            if (offset < 0 || data.length - offset < 17) {
                Log.e(LOG.tag, "invalid huffman table length!");
                break;
            }

            int pos = offset + 1;
            // The byte is sign-extended before the shift, so masking with 15 keeps only the high
            // nibble; for example, 0x11 gives class 1 and id 1.
            int componentClass = data[offset] >> 4 & 15;
            int tableId = data[offset] & 15;
            byte[] codeLengths = new byte[16];
            int symbolCount = 0;

            for(int i = 0; i < 16; ++i) {
                codeLengths[i] = data[pos + i];
                // Masking reads each count as an unsigned 0 to 255 instead of a negative byte.
                symbolCount += codeLengths[i] & 255;
            }

            // More than 256 symbols cannot all be distinct byte values, so such a table is
            // rejected.
            if (symbolCount > 256) {
                Log.e(LOG.tag, "invalid huffman code count!");
                break;
            }

            pos += 16;
            if (data.length - pos < symbolCount) {
                Log.e(LOG.tag, "invalid huffman table length!");
                break;
            }

            byte[] symbols = new byte[symbolCount];

            for(int i = 0; i < symbolCount; ++i) {
                symbols[i] = data[pos + i];
            }

            pos += symbolCount;
            // Class/id byte, 16 code-length bytes and the symbols.
            remaining -= 17 + symbolCount;
            HuffmanTable table = new HuffmanTable();
            table.componentClass = componentClass;
            table.id = tableId;
            table.codeLengths = codeLengths;
            table.symbols = symbols;
            // Class 0 goes to the DC list and class 1 to the AC list; any other class ends parsing
            // and drops this table.
            if (componentClass == 0) {
                this.dcTables.add(table);
            } else if (componentClass == 1) {
                this.acTables.add(table);
            } else {
                String message = "Invalid component class value: " + componentClass;
                Log.e(LOG.tag, message);
                break;
            }

            // If the counts sum to 12, a table at offset 0 spans 29 bytes, so the next table
            // starts at 29.
            offset = pos;
        }

    }
}
