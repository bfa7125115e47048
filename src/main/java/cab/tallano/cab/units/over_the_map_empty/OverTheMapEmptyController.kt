/*
 * Supplies the base controller with the empty over-the-map page's layout resource and interactor
 * class, plus a presenter and a router. It holds no state of its own.
 */
package cab.tallano.cab.units.over_the_map_empty

import app.resources11.LayoutRes
import cab.tallano.arch.protocol.BaseController
import overthemap.OverTheMapEmptyPresenter
import overthemap.OverTheMapEmptyRouter
import overthemap.OverTheMapInteractor

/**
 * The empty page over the map: the start of the over-the-map graph.
 */
class OverTheMapEmptyController :
    BaseController<OverTheMapInteractor, OverTheMapEmptyPresenter, OverTheMapEmptyView, OverTheMapEmptyRouter>() {

    override fun getLayout(): Int = LayoutRes.view_over_the_map_empty

    override fun getInteractorClass(): Class<OverTheMapInteractor> = OverTheMapInteractor::class.java

    /**
     * Each call returns a new presenter; this controller keeps no reference to it.
     */
    override fun buildPresenter(): OverTheMapEmptyPresenter = OverTheMapEmptyPresenter()

    override fun buildRouter(): OverTheMapEmptyRouter = OverTheMapEmptyRouter()
}
