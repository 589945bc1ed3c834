package unnamed;

/** The key-manager side's name for a key material type; KeyMaterialType is its only kind. */
public interface MaterialType {
}
