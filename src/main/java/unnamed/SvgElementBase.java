/*
 * Abstract SvgObject that adds a mutable id string, which stays null until assigned.
 */
package unnamed;

public abstract class SvgElementBase extends SvgObject {
    public String id;
}
