/*
 * Dagger module that binds referral implementations to their interfaces, so requests for
 * ReferralFeature, ReferralDataSource or DeepLinkHandler get ReferralFeatureImpl,
 * TallanoReferralDataLayer or ReferralDeepLinkHandler.
 */
package referral2

import app.deeplink.DeepLinkHandler
import app.referral.ReferralDeepLinkHandler
import referral.ReferralFeature
import dagger.Binds
import dagger.Module
import referral.TallanoReferralDataLayer
import referral.ReferralDataSource
import referral.ReferralFeatureImpl

@Module
internal abstract class ReferralModule {
    @Binds
    abstract fun bindsReferralFeatureApi(referralFeature: ReferralFeatureImpl): ReferralFeature

    @Binds
    abstract fun bindsDataLayer(dataLayer: TallanoReferralDataLayer): ReferralDataSource

    @Binds
    abstract fun bindReferralDeepLinkStrategy(handler: ReferralDeepLinkHandler): DeepLinkHandler

    /**
     * Companion object marked as a module, with no provider methods declared.
     */
    @Module
    companion object
}
