/*
 * Top-level logging helpers that wrap a message, tag and level into an EvveLixLog with a fresh id
 * and hand it to one shared LogManager. The helpers differ only in LogLevel; tag defaults to empty
 * and type to INTERNAL.
 */
package app.util

import app.di5.logManager
import chat.message.repository.LogManager
import cab.tallano.evvelix.domain.models.EvveLixLog
import cab.tallano.evvelix.domain.models.enums.LogLevel
import cab.tallano.evvelix.domain.models.enums.LogType

/**
 * Resolved once, when this file's top-level properties initialize, so every helper reuses the same
 * manager.
 */
private val logManager: LogManager = logManager()

fun error(message: String, tag: String = "", type: LogType = LogType.INTERNAL) {
    val log = EvveLixLog(LogManager.generateId(), tag, message, LogLevel.ERROR, type)
    logManager.log(log)
}

fun info(message: String, tag: String = "", type: LogType = LogType.INTERNAL) {
    val log = EvveLixLog(LogManager.generateId(), tag, message, LogLevel.INFO, type)
    logManager.log(log)
}

fun warn(message: String, tag: String = "", type: LogType = LogType.INTERNAL) {
    val log = EvveLixLog(LogManager.generateId(), tag, message, LogLevel.WARN, type)
    logManager.log(log)
}
