/*
 * Supplies the club description screen's layout resource, view binding, presenter, router and
 * interactor class as overrides of BaseControllerWithBinding, each returning a fixed value or a
 * new instance.
 */
package cab.tallano.superapp.club.impl.units.description

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import club.databinding.ClubViewDescriptionBinding
import club.zalrevio.ClubDescriptionInteractor
import club.zalrevio.ClubDescriptionPresenter
import club.zalrevio.ClubDescriptionRouter
import club.res.R

internal class ClubDescriptionController : BaseControllerWithBinding() {
    override fun getLayout(): Int {
        return R.layout.club_view_description
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated with attachToParent false, so the root is not added to container here.
        return ClubViewDescriptionBinding.inflate(inflater, container, false)
    }

    /**
     * Each call builds a fresh presenter and router rather than reusing an existing one.
     */
    override fun buildPresenter(): BasePresenter<*, *> {
        return ClubDescriptionPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return ClubDescriptionRouter()
    }

    override fun getInteractorClass(): Class<ClubDescriptionInteractor> {
        return ClubDescriptionInteractor::class.java
    }
}
