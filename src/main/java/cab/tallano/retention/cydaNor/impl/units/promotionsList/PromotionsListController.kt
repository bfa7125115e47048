/*
 * Connects the promotions list screen to the base controller. It names the interactor class and
 * the layout resource, builds a new presenter and router on each call, and inflates the generated
 * view binding.
 */
package cab.tallano.retention.cydaNor.impl.units.promotionsList

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cydanor.LayoutResources
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import promotion.binding.PromotionsListBinding
import promotions.list.PromotionsListInteractor
import promotions.list.PromotionsListPresenter
import promotions.list.PromotionsListRouter

class PromotionsListController : BaseControllerWithBinding() {
    override fun getInteractorClass() = PromotionsListInteractor::class.java
    /**
     * Passing false as the last argument inflates without attaching, so the returned root is not
     * added to container here.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PromotionsListBinding {
        return PromotionsListBinding.inflate(inflater, container, false)
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return PromotionsListPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return PromotionsListRouter()
    }

    override fun getLayout() = LayoutResources.super_app_view_promotions_list
}
