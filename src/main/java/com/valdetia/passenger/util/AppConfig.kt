package com.valdetia.passenger.util

/**
 * How the module runs: on its own (no host classes found) or inside the host app, and the
 * analytics key of the current server.
 */
object AppConfig {
    val isStandAlone: Boolean
        @JvmName("standAlone") get() = com.valdetia.passenger.util.isStandAlone

    @JvmStatic
    fun isStandAlone(): Boolean = com.valdetia.passenger.util.isStandAlone

    @JvmStatic
    fun getMetricaKey(): String = MetricaKey
}
