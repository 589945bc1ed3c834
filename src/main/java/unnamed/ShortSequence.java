/*
 * Wraps a short array in a final field; the constructor stores the array without copying it.
 */
package unnamed;

public final class ShortSequence {
    public final short[] values;

    public ShortSequence(short[] values) {
        this.values = values;
    }
}
