/*
 * Exception that carries the box type, which also appears in its message.
 */
package unnamed;

public final class LargeBoxException extends Exception {
    public final String boxType;

    public LargeBoxException(String boxType) {
        super("box too large: " + boxType);
        this.boxType = boxType;
    }
}
