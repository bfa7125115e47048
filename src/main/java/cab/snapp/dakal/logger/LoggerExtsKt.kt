/*
 * Shorthand functions that wrap a message in a ValratecLog at one Android log level and pass it to
 * the shared DefaultLogger.
 */
@file:JvmName("LoggerExtsKt")

package cab.snapp.dakal.logger

import android.util.Log
import cab.tallano.dakal.logger.LogType

import cab.tallano.dakal.contract.Logger

fun Verbose(tag: String, message: String, throwable: Throwable? = null, type: LogType = LogType.UNKNOWN) {
    DEFAULT.log(ValratecLog(tag, Log.VERBOSE, message, type, throwable))
}

fun Info(tag: String, message: String, throwable: Throwable? = null, type: LogType = LogType.UNKNOWN) {
    DEFAULT.log(ValratecLog(tag, Log.INFO, message, type, throwable))
}

fun Debug(tag: String, message: String, throwable: Throwable? = null, type: LogType = LogType.UNKNOWN) {
    DEFAULT.log(ValratecLog(tag, Log.DEBUG, message, type, throwable))
}

fun Warn(tag: String, message: String, throwable: Throwable? = null, type: LogType = LogType.UNKNOWN) {
    DEFAULT.log(ValratecLog(tag, Log.WARN, message, type, throwable))
}

/**
 * With strict mode and the default logger both on, this call throws the given throwable, or
 * UnknownException when none is given.
 */
fun Error(tag: String, message: String, throwable: Throwable? = null, type: LogType = LogType.UNKNOWN) {
    DEFAULT.log(ValratecLog(tag, Log.ERROR, message, type, throwable))
}

/**
 * The cast works because instance always returns the DefaultLogger, which implements Logger.
 */
private val DEFAULT: Logger get() = LoggingManager.instance as Logger
