/*
 * Logging contract with four level methods that take a tag, a message, an optional throwable and
 * optional extra text, plus send, which takes the severity as a number.
 */
package app.logger.contract

interface Logger2 {

    fun d(tag: String, message: String, throwable: Throwable? = null, extra: String? = null)

    fun i(tag: String, message: String, throwable: Throwable? = null, extra: String? = null)

    fun w(tag: String, message: String, throwable: Throwable? = null, extra: String? = null)

    fun e(tag: String, message: String, throwable: Throwable? = null, extra: String? = null)

    /**
     * The block runs with the logger as its receiver, so d, i, w, e and send can be called inside
     * it without a qualifier.
     */
    fun doIfEnable(function: Logger2.() -> Unit)

    fun send(
        severity: Int,
        tag: String,
        message: String,
        throwable: Throwable? = null,
        extra: String? = null
    )
}
