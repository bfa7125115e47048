package app.webbridge

import java.io.Serializable

data class JsFunctionData(
  val name: String,
  val data: String,
  val restriction: WebRestriction? = null
) : Serializable {

  /**
   * Example: name "f" and data "x" give "javascript:f('x')".
   */
  fun toRawJsFunction(): String = "javascript:$name('$data')"
}
