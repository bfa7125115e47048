/*
 * Sends errors to the app logger under their tag as "message - cause message", ignoring the level;
 * a null throwable prints "null".
 */
package galmelor

import app.common.callbacks.GalmelorLogger as AppLogger

class LoggingErrorHandler : Function4<Int, String, String, Throwable?, Unit> {
    override fun invoke(level: Int, tag: String, message: String, throwable: Throwable?) {
        AppLogger.log(tag, "$message - ${throwable?.message}")
    }
}
