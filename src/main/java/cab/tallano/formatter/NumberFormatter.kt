package cab.tallano.formatter

import java.text.NumberFormat
import java.util.Locale

/** Amounts as the screens show them: digits grouped by thousands. */
object NumberFormatter {
    @JvmStatic
    fun formatInteger(value: Int): String = formatLong(value.toLong())

    @JvmStatic
    fun formatLong(value: Long): String = NumberFormat.getIntegerInstance(Locale.US).format(value)
}
