/*
 * Holds one Huffman table: its class, id, code lengths and symbols as raw bytes.
 */
package unnamed;

public final class HuffmanTable {
    public int componentClass;
    public int id;
    public byte[] codeLengths;
    public byte[] symbols;
}
