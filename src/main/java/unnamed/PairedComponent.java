/*
 * Immutable pair of a ComponentContext and a CompoundValue, both fixed at construction.
 */
package unnamed;

public final class PairedComponent {
    public final ComponentContext context;
    public final CompoundValue value;

    public PairedComponent(ComponentContext context, CompoundValue value) {
        this.context = context;
        this.value = value;
    }
}
