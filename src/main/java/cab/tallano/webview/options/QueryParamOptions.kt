/*
 * Collects query parameters by name; adding an existing name replaces its earlier value.
 */
package cab.tallano.webview.options

import java.io.Serializable

class QueryParamOptions : Serializable {

    var params = HashMap<String, String>()

    fun addParam(name: String, value: String): QueryParamOptions {
        params[name] = value
        return this
    }
}
