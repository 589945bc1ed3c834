package unnamed;

public final class Marker {
    public final MarkerDelegate binder;

    public Marker(MarkerDelegate binder) {
        this.binder = binder;
    }

    // Two wrappers of one renderer marker are the same marker.
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Marker && ((Marker) obj).binder.asBinder() == binder.asBinder();
    }

    @Override
    public int hashCode() {
        return binder.asBinder().hashCode();
    }
}
