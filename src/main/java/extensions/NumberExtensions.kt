package extensions

/** An amount with its thousands grouped, as prices and points are shown: 1250000L.formatLong() is "1,250,000". */
fun Long.formatLong(): String = cab.tallano.display.formatLong(this)
