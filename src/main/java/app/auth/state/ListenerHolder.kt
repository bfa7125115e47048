/*
 * Holds the CaptchaListener, which must be assigned before it is first read.
 */
package app.auth.state

import alak.config.CaptchaListener

class ListenerHolder {
    lateinit var listener: CaptchaListener
}
