package unnamed;

public final class EntrySettings {
    public final EntryFlags flags = new EntryFlags();
}
