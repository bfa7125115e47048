/*
 * Assembles a HealthCheckStatusImpl by hand. Callers start from create(), chain the four setters,
 * then call build(). build() checks that every dependency is set, then wires the remote data
 * source into the repository and the locale checker into the mapper. Each build() call makes new
 * objects, so the builder can be reused.
 */
package health.check

import app.vpn2.VpnStatus
import healthcheck.HealthCheckRepository
import healthcheck.remote.HealthCheckRemoteDataSource
import healthstate.HealthStateMapper
import locale2.LocaleChecker
import network.api.ApiClient

/**
 * The private constructor makes create() the only way in.
 */
class HealthCheckBuilder private constructor() {

    private var networkModule: ApiClient? = null
    /**
     * Passed as the endpoint string to HealthCheckRemoteDataSource.
     */
    private var healthCheckEndpoints: String? = null
    /**
     * Used twice: by the mapper and by the status implementation itself.
     */
    private var checkLocale: LocaleChecker? = null
    private var checkVpnConnection: VpnStatus? = null


    companion object {
        fun create(): HealthCheckBuilder {
            return HealthCheckBuilder()
        }
    }

    /**
     * The checks run in field order, so with several setters skipped the message names only the
     * first missing one.
     */
    fun build(): HealthCheckStatus {
        // The message uses this name even though the setter is setNetworkModule.
        if (networkModule == null) throw IllegalArgumentException("TallanoNetworkModule must be provided")
        if (healthCheckEndpoints == null) throw IllegalArgumentException("HealthCheckEndpoints must be provided")
        if (checkLocale == null) throw IllegalArgumentException("CheckLocale must be provided")
        if (checkVpnConnection == null) throw IllegalArgumentException("CheckVpnConnection must be provided")

        // The null checks above are what let these !! reads go through.
        val dataSource = HealthCheckRemoteDataSource(networkModule!!, healthCheckEndpoints!!)
        val healthStatusRepository = HealthCheckRepository(dataSource)
        val healthStateMapper = HealthStateMapper(checkLocale!!)

        return HealthCheckStatusImpl(
            healthStatusRepository = healthStatusRepository,
            healthStateMapper = healthStateMapper,
            checkLocale = checkLocale!!,
            checkVpnConnection = checkVpnConnection!!
        )
    }


    /**
     * Setters overwrite earlier values and return this for chaining.
     */
    fun setNetworkModule(module: ApiClient): HealthCheckBuilder {
        this.networkModule = module
        return this
    }

    fun setEndpoint(endpoint: String): HealthCheckBuilder {
        this.healthCheckEndpoints = endpoint
        return this
    }

    fun setCheckLocale(locale: LocaleChecker): HealthCheckBuilder {
        this.checkLocale = locale
        return this
    }

    fun setCheckVpnConnection(checkVpnConnection: VpnStatus): HealthCheckBuilder {
        this.checkVpnConnection = checkVpnConnection
        return this
    }
}
