/*
 * Decides whether a failed request warrants a server health check, and turns that check into a
 * HealthCheckResult. Only a 5xx HttpException or an IOException, either the throwable itself or
 * its direct cause, leads to a fetch. After that, a fetch failure gives Error. A disabled flag or
 * a blank message for the current language gives NotRequired. Iran access additionally needs a VPN
 * connection.
 */
package health.check

import android.annotation.SuppressLint
import app.vpn2.VpnStatus
import healthcheck.HealthCheckRepository
import healthstate.HealthStateMapper
import locale2.LocaleChecker
import result.NetworkResult
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class HealthCheckStatusImpl @Inject constructor(
    private val healthStatusRepository: HealthCheckRepository,
    private val healthStateMapper: HealthStateMapper,
    private val checkLocale: LocaleChecker,
    private val checkVpnConnection: VpnStatus
) : HealthCheckStatus {

    /**
     * Turns off lint's missing-permission warning for this method.
     */
    @SuppressLint("MissingPermission")
    override suspend fun checkHealth(throwable: Throwable?): HealthCheckResult {

        // Only the immediate cause is checked; an HttpException nested two levels down is not
        // seen.
        val causeIsHttp50x =
            throwable?.cause is HttpException && (throwable.cause as HttpException).code() in 500..599
        val isOriginalHttp50x =
            throwable is HttpException && throwable.code() in 500..599

        // Example: null throwable, or HttpException 404, gives NotRequired without a network call,
        // while a wrapper whose cause is an IOException goes on to the fetch.
        if (!(isOriginalHttp50x || causeIsHttp50x) && throwable !is IOException && throwable?.cause !is IOException) {
            return HealthCheckResult.NotRequired
        }

        when (val result = healthStatusRepository.getHealthState()) {
            is NetworkResult.Failure -> {
                return HealthCheckResult.Error
            }

            is NetworkResult.Success -> {

                // A null enabled counts as enabled; only an explicit false stops here.
                if (result.data.enabled == false) {
                    return HealthCheckResult.NotRequired
                }

                // Only the current language's text counts: a Persian locale with just an English
                // message ends as NotRequired.
                val message =
                    if (checkLocale.isPersian())
                        result.data.message?.fa
                    else
                        result.data.message?.en

                // a blank message means no health check result is needed
                if (message.isNullOrBlank()) {
                    return HealthCheckResult.NotRequired
                }


                // A null or false isIranAccess skips the VPN check.
                if (result.data.isIranAccess == true) {
                    // With Iran access set but no VPN, the caller gets Error even though the fetch
                    // worked.
                    return if (checkVpnConnection.isVpnConnected())
                        HealthCheckResult.Success(healthStateMapper.map(result.data))
                    else
                        HealthCheckResult.Error
                }

                return HealthCheckResult.Success(healthStateMapper.map(result.data))
            }
        }

    }
}
