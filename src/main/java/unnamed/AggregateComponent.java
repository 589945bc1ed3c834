/*
 * Groups four value sources and two lazy value sources into fixed-size arrays, in argument order,
 * next to one compound value.
 */
package unnamed;

public final class AggregateComponent {
    public final ValueSource[] sources;
    public final LazyValueSource[] lazySources;
    public final CompoundValue value;

    public AggregateComponent(ValueSource first, ValueSource second, ValueSource third, ValueSource fourth, LazyValueSource fifth, LazyValueSource sixth, CompoundValue value) {
        this.sources = new ValueSource[]{first, second, third, fourth};
        this.lazySources = new LazyValueSource[]{fifth, sixth};
        this.value = value;
    }
}
