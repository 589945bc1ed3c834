package unnamed;

public final class UnsignedIntKey implements Comparable {

    public int index;
    public int value;
    public int count;

    /**
     * Both values are widened as unsigned 32-bit numbers before comparing.
     */
    public int compareTo(Object o) {
        UnsignedIntKey other = (UnsignedIntKey) o;
        long a = value & 0xFFFFFFFFL;
        long b = other.value & 0xFFFFFFFFL;

        return Long.compare(a, b);
    }

}
