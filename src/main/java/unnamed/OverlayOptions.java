/*
 * Settings holder whose boxed numbers start null, distinguishing unset from zero.
 */
package unnamed;

import java.util.ArrayList;

public final class OverlayOptions {
    public String id;
    public ArrayList data;
    public SharedRecord gradient;
    public Double maxIntensity;
    public Double opacity;
    public Integer radius;
}
