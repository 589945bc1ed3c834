/*
 * Computes an AES-CMAC over data with the requested output length.
 */
package unnamed;

public interface PrfFunction {
    byte[] computeAesCmac(int outputLength, byte[] data);
}
