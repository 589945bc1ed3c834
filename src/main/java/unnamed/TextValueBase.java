/*
 * Abstract base holding one text string in a final field set at construction.
 */
package unnamed;

public abstract class TextValueBase {
    public final String text;

    public TextValueBase(String text) {
        this.text = text;
    }
}
