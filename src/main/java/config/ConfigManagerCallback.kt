package config

import analytics.AnalyticsEvent
import analytics.AnalyticsProvider
import cab.tallano.core.data.model.TallanoUniqueIdModel
import cab.tallano.core.data.model.responses.ConfigResponse
import cab.tallano.report.analytics.CustomAttributesProviders
import cab.tallano.superapp.pro.data.SubscriptionStatus
import illustration.configureReportProviders
import kotlinx.coroutines.flow.update
import app.error.model.BaseResponse
import pro.subscription.SubscriptionInfo
import io.reactivex.Observable as z_2

/**
 * One Function1 dispatching on caseIndex: 0 handles a fetched ConfigResponse, 1 sends the
 * fingerprint for a TallanoUniqueIdModel, and any other value disposes the fingerprint.
 */
class ConfigManagerCallback(
    private val owner: ConfigDataManager,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                return with(owner) {
                    // Throws ClassCastException if the receiver is not a ConfigResponse. config is
                    // assigned first because the subscription update below reads it.
                    val configResponse = receiver as ConfigResponse
                    config = configResponse
                    configPublishSubject.onNext(configResponse)
                    saveConfig(configResponse)
                    handleNeedFingerPrint()
                    // An empty webengageId is treated like null; report providers are configured
                    // only when the id is non-empty and a profile is present.
                    val webengageId = configResponse.webengageId?.ifEmpty { null }
                    if (webengageId != null) {
                        configResponse.profileResponse?.let { configureReportProviders(it, webengageId) }
                    }
                    AnalyticsProvider.analytics.sendEvent(
                        AnalyticsEvent.CustomAttributes(
                            provider = CustomAttributesProviders.WebEngage,
                            key = "lang",
                            value = localeManager.getCurrentActiveLocaleString(),
                        ),
                    )
                    // The new subscription state depends only on the freshly stored config
                    proSubscriptionFlow.update { _ ->
                        val subscriptions = config?.subscriptions
                        // No subscriptions clears the state to null; a missing pro block gives an
                        // empty title, zero seconds and inactive.
                        subscriptions?.let {
                            SubscriptionInfo(
                                title = it.pro?.description.orEmpty(),
                                status = SubscriptionStatus.getSubscriptionStatusByRawValue(it.pro?.status),
                                expirationRemainingSeconds = it.pro?.expirationDate ?: 0L,
                                isEnabled = false,
                                isActive = it.pro?.pro ?: false,
                            )
                        }
                    }
                }
            }
            1 -> {
                return with(owner) {
                    var result: z_2<BaseResponse>? = null
                    // A null model or null adId returns null and sends nothing.
                    val receiver = receiver as TallanoUniqueIdModel?
                    if (receiver != null) {
                        val fp = receiver.adId
                        if (fp != null) {
                            result = tallanoDataLayer.sendFingerPrints(fp)
                        }
                    }
                    result
                }
            }
            2 -> {
                return with(owner) {
                    disposeFingerPrint()
                }
            }
            else -> {
                return with(owner) {
                    disposeFingerPrint()
                }
            }
        }
    }
}
