package unnamed;

import android.util.LruCache;

public final class LruCacheMap extends LruCache {
    public LruCacheMap(int maxSize) {
        super(maxSize);
    }
}
