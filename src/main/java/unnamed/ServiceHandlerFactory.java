/*
 * Implementers supply createSaver; the inherited create method forwards to it unchanged.
 */
package unnamed;

public interface ServiceHandlerFactory extends StreamHandlerFactory {
    ServiceHandler createSaver(Object arguments);

    @Override
    default ServiceHandler create(Object arguments) {
        return createSaver(arguments);
    }
}
