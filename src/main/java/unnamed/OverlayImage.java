/*
 * Final class with no members, so instances hold no data.
 */
package unnamed;

public final class OverlayImage {
}
