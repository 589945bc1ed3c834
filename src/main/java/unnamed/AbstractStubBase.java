/*
 * Abstract base whose single constructor passes zero and null to its parent.
 */
package unnamed;

public abstract class AbstractStubBase extends CertificateBase implements StubInterface {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractStubBase() {
        super(0, null);
    }
}
