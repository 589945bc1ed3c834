package unnamed;

public abstract class Utf8Encoder {

    /**
     * The fast encoder is used only when unsafe access, unaligned reads and a known architecture
     * are all available.
     */
    public static final EncoderBase encoder = UnsafeUtil.hasUnsafe && UnsafeUtil.unaligned && !Architecture.isUnknown() ? new EncoderImpl((byte) 1) : new EncoderImpl((byte) 0);

    /**
     * Returns the number of bytes in the UTF-8-encoded form of {@code sequence}. For a string,
     * this method is equivalent to {@code string.getBytes(UTF_8).length}.
     *
     * @throws UnpairedSurrogateException if {@code sequence} contains ill-formed UTF-16 (unpaired
     *                                    surrogates)
     */
    public static int encodedLength(String sequence) {
        int utf16Length = sequence.length();
        // Starts at one byte per char and adds the extra bytes. For example, "é" is 1 char but 2
        // bytes.
        int utf8Length = utf16Length;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while (i < utf16Length && sequence.charAt(i) < 0x80) {
            i++;
        }

        // This loop optimizes for chars less than 0x800.
        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);

            if (c < 0x800) {
                // (0x7f - c) is negative exactly when c is 0x80 or more, so the shift adds 1 for
                // two-byte chars.
                utf8Length += ((0x7f - c) >>> 31); // branch free!
            } else {
                // General case for the remaining chars, including surrogate pairs.
                int extraLength = 0;

                for (; i < utf16Length; i++) {
                    char ch = sequence.charAt(i);

                    if (ch < 0x800) {
                        extraLength += ((0x7f - ch) >>> 31);
                    } else {
                        // Chars from 0x800 take 3 bytes. A surrogate pair is 2 chars adding 2,
                        // giving 4 bytes in total.
                        extraLength += 2;

                        if (Character.MIN_SURROGATE <= ch && ch <= Character.MAX_SURROGATE) {
                            // A surrogate must start a well-formed pair.
                            if (Character.codePointAt(sequence, i) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                                throw new UnpairedSurrogateException(i, utf16Length);
                            }

                            // Skips the low surrogate already counted with its pair.
                            i++;
                        }
                    }
                }

                utf8Length += extraLength;

                // The inner loop consumed the rest of the string.
                break;
            }
        }

        if (utf8Length < utf16Length) {
            // Necessary and sufficient condition for overflow because of maximum 3x expansion
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }

        return utf8Length;
    }

}
