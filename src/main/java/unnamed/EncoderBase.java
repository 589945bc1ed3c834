/*
 * Abstract base type without members, extended by EncoderImpl.
 */
package unnamed;

public abstract class EncoderBase {
}
