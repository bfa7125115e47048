package app.textlayout

import android.text.StaticLayout
import android.util.LruCache

/**
 * Cache for previously created text layouts. Width of layout is included in the key so multiple
 * variants of the same text can be cached at the same time.
 */
object StaticLayoutCache {

    /**
     * Number of cache entries.
     */
    private const val CACHE_SIZE: Int = 50

    /**
     * sizeOf returns 1, so CACHE_SIZE counts entries. Adding a 51st entry drops the least recently
     * used layout.
     */
    private val cache: LruCache<String, StaticLayout> =
        object : LruCache<String, StaticLayout>(CACHE_SIZE) {
            override fun sizeOf(key: String, value: StaticLayout): Int {
                return 1
            }

            // Returning null makes get() report a miss instead of building, so callers build the
            // layout themselves.
            override fun create(key: String): StaticLayout? {
                return null
            }

            // Evicted layouts need no cleanup; they are simply dropped from the cache.
            override fun entryRemoved(
                evicted: Boolean,
                key: String,
                oldValue: StaticLayout,
                newValue: StaticLayout?
            ) {
                // no operation
            }

        }

    fun get(key: String): StaticLayout? {
        return cache.get(key)
    }

    operator fun set(key: String, staticLayout: StaticLayout) {
        cache.put(key, staticLayout)
    }
}
