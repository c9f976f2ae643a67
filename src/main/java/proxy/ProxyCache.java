/*
 * Keeps one process-wide CacheServer, created on first use from the context passed in, and checks
 * the cache state through CacheChecker.
 */
package proxy;

import android.content.Context;

import cacheserver.CacheChecker;
import cacheserver.CacheServer;

/**
 * 缓存管理类
 *
 */

public class ProxyCache {


    public static CacheServer cache;


    public static boolean isCached(Context ctx) {
        // This call ensures the cache field is set before it is read on the next line.
        getServer(ctx);
        return CacheChecker.isCached(cache.getCacheInfo());
    }


    public static CacheServer createServer(Context ctx) {
        // The limit is 256 * 1024 * 1024 = 268,435,456, which is still within int range.
        return new CacheServer.Builder(ctx)
                .maxCacheSize(256 * 1024 * 1024)
                .build();
    }


    public static CacheServer getServer(Context ctx) {
        if (cache == null) {
            cache = createServer(ctx);
        }
        return cache;
    }
}
