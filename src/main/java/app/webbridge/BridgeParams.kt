/*
 * Serializable map of string parameters, filled through a chainable addParam.
 */
package app.webbridge

import java.io.Serializable

class BridgeParams : Serializable {

  var params = HashMap<String, String>()

  fun addParam(name: String, value: String): BridgeParams {
    // Reusing a name overwrites its earlier value.
    params[name] = value
    return this
  }
}
