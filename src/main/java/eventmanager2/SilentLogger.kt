/*
 * A single shared EventLogger whose logging and destroying do nothing.
 */
package eventmanager2

object SilentLogger : EventLogger {
    override fun destroy() {
    }

    override fun log(tag: String, message: String?) {
    }
}
