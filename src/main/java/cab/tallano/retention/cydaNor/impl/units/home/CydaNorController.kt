/*
 * Hosts the promotion center tab by supplying the voucher list presenter, router, interactor
 * class, binding and layout to the fragment controller base. It reports its page id from the
 * PROMOTION_CENTER tab's ordinal. Dependency injection happens while the binding is inflated, and
 * the injected tab manager is used on destroy to remove the tab.
 */
package cab.tallano.retention.cydaNor.impl.units.home

import promotion.binding.ViewCydaNorBinding

import app.di.getCydaNorComponent

import app.superapp.api.PageIdProvider
import app.superapp.api.TabManager

import androidx.viewbinding.ViewBinding

import app.cydanor.LayoutResources

import cydaNor.voucher.list.CydaNorInteractor
import cydaNor.voucher.list.VoucherListPresenter
import cydaNor.voucher.list.VoucherListRouter

import android.view.LayoutInflater
import android.view.ViewGroup

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController
import cab.tallano.superapp.homepager.SuperAppTab

import javax.inject.Inject

class CydaNorController : FragmentController(), PageIdProvider {

    @Inject
    lateinit var tabsFeatureHandler: TabManager

    override fun buildPresenter(): BasePresenter<*, *> {
        return VoucherListPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return VoucherListRouter()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Injection happens only here, so tabsFeatureHandler is set only after getBinding runs
        // with a context whose component is available. If the context or the component is null,
        // the call is skipped silently.
        context?.getCydaNorComponent()?.inject(this)
        return ViewCydaNorBinding.inflate(inflater, container,false)
    }

    override fun getInteractorClass(): Class<CydaNorInteractor> = CydaNorInteractor::class.java

    override fun getLayout(): Int = LayoutResources.super_app_view_promotion_center

    /**
     * The id is the enum position, for example ordinal 3 gives 3L, so reordering SuperAppTab
     * changes the page id.
     */
    override fun getPageId(): Long = SuperAppTab.PROMOTION_CENTER.ordinal.toLong()

    override fun onDestroy() {
        // The isInitialized check covers the case where getBinding never injected, and it avoids
        // an UninitializedPropertyAccessException before the super call.
        if (::tabsFeatureHandler.isInitialized) tabsFeatureHandler.removeTab(SuperAppTab.PROMOTION_CENTER)
        super.onDestroy()
    }
}
