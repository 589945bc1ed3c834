package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementListDescriptor {
    public final SerialDescriptor elementDescriptor;

    public ElementListDescriptor(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    public final int d(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    public final void i(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", kotlin.collections.ArrayList expects only non-negative indices");
        }
    }

    public final SerialDescriptor j(int index) {
        i(index);
        return elementDescriptor;
    }

    public final void k(int index) {
        i(index);
    }
}
