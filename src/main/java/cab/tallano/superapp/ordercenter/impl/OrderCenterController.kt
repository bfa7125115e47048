/*
 * Wires the order-center screen into the fragment architecture by supplying its router, presenter,
 * interactor class and layout, and it reports the ORDER_CENTER tab as its page id. The tab manager
 * is injected inside getBinding, and only when a context is attached, so onDestroy checks that it
 * was set before removing the tab.
 */
package cab.tallano.superapp.ordercenter.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.galmelor.PassageDeclarer
import app.ordercenter.view.OrderCenterViewBinding
import app.superapp.api.PageIdProvider
import app.superapp.api.TabManager
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController
import cab.tallano.superapp.homepager.SuperAppTab
import ordercenter.LayoutResources
import ordercenter.OrderCenterInteractor
import ordercenter.OrderCenterPresenter
import ordercenter.OrderCenterRouter
import ordercenter.di.getOrderCenterComponent
import javax.inject.Inject

class OrderCenterController : FragmentController(), PassageDeclarer, PageIdProvider {

    override fun buildRouter(): BaseRouter<*> = OrderCenterRouter()

    override fun buildPresenter(): BasePresenter<*, *> = OrderCenterPresenter()

    override fun getInteractorClass(): Class<OrderCenterInteractor> = OrderCenterInteractor::class.java

    override fun getLayout(): Int = LayoutResources.super_app_view_order_center

    @Inject
    lateinit var tabsFeatureHandler: TabManager

    /**
     * The page id is the enum position of ORDER_CENTER, so reordering the SuperAppTab constants
     * changes the id this page reports.
     */
    override fun getPageId(): Long = SuperAppTab.ORDER_CENTER.ordinal.toLong()

    override fun onDestroy() {
        // Without this check, a destroy that happens before getBinding injected the field would
        // throw UninitializedPropertyAccessException.
        if (::tabsFeatureHandler.isInitialized) {
            tabsFeatureHandler.removeTab(SuperAppTab.ORDER_CENTER)
        }
        super.onDestroy()
    }

    override fun declarePassage() {
        // The interface default runs first, then the interactor's own declaration, which is
        // skipped while the interactor is null.
        super<PassageDeclarer>.declarePassage()
        (interactor as OrderCenterInteractor?)?.declarePassage()
    }

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        context?.let {
            it.applicationContext.getOrderCenterComponent().inject(this)
        }
        return OrderCenterViewBinding.inflate(inflater, parent, false)
    }
}
