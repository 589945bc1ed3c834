package unnamed;

import java.util.HashMap;

/** Primitive wrappers by primitive class; the program's PRF wrapper is registered from the start. */
public final class WrapperMap {
    public final HashMap wrappers = new HashMap();

    public WrapperMap() {
        wrappers.put(PrfFunction.class, new PrfWrapper());
    }
}
