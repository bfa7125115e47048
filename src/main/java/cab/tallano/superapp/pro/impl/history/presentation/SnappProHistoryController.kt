/*
 * Describes the pro history page to the fragment controller base. It gives the base the layout,
 * the binding, the presenter, the router and the interactor class that it builds the page from.
 * Before the base inflates anything, it replaces the system inflater with the pro pages' inflater.
 */
package cab.tallano.superapp.pro.impl.history.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import base.WelreDorInflaterProvider
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController
import databinding.SnappProHistoryBinding
import elsalin.ElsaLinInteractor
import elsalin.ElsaLinPresenter
import proresources.R
import superapp.navigation.SuperappRouter

/** The pro purchase history page, opened by pro's history link. */
internal class SnappProHistoryController : FragmentController(), WelreDorInflaterProvider {
    override fun getLayout(): Int = R.layout.tallano_pro_view_history

    override fun buildPresenter(): BasePresenter<*, *> = ElsaLinPresenter()

    override fun buildRouter(): BaseRouter<*> = SuperappRouter()

    /**
     * The binding is inflated without attaching to the container, which leaves attaching the view
     * to the caller.
     */
    override fun getBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        SnappProHistoryBinding.inflate(layoutInflater, container, false)

    override fun getInteractorClass(): Class<ElsaLinInteractor> = ElsaLinInteractor::class.java

    /** The layout is inflated through the pro pages' inflater. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(getWelreDorInflater(activity, inflater), container, savedInstanceState)
}
