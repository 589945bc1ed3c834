/*
 * XORs byte ranges into a new array. xor requires equal lengths and throws
 * IllegalArgumentException otherwise, while xorRange leaves bounds checking to the array accesses.
 */
package unnamed;

public final class ByteXor {
    public static byte[] xorRange(int offA, byte[] a, int offB, byte[] b, int len) {
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            out[i] = (byte) (a[offA + i] ^ b[offB + i]);
        }
        return out;
    }

    public static byte[] xor(byte[] a, byte[] b) {
        if (a.length != b.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorRange(0, a, 0, b, a.length);
    }
}
