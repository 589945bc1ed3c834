package unnamed;

import java.util.List;

public final class KeyEntryList extends KeysetProto {
    public void addEntry(KeyEntry entry) {
        keys.add(entry);
    }

    public List getEntries() {
        return keys;
    }
}
