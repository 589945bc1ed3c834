/*
 * Checks constructor inputs and fails on a negative size or a null readStrategy. Only the type is
 * kept on the instance.
 */
package unnamed;

public class InputBuffer {
   public final int type;

   static {
      RuntimeChecks.registerClass(InputBuffer.class);
   }

   public InputBuffer(int type, int size, byte[] data, ReadStrategy readStrategy) {
      this.type = type;
      // A size of zero passes the check.
      if (size < 0) {
         Checks.fail("Input size is negative");
         throw null;
      } else if (readStrategy == null) {
         Checks.fail("Input readStrategy is null");
         throw null;
      }
   }
}
