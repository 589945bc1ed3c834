/*
 * Holds a text string; all of its behavior comes from TextValueBase.
 */
package unnamed;

public final class TextValue extends TextValueBase {
   public TextValue(String text) {
      super(text);
   }
}
