package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveKinds {
    public static final SerialKind STRING = PrimitiveKind.STRING.INSTANCE;
}
