/*
 * Builds a Logger2 that forwards d, i, w and e calls to an optional LoggerProvider2 and drops them
 * when no provider was set up. LoggerBuilder collects flags through chained setters, and build
 * creates the provider only when enableDevin was set, so every setter must be called before build.
 * send picks the level method from an Android Log priority, and doIfEnable runs its action only
 * when logging is switched on.
 */
package app.logger.impl

import android.content.Context
import android.util.Log
import app.imagelog.LoggerProvider
import app.logger.contract.Logger2
import logging.LoggerProvider2
import presenter.JsonObject2

internal class ConfigurableLogger private constructor(
    private val logger: LoggerProvider2?,
    private val logEnabled: Boolean,
) : Logger2 {

    override fun d(
        tag: String,
        message: String,
        throwable: Throwable?,
        what: String?,
    ) {
        // The arguments are passed with what before throwable, the order LoggerProvider2 takes.
        // When logger is null, the call does nothing.
        logger?.debug(tag, message, what, throwable)
    }

    /**
     * The action runs when either the builder's logcat flag is set or a provider exists. With only
     * the logcat flag set, the action still runs, but every level call inside it is dropped
     * because logger is null.
     */
    override fun doIfEnable(action: (Logger2) -> Unit) {
        if (logEnabled || logger != null) {
            action.invoke(this)
        }
    }

    override fun e(
        tag: String,
        message: String,
        throwable: Throwable?,
        what: String?,
    ) {
        logger?.error(tag, message, what, throwable)
    }

    override fun i(tag: String, message: String, throwable: Throwable?, what: String?) {
        logger?.info(tag, message, what, throwable)
    }

    /**
     * Levels other than DEBUG, INFO, WARN and ERROR, such as Log.VERBOSE or Log.ASSERT, match no
     * branch and are dropped. For example, send(Log.WARN, ...) ends in w.
     */
    override fun send(level: Int, tag: String, message: String, throwable: Throwable?, what: String?) {
        when (level) {
            Log.DEBUG -> d(tag, message, throwable, what)
            Log.INFO -> i(tag, message, throwable, what)
            Log.WARN -> w(tag, message, throwable, what)
            Log.ERROR -> e(tag, message, throwable, what)
        }
    }

    override fun w(tag: String, message: String, throwable: Throwable?, what: String?) {
        logger?.warning(tag, message, what, throwable)
    }

    /**
     * Every flag starts false and the config starts null. Each setter returns the builder through
     * apply, so the setters can be chained.
     */
    class LoggerBuilder {
        private var generalUncaughtEnabled = false
        private var logcatEnabled = false
        private var devinEnabled = false

        private var devinPresenterConfig: JsonObject2? = null

        fun enableGeneralUncaughtExceptionLogging(enable: Boolean = true) = apply {
            this.generalUncaughtEnabled = enable
        }

        fun enableLogcat(enable: Boolean = true) = apply {
            this.logcatEnabled = enable
        }

        fun enableDevin(enable: Boolean = true) = apply {
            this.devinEnabled = enable
        }

        fun setDevinPresenterConfig(presenterConfig: JsonObject2) = apply {
            devinPresenterConfig = presenterConfig
        }

        fun build(context: Context): Logger2 {
            val logger = if (devinEnabled) {
                // init runs before get. If setDevinPresenterConfig was never called, null is
                // passed as the config.
                LoggerProvider.init(context, true, devinPresenterConfig)
                // If get or its logger is null, logger stays null, so the built instance drops
                // every level call.
                LoggerProvider.get()?.logger?.apply {
                    // The uncaught exception flag has an effect only inside this provider branch.
                    if (generalUncaughtEnabled) {
                        generalUncaughtExceptionLogging(true)
                    }
                }
            } else null
            // logcatEnabled becomes logEnabled, which is read only by doIfEnable.
            return ConfigurableLogger(logger, logcatEnabled)
        }
    }

    companion object {

        /**
         * context is unused. A new NoOpLogger is returned on each call.
         */
        fun createNoOpInstance(context: Context): Logger2 {
            return NoOpLogger()
        }
    }
}
