/*
 * Implements Logger2 with every method returning Unit, so all messages are dropped.
 * ConfigurableLogger.createNoOpInstance returns it, so callers can keep logging through the same
 * interface.
 */
package app.logger.impl

import app.logger.contract.Logger2

internal class NoOpLogger : Logger2 {
    override fun d(
        tag: String,
        message: String,
        throwable: Throwable?,
        what: String?
    ) = Unit

    override fun e(
        tag: String,
        message: String,
        throwable: Throwable?,
        what: String?
    ) = Unit

    override fun i(
        tag: String,
        message: String,
        throwable: Throwable?,
        what: String?
    ) = Unit

    override fun send(
        level: Int,
        tag: String,
        message: String,
        throwable: Throwable?,
        what: String?
    ) = Unit

    override fun w(
        tag: String,
        message: String,
        throwable: Throwable?,
        what: String?
    ) = Unit

    /**
     * Unlike ConfigurableLogger, the action is never invoked, so any work inside it is skipped.
     */
    override fun doIfEnable(action: (Logger2) -> Unit) = Unit
}
