package unnamed;

public class SvgLength {
    public final float value;
    public final int unit;

    // unit: 1 px, 2 em, 3 ex, 4 in, 5 cm, 6 mm, 7 pt, 8 pc, 9 %
    public SvgLength(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    public final boolean isZero() {
        return value == 0f;
    }

    // In px at 96 dpi; em, ex and % need a context and come back unchanged.
    public final float floatValue() {
        switch (unit) {
            case 4: return value * 96f;
            case 5: return value * 96f / 2.54f;
            case 6: return value * 96f / 25.4f;
            case 7: return value * 96f / 72f;
            case 8: return value * 96f / 6f;
            default: return value;
        }
    }
}
