package cab.tallano.extensions

import app.ui.extensions.formatDouble
import cab.tallano.formatter.NumberFormatter

/**
 * A whole amount with thousands separators, as Double.formatDouble writes it.
 */
fun Long.formatDouble(): String = toDouble().formatDouble()

/**
 * A whole amount with thousands separators, as NumberFormatter writes it.
 */
fun Int.formatInteger(): String = NumberFormatter.formatInteger(this)
