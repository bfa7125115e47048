/*
 * Groups digits by thousands using default-locale symbols, e.g. 1234567 becomes 1,234,567.
 */
package number.format

import java.text.DecimalFormat

fun Long.toThousandSeparatorFormat(): String = DecimalFormat("#,###").format(this)
