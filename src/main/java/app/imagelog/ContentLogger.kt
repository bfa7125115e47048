/*
 * Writes log entries into a content provider through the app's ContentResolver, acting as a
 * LogSink whose on or off state is fixed at construction. Each row is built with the app's package
 * name, and a null or empty tag becomes "untag".
 */
package app.imagelog

import android.content.Context
import android.net.Uri
import logprovider.LogProviderUris
import logsink.LogSink

class ContentLogger(
    private val appContext: Context,
    private val enabled: Boolean,
) : LogSink {

    private val appId = appContext.packageName

    /**
     * Returns the inserted row's Uri, or null without touching the provider when logging is
     * disabled.
     */
    override fun insertLog(tag: String?, value: String, typeId: String?, extra: String?, bs: ByteArray?, pair: Pair<String, String>?): Uri? {
        if (!enabled)
            return null
        val t = if (tag.isNullOrEmpty()) "untag" else tag
        return appContext.contentResolver.insert(
            LogProviderUris.logListUri,
            AppUpdateUseCase.contentValueLog(appId, t, value, typeId, extra, bs, pair)
        )
    }

    override fun isEnable(): Boolean = enabled

    /**
     * Returns -1 when disabled; otherwise returns ContentResolver.update's result for the row at
     * itemId, passing no pair.
     */
    override fun updateLog(itemId: Uri, tag: String?, value: String, typeId: String, extra: String?, bs: ByteArray?): Int {
        if (!enabled)
            return -1
        val t = if (tag.isNullOrEmpty()) "untag" else tag
        return appContext.contentResolver.update(itemId, AppUpdateUseCase.contentValueLog(appId, t, value, typeId, extra, bs, null), null, null)
    }
}
