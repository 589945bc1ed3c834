/*
 * Base for container nodes with a name, an ordered child list and three optional sets: inputs,
 * options and extras. Each set stays null until its setter is called, and setters store the given
 * reference as is. Outputs are never stored: getOutputs always returns null and setOutputs
 * discards its argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TreeNode extends ElementBase implements SvgContainer, ConditionalNode {
   public String name = null;
   /**
    * getChildren returns this list itself, so changes made through it show up in the node.
    */
   public ArrayList children = new ArrayList();
   public HashSet inputs = null;
   public HashSet options = null;
   public HashSet extras = null;

   public final Set getOutputs() {
      return (Set)null;
   }

   public final String getName() {
      return this.name;
   }

   public final void setInputs(HashSet inputs) {
      this.inputs = inputs;
   }

   public final Set getInputs() {
      return this.inputs;
   }

   public final void setExtras(HashSet extras) {
      this.extras = extras;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final List getChildren() {
      return this.children;
   }

   public final void setOptions(HashSet options) {
      this.options = options;
   }

   public final void setOutputs(HashSet outputs) {
   }

   public final Set getOptions() {
      return this.options;
   }

   /**
    * Appends in insertion order and does not reject nulls or duplicates. This method is not final,
    * so subclasses may override it to validate children and throw SvgParseException.
    */
   public void addChild(SvgObject child) throws SvgParseException {
      this.children.add(child);
   }

   public final Set getExtras() {
      return this.extras;
   }
}
