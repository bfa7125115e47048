package cab.tallano.retention.guide.impl.units.guidelist

import cab.tallano.arch.protocol.BaseController
import cab.tallano.passenger.R
import guide.GuideListInteractor
import guide.GuidePresenter
import guide.GuideRouter

/** The guide's list, opened from the profile menu's guides row and the guide's links. */
class GuideListController : BaseController<GuideListInteractor, GuidePresenter, GuideListView, GuideRouter>() {

    override fun getLayout(): Int = R.layout.view_guide_list

    override fun getInteractorClass(): Class<GuideListInteractor> = GuideListInteractor::class.java

    override fun buildPresenter(): GuidePresenter = GuidePresenter()

    override fun buildRouter(): GuideRouter = GuideRouter()
}
