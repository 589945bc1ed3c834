/*
 * Growable short array: build copies the first size values into a new ShortSequence.
 */
package unnamed;

import java.util.Arrays;

public final class ShortBuilder extends BaseBuilder {

    public short[] values;
    public int size;

    @Override
    public Object build() {
        short[] newValues = Arrays.copyOf(values, size);

        return new ShortSequence(newValues);
    }

    @Override
    public void ensureCapacity(int minCapacity) {
        short[] oldValues = values;
        int oldCapacity = oldValues.length;

        if (oldCapacity < minCapacity) {
            // Capacity doubles, or jumps to minCapacity if that is larger; for example, length 4
            // with min 10 gives 10, and with min 6 gives 8.
            int newCapacity = oldCapacity << 1;

            if (minCapacity > newCapacity) {
                newCapacity = minCapacity;
            }

            values = Arrays.copyOf(oldValues, newCapacity);
        }
    }

    @Override
    public int size() {
        return size;
    }

}
