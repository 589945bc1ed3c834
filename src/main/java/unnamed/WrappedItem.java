/*
 * Empty marker interface declaring no methods, constants or nested types.
 */
package unnamed;

public interface WrappedItem {
}
