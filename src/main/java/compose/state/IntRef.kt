/*
 * Mutable boxed Int holder; toString shows the value and the hex identity hash.
 */
package compose.state

class IntRef(
  var element: Int = 0
) {
  override fun toString(): String = "IntRef(element = $element)@${hashCode().toString(16)}"
}
