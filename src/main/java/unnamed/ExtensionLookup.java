package unnamed;

public final class ExtensionLookup {
}
