/*
 * Declares the guide details unit's layout, interactor class and presenter, and gives it no
 * router.
 */
package cab.tallano.retention.guide.impl.units.guidedetails

import cab.tallano.arch.protocol.BaseController
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R
import guide.GuideDetailsInteractor
import guide.GuideDetailsPresenter

/** A guide entry's page, opened from the guide's list. */
class GuideDetailsController : BaseController<GuideDetailsInteractor, GuideDetailsPresenter, GuideDetailsView, BaseRouter<*>>() {

    override fun getLayout(): Int = R.layout.view_guide_details

    override fun getInteractorClass(): Class<GuideDetailsInteractor> = GuideDetailsInteractor::class.java

    override fun buildPresenter(): GuideDetailsPresenter = GuideDetailsPresenter()

    /**
     * With a null router, this unit has no router of its own.
     */
    override fun buildRouter(): BaseRouter<*>? = null
}
