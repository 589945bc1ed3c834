/*
 * Abstract pair: decide for each object whether to process it, then handle text strings.
 */
package unnamed;

public abstract class TextProcessorBase {
    public abstract boolean shouldProcess(SvgObject obj);

    public abstract void processText(String text);
}
