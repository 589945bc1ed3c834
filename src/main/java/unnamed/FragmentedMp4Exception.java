/*
 * Checked exception carrying a message about a fragmented MP4 input.
 */
package unnamed;

public final class FragmentedMp4Exception extends Exception {
    public FragmentedMp4Exception(String message) {
        super(message);
    }
}
