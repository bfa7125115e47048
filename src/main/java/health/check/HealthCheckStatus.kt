package health.check

/**
 * Whether a failed request calls for telling the user about the service's state (an outage, or
 * access from inside the country only), and what to tell.
 */
interface HealthCheckStatus {
    suspend fun checkHealth(throwable: Throwable?): HealthCheckResult
}
