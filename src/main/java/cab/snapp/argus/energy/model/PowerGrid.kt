/*
 * Immutable, shrinker-kept holder of a grid's per-unit factors, with coolingOverheadFactor
 * defaulting to 1.7.
 */
package cab.snapp.argus.energy.model

import androidx.annotation.Keep

@Keep
data class PowerGrid(
    val name: String,
    val co2Factor: Double,
    val waterPerKwh: Double,
    val netEnergyPerMb: Double,
    val backendPowerWatt: Double,
    val coolingOverheadFactor: Double = 1.7,
)
