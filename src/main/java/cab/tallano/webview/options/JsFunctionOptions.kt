/*
 * Serializable holder for a JavaScript function string, set through a chained setter.
 */
package cab.tallano.webview.options

import java.io.Serializable

class JsFunctionOptions : Serializable {

    var function: String? = null
        private set

    fun jsFunction(function: String) =
        apply { this.function = function }
}
