package unnamed;

/**
 * An SvgLength built from a value and a unit, adding nothing.
 */
public final class CssLength extends SvgLength {
    public CssLength(float value, int unit) {
        super(value, unit);
    }
}
