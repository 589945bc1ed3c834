package unnamed;

public final class BitmapDescriptorFactoryStub {
    public static int marker;
}
