package unnamed;

public final class CmacMath {
    /** Doubling in GF(2^128): shift left by one bit, then fold the carry back in as 0x87. */
    public static byte[] dbl(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            out[i] = (byte) (block[i] << 1 | (i < 15 ? (block[i + 1] & 0xff) >>> 7 : 0));
        }
        out[15] ^= (byte) (0x87 & (block[0] >> 7));
        return out;
    }
}
