/*
 * Answers the older home API by delegating each call. The home content fetch runs the content use
 * case's flow to its end, the two URLs are read from the config provider, and the feature switches
 * come from the flag provider.
 */
package app.superapp2

import app.superapp.api.SuperAppApi
import app.superapp.usecase.SuperappContentUseCase
import deeplink6.SubFeatureFlagsProvider
import deeplink6.SuperAppConfigProvider
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.rxCompletable

/** The older home API on the split content, config and feature-flag sources that replace it. */
class SuperappApiImpl @Inject constructor(
    private val contentUseCase: SuperappContentUseCase,
    private val configProvider: SuperAppConfigProvider,
    private val featureFlags: SubFeatureFlagsProvider,
) : SuperAppApi {
    /**
     * Nothing runs until the Completable is subscribed; it completes when the flow ends and fails
     * if the flow throws.
     */
    override fun fetchHomeContent(): Completable = rxCompletable { contentUseCase.fetchContent().collect() }

    override fun getOpenInBrowserUrl(): String? = configProvider.openInBrowserUrl

    override fun getWebHostBackUrl(): String? = configProvider.webHostBackUrl

    override fun isClubEnabled(): Boolean = featureFlags.clubEnabled()

    override fun isOrderCenterEnabled(): Boolean = featureFlags.orderCenterEnabled()

    override fun isVoucherCenterEnabled(): Boolean = featureFlags.cydaNorEnabled()
}
