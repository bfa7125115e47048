/*
 * Supplies the finished rides tab's parts to the controller base class: a new TalviTecPresenter
 * and TalviTecRouter on each call, the interactor's class, the layout resource and a binding for
 * that layout.
 */
package talvitec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.passenger.R
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController
import databinding.FinishedRideHistoryBinding

/**
 * The ride history's finished rides tab.
 */
internal class FinishedRidesFragment : FragmentController() {
    override fun buildPresenter(): BasePresenter<*, *> {
        return TalviTecPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return TalviTecRouter()
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        // With false, the inflated view is not added to viewGroup, which only lends it layout
        // params.
        return FinishedRideHistoryBinding.inflate(inflater, viewGroup, false)
    }

    override fun getLayout(): Int {
        return R.layout.view_finished_ride_history
    }

    override fun getInteractorClass(): Class<TalviTecInteractor> {
        return TalviTecInteractor::class.java
    }
}
