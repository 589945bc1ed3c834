/*
 * Parses a keyset from wire bytes into the primary key id and, for each key tag, one parsed
 * KeysetKey appended in wire order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeysetProto {
    public int primaryId;
    public final ArrayList keys = new ArrayList();

    public static KeysetProto parse(byte[] bytes, ExtensionLookup extensions) throws InvalidProtoException {
        KeysetProto keyset = new KeysetProto();
        CodedInput in = new CodedInput(bytes);
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag == 8) {
                // A repeated primary id tag overwrites the earlier one, so the last one wins.
                keyset.primaryId = (int) in.readVarint();
            } else if (tag == 18) {
                keyset.keys.add(KeysetKey.parse(in.readBytes()));
            } else {
                in.skipField(tag);
            }
        }
        return keyset;
    }

    public int primaryKeyId() {
        return primaryId;
    }

    public int keyCount() {
        return keys.size();
    }

    /**
     * keyList and getEntries return the live list, not a copy, so changes made through either one
     * affect the keyset.
     */
    public List keyList() {
        return keys;
    }

    public KeysetKey key(int index) {
        return (KeysetKey) keys.get(index);
    }

    public void addEntry(KeyEntry entry) {
        keys.add(entry);
    }

    public List getEntries() {
        return keys;
    }
}
