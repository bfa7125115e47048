package app.webbridge

import java.io.Serializable

data class JsFunctionData(
  val name: String,
  val data: String,
  val restriction: WebRestriction? = null
) : Serializable {

  /**
   * Example: name "f" and data "x" give "javascript:f('x')"; backslashes and single quotes in the
   * data are escaped so that it stays inside the quoted string.
   */
  fun toRawJsFunction(): String = "javascript:$name('${data.replace("\\", "\\\\").replace("'", "\\'")}')"
}
