/*
 * Runs config and fingerprint callbacks inside ConfigDataManager's scope via with(owner).
 * Everything they touch belongs to the owner: the stored config, its publish subject, the
 * subscription flow and the fingerprint disposable. The config branch stores, publishes and saves
 * the response before deriving anything from it. The remaining branches only start or dispose the
 * fingerprint upload.
 */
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
import io.reactivex.Observable

/**
 * One Function1 dispatching on caseIndex: 0 handles a fetched ConfigResponse (the config fetch's
 * doOnNext), 1 sends the fingerprint for a TallanoUniqueIdModel, and any other value disposes the
 * fingerprint.
 */
internal class ConfigManagerCallback(
    private val owner: ConfigDataManager,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                return with(owner) {
                    val configResponse = receiver as ConfigResponse
                    // setConfig must come first, because the subscription update below reads
                    // getConfig() rather than configResponse.
                    setConfig(configResponse)
                    configPublishSubject.onNext(configResponse)
                    saveConfig(configResponse)
                    // Any running fingerprint request is disposed before a new one starts, so two
                    // uploads never overlap.
                    if (needFingerPrint()) {
                        disposeFingerPrint()
                        handleNeedFingerPrint()
                    }
                    // An empty webengageId counts as absent. Report providers are configured only
                    // when the id is non-empty and profileResponse is non-null.
                    val webengageId = configResponse.webengageId?.ifEmpty { null }
                    if (webengageId != null) {
                        configResponse.profileResponse?.configureReportProviders(webengageId)
                    }
                    // The current locale is sent as the "lang" attribute on every config fetch,
                    // not only when it changes.
                    AnalyticsProvider.analytics.sendEvent(
                        AnalyticsEvent.CustomAttributes(
                            provider = CustomAttributesProviders.WebEngage,
                            key = "lang",
                            value = localeManager.getCurrentActiveLocaleString(),
                        ),
                    )
                    // The new subscription state depends only on the freshly stored config
                    proSubscriptionFlow.update { _ ->
                        val subscriptions = getConfig()?.subscriptions
                        // With no subscriptions section, the flow is set to null. Missing pro
                        // fields default to an empty description, 0 seconds remaining and isPro
                        // false. Reservation is always reported as disabled.
                        subscriptions?.let {
                            SubscriptionInfo(
                                description = it.pro?.description.orEmpty(),
                                subscriptionStatus = SubscriptionStatus.getSubscriptionStatusByRawValue(it.pro?.status),
                                remainingTimestampSeconds = it.pro?.expirationDate ?: 0L,
                                isReservationEnabled = false,
                                isPro = it.pro?.pro ?: false,
                            )
                        }
                    }
                }
            }
            1 -> {
                return with(owner) {
                    var result: Observable<BaseResponse>? = null
                    // A null model or a null adId returns null instead of an Observable, so
                    // callers must accept no request.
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
            // Case 2 and the else branch do the same thing; every index other than 0 and 1 only
            // disposes the fingerprint.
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
