package app.jsfunction

import java.io.Serializable

/**
 * A bridge message type that the page may post and whose handling is deferred to the launcher: the
 * web view answers it with a broadcast carrying [name] (JsBridgeOptions.deferredJsFunctions).
 */
data class DeferredJsFunction(val name: String) : Serializable
