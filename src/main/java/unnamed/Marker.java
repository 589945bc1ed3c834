package unnamed;

public final class Marker {
    public final BinderStub binder;

    public Marker(BinderStub binder) {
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
