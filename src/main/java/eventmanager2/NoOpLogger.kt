/*
 * Implements EventLogger with empty bodies, so logging and destroying do nothing.
 */
package eventmanager2

class NoOpLogger : EventLogger {
    override fun destroy() {
    }

    override fun log(tag: String, message: String?) {
    }
}
