/*
 * Mutable record of one key's primitives, output prefix bytes and key id.
 */
package unnamed;

public final class PrimitiveEntry {
    public Object fullPrimitive;
    public Object primitive;
    public byte[] prefix;
    public int keyId;
}
