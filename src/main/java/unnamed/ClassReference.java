/*
 * Wraps a Class object; toString gives the Class's own string form.
 */
package unnamed;

public final class ClassReference {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public String toString() {
        return jClass.toString();
    }
}
