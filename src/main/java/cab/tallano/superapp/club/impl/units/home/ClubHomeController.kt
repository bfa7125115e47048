/*
 * Fragment controller for the club home screen that hands its base the layout, interactor class,
 * presenter and router, and gives the LOYALTY tab's ordinal as its page id. getBinding injects
 * dependencies through the club component before inflating, but only when a context exists, so
 * tabsFeatureHandler may stay unset. onDestroy checks for that before removing the LOYALTY tab.
 */
package cab.tallano.superapp.club.impl.units.home

import club.databinding.ClubHomeBinding
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.club.home.ClubHomeInteractor
import app.club.home.ClubHomePresenter
import app.club.home.ClubHomeRouter
import app.galmelor.PassageDeclarer
import app.superapp.api.PageIdProvider
import app.superapp.api.TabManager
import cab.tallano.arch.protocol.FragmentController
import cab.tallano.superapp.homepager.SuperAppTab
import club.di.getClubComponent
import javax.inject.Inject
import cab.tallano.passenger.R.layout as ClubResourceIds

class ClubHomeController : FragmentController(),
    PageIdProvider, PassageDeclarer {

    @Inject lateinit var tabsFeatureHandler: TabManager

    override fun getLayout(): Int = ClubResourceIds.club_view_home

    override fun getInteractorClass() = ClubHomeInteractor::class.java

    override fun buildPresenter(): ClubHomePresenter {
        return ClubHomePresenter()
    }

    override fun buildRouter(): ClubHomeRouter {
        return ClubHomeRouter()
    }

    /**
     * Follows the SuperAppTab declaration order, so reordering that enum changes the id.
     */
    override fun getPageId(): Long = SuperAppTab.LOYALTY.ordinal.toLong()

    override fun onDestroy() {
        if (::tabsFeatureHandler.isInitialized) {
            tabsFeatureHandler.removeTab(SuperAppTab.LOYALTY)
        }
        super.onDestroy()
    }

    override fun declarePassage() {
        super<PassageDeclarer>.declarePassage()
        (interactor as ClubHomeInteractor?)?.declarePassage()
    }
    override fun getBinding(layoutInflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        (context ?: return ClubHomeBinding.inflate(layoutInflater, group, false)).getClubComponent().inject(this)
        return ClubHomeBinding.inflate(layoutInflater, group, false)
    }
}
