package cab.tallano.display

import java.text.NumberFormat
import java.util.Locale

/** An amount with its thousands grouped, as prices are shown: 1250000 is "1,250,000". */
fun formatLong(value: Long): String = NumberFormat.getNumberInstance(Locale.US).format(value)
