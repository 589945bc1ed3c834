/*
 * Empty marker interface; nothing is declared beyond the type name itself.
 */
package unnamed;

public interface Spec {
}
