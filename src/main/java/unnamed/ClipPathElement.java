/*
 * A group element that reports the name clipPath and has a nullable visibility flag.
 */
package unnamed;

public final class ClipPathElement extends GroupElement implements ReferencedElement {
   public Boolean visible;

   public final String getElementName() {
      return "clipPath";
   }
}
