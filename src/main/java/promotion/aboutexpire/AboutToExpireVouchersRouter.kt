/*
 * Answers the screen's navigation requests by forwarding deep links and cab-activity routing to an
 * injected DeepLinkNavigator.
 */
package promotion.aboutexpire

import android.app.Activity
import android.os.Bundle
import app.voucher.DeepLinkNavigator
import cab.tallano.arch.protocol.BaseRouter
import javax.inject.Inject
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator

class AboutToExpireVouchersRouter : BaseRouter<AboutToExpireVouchersInteractor?>(), DeepLinkNavigator {

    /**
     * Injected by the interactor in onUnitCreated; either navigation call made before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var defaultVoucherListRouter: DeepLinkNavigator

    override fun navigateToDeepLink(
        activity: Activity,
        link: String,
    ) {
        defaultVoucherListRouter.navigateToDeepLink(activity, link)
    }

    override fun routeToCabActivity(
        activity: Activity?,
        bundle: Bundle?,
        tallanoNavigator: AppNavigator,
    ) {
        defaultVoucherListRouter.routeToCabActivity(
            activity,
            bundle,
            tallanoNavigator
        )
    }
}
