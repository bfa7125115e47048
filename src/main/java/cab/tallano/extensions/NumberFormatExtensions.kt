package cab.tallano.extensions

import app.ui.extensions.formatDouble

/**
 * A whole amount with thousands separators, as Double.formatDouble writes it.
 */
fun Long.formatDouble(): String = toDouble().formatDouble()
