package cab.tallano.extensions

import java.text.NumberFormat
import java.util.Locale

/** This amount with the grouping separators and digits of [locale], e.g. 50000 as "50,000". */
fun Long.formatLong(locale: Locale): String = NumberFormat.getNumberInstance(locale).format(this)
