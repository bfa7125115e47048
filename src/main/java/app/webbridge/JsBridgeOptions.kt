/*
 * Serializable options for a JavaScript bridge, filled in by chainable calls that each return this
 * instance.
 */
package app.webbridge

import app.jsfunction.DeferredJsFunction
import java.io.Serializable

class JsBridgeOptions : Serializable {

  var authTokenUrl: String? = null
  var isEnableAnalytic: Boolean = false
  /**
   * A hash set, so adding a JsFunctionData equal to one already present, by data-class equality,
   * has no effect.
   */
  val jsFunctions = hashSetOf<JsFunctionData>()
  val deferredJsFunctions = hashSetOf<DeferredJsFunction>()
  var finishOnClose: Boolean = false

  fun authToken(authTokenUrl: String): JsBridgeOptions {
    this.authTokenUrl = authTokenUrl
    return this
  }

  /**
   * Adds to the existing set instead of replacing it.
   */
  fun deferredJsFunctions(jsFuncDataList: Collection<DeferredJsFunction>): JsBridgeOptions {
    deferredJsFunctions.addAll(jsFuncDataList)
    return this
  }

  fun enableAnalytic(enable: Boolean): JsBridgeOptions {
    isEnableAnalytic = enable
    return this
  }

  /**
   * No method turns this back off, though the public var can still be set.
   */
  fun finishOnClose(): JsBridgeOptions {
    finishOnClose = true
    return this
  }

  fun jsFunc(jsFunction: JsFunctionData): JsBridgeOptions {
    jsFunctions.add(jsFunction)
    return this
  }

  fun jsFunc(jsFunctionList: Collection<JsFunctionData>): JsBridgeOptions {
    jsFunctions.addAll(jsFunctionList)
    return this
  }
}
