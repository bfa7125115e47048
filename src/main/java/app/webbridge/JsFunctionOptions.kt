/*
 * Serializable pairing of a function string with an optional WebRestriction, set through chainable
 * calls.
 */
package app.webbridge

import java.io.Serializable

class JsFunctionOptions : Serializable {

  var function: String? = null
  var restriction: WebRestriction? = null

  @Deprecated(
    message = "In further release we are going to remove the class.",
    replaceWith = ReplaceWith("JsBridgeOptions.jsFunc")
  )
  /**
   * Sets only the function, so a restriction from an earlier call stays in place.
   */
  fun jsFunction(function: String): JsFunctionOptions {
    this.function = function
    return this
  }

  fun jsFunction(function: String, restriction: WebRestriction): JsFunctionOptions {
    this.function = function
    this.restriction = restriction
    return this
  }
}
