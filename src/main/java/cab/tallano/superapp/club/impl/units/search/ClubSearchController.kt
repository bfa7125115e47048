/*
 * Connects the club search screen to the base controller. It names ClubSearchInteractor as its
 * interactor, gives the club_view_search layout id, and inflates ClubViewSearchBinding. It also
 * creates a new presenter and router each time they are requested.
 */
package cab.tallano.superapp.club.impl.units.search

import databinding.ClubViewSearchBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.arch.protocol.BaseControllerWithBinding
import club.ralmeno.ClubSearchInteractor
import club.ralmeno.ClubSearchPresenter
import club.ralmeno.ClubSearchRouter
import cab.tallano.passenger.R.layout as ClubResourceIds

internal class ClubSearchController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<ClubSearchInteractor> {
        return ClubSearchInteractor::class.java
    }

    override fun getLayout(): Int {
        return ClubResourceIds.club_view_search
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ClubViewSearchBinding {
        // With false, the root is not added to container here; container only shapes the root's
        // layout params.
        return ClubViewSearchBinding.inflate(inflater, container, false)
    }

    override fun buildPresenter(): ClubSearchPresenter {
        return ClubSearchPresenter()
    }

    override fun buildRouter(): ClubSearchRouter {
        return ClubSearchRouter()
    }
}
