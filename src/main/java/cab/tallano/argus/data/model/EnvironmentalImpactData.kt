/*
 * Holds one session's energy, carbon, data and server-time figures and derives a water footprint
 * from them. Each footprint getter turns its input into kWh and scales it by waterPerKwh, read
 * from AppUpdateUseCase.iran on every access. totalWaterFootprint sums the three parts, and
 * isCalculationValid checks that sum.
 */
package cab.tallano.argus.data.model

import androidx.annotation.Keep
import cab.tallano.argus.api.model.BatteryHealth
import s4.AppUpdateUseCase

@Keep
data class EnvironmentalImpactData(
    val energyConsumptionMwh: Double,
    val carbonEmissionsGrams: Double,
    val carbonEmissionsKg: Double,
    val apiCallCount: Int,
    val sessionDurationMs: Long = 0L,
    val totalDataMB: Double = 0.0,
    val totalServerTimeSec: Double = 0.0,
    val batteryHealth: BatteryHealth = BatteryHealth.Idle,
    val startBatteryTemp: Float? = null,
    val endBatteryTemp: Float? = null,
) {
    /**
     * Recomputed on each read; with the default zero data and server time, only the client part
     * contributes.
     */
    val totalWaterFootprint: Double
        get() = waterFootprintClient + waterFootprintNetwork + waterFootprintBackend

    val waterFootprintBackend: Double
        get() {
            val iran = AppUpdateUseCase.iran
            val joules = iran.backendPowerWatt * totalServerTimeSec
            // Watts times seconds gives joules, and 3.6 million joules make one kWh, so 10 W for
            // 360 s gives 3600 J, or 0.001 kWh.
            val kWh = joules / 3_600_000.0
            return kWh * iran.coolingOverheadFactor * iran.waterPerKwh
        }

    val waterFootprintClient: Double
        get() {
            // Milliwatt-hours to kWh: 500 mWh becomes 0.0005 kWh.
            val kWh = energyConsumptionMwh / 1_000_000.0
            return kWh * AppUpdateUseCase.iran.waterPerKwh
        }

    val waterFootprintNetwork: Double
        get() {
            val iran = AppUpdateUseCase.iran
            val kWh = totalDataMB * iran.netEnergyPerMb
            return kWh * iran.waterPerKwh
        }

    /**
     * Validates whether the environmental impact calculation is valid.
     * Ensures energy consumption is positive and the total water footprint is within reasonable bounds.
     */
    val isCalculationValid: Boolean
        get() = energyConsumptionMwh > 0.0 &&
            totalWaterFootprint > 0.0 &&
            totalWaterFootprint < 1000.0 // Reasonable upper bound
}
