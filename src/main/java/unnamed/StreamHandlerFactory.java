/*
 * Builds a ServiceHandler from whatever arguments object it is given.
 */
package unnamed;

public interface StreamHandlerFactory {
    ServiceHandler create(Object arguments);
}
