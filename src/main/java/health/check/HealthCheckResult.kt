/*
 * Three outcomes of a health check: mapped model, nothing needed, failure.
 */
package health.check

import app.health.HealthStateModel

sealed class HealthCheckResult {
    data class Success(val model: HealthStateModel) : HealthCheckResult()
    data object NotRequired : HealthCheckResult()
    data object Error : HealthCheckResult()
}
