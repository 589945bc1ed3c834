package unnamed;

/** The program's PrfFunction wrapper: the wrapped PRF computes with the set's primary key. */
public final class PrfWrapper implements PrimitiveWrapper, PrfFunction {
    public ChannelHandler primitiveSet;

    @Override
    public Class inputClass() {
        return PrfFunction.class;
    }

    @Override
    public Object wrap(ChannelHandler primitiveSet) {
        PrfWrapper prf = new PrfWrapper();
        prf.primitiveSet = primitiveSet;
        return prf;
    }

    @Override
    public byte[] computeAesCmac(int outputLength, byte[] data) {
        return ((PrfFunction) ((PrimitiveEntry) primitiveSet.secondary).primitive).computeAesCmac(outputLength, data);
    }
}
