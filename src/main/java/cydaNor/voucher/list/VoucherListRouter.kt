/*
 * Turns interactor requests into navigation. Most methods open a destination by resource id, some
 * with a bundle carrying a category and position pair or a sorting ordinal. One method switches
 * the super-app tab to loyalty. The two DeepLinkNavigator methods pass straight to the injected
 * defaultVoucherListRouter, which must be injected before either is called.
 */
package cydaNor.voucher.list

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import cab.tallano.core.navigation.TallanoNavigator
import app.cydanor.R
import app.superapp.api.TabSelector
import app.voucher.DeepLinkNavigator
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSorting
import cab.tallano.superapp.homepager.SuperAppTab
import javax.inject.Inject

class VoucherListRouter :

    BaseRouter<CydaNorInteractor>(),

    DeepLinkNavigator {

    @Inject
    lateinit var defaultVoucherListRouter: DeepLinkNavigator

    @SuppressLint("ResourceType")
    fun navigateToPromotionsList(categoryAndPosPair: Pair<Long, Int>) {
        // The pair is stored as a Serializable under CATEGORY_BUNDLE_KEY, so the receiving screen
        // must read it back with the same key.
        navigateTo(R.id.promotions_list_container, Bundle().apply { putSerializable("CATEGORY_BUNDLE_KEY", categoryAndPosPair) })
    }

    fun navigateToAboutToExpireVouchersUnit() {
        navigateTo(R.id.about_to_expire_vouchers_controller)
    }

    fun navigateToPritaTix() {
        navigateTo(R.id.tallano_guide_navigation)
    }

    fun navigateToVoucherSorting(voucherSorting: VoucherSorting) {
        // Only the enum ordinal is sent, so reordering the VoucherSorting constants changes which
        // value the receiver decodes.
        navigateTo(
            R.id.retention_voucher_sorting_navigation,
            bundleOf(
                "voucherSorting" to voucherSorting.ordinal
            )
        )
    }

    fun goToTallanoClub(
        superAppTabsApi: TabSelector,
        activity: Activity
    ) {
        superAppTabsApi.setCurrentTab(activity, SuperAppTab.LOYALTY)
    }

    override fun navigateToDeepLink(activity: Activity, link: String) {
        defaultVoucherListRouter.navigateToDeepLink(activity, link)
    }

    override fun routeToCabActivity(
        activity: Activity?,
        bundle: Bundle?,
        tallanoNavigator: TallanoNavigator
    ) {
        defaultVoucherListRouter.routeToCabActivity(activity, bundle, tallanoNavigator)
    }
}
