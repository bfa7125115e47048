@file:JvmName("LazyFactoryKt")

package cache

import android.content.Context
import java.io.File

/**
 * The app's cache directory, or its files directory where the system gives no cache directory.
 */
fun getSafeCacheDir(context: Context): File = context.cacheDir ?: context.filesDir
