/*
 * Reuses byte arrays. get takes the most recently returned array when it is large enough and
 * allocates a new one otherwise; put hands an array back.
 */
package unnamed;

import java.util.ArrayDeque;

public final class BufferPool {
    public final ArrayDeque free = new ArrayDeque();

    public synchronized byte[] get(int size) {
        byte[] array = (byte[]) free.peek();
        return array != null && array.length >= size ? (byte[]) free.poll() : new byte[size];
    }

    public synchronized void put(byte[] array) {
        free.push(array);
    }
}
