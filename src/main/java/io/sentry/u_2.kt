/*
 * Filters file names in one of three ways chosen by type: 1 loads .jpg frames whose names are
 * timestamps into a ReplayCache, 0 defers to v_2.a, and any other value keeps names that start
 * with a prefix string.
 */
package io.sentry

import io.sentry.android.replay.ReplayCache
import java.io.File
import java.io.FilenameFilter

public class u_2(
    @JvmField val data: Any,
    @JvmField val type: Int
) : FilenameFilter {
    public override fun accept(dir: File, name: String): Boolean {
        when (type) {
            1 -> { val replayCache = data as ReplayCache
                if (name.endsWith(".jpg")) {
                    val fileRef = File(dir, name)
                    val timeInMillis = fileRef.nameWithoutExtension.toLongOrNull()
                    if (timeInMillis != null) {
                        replayCache.addFrame(fileRef, timeInMillis)
                    }
                }
                // Always false, so a listing with this filter returns no files and frames are
                // added only as a side effect.
                return false
            }
            0 -> { val filter = data as v_2
                return filter.a(name)
            }
        }
        val prefix = data as String
        return name.startsWith(prefix)
    }
}
