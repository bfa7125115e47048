/*
 * Wires the ride history screen together: the fragment controller gets a new MimeTroPresenter and
 * MimeTroRouter, the schedule ride history layout and its view binding, and MimeTroInteractor as
 * its interactor class.
 */
package mimetro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resources.LayoutRes
import databinding.ScheduleRideHistoryBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController

class MimeTroController : FragmentController() {
    override fun buildPresenter(): BasePresenter<*, *> {
        return MimeTroPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return MimeTroRouter()
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        // Passing false leaves the inflated root unattached to viewGroup, so attaching it is left
        // to whoever receives the binding.
        return ScheduleRideHistoryBinding.inflate(inflater, viewGroup, false)
    }

    override fun getLayout(): Int {
        return LayoutRes.view_schedule_ride_history
    }

    override fun getInteractorClass(): Class<MimeTroInteractor> {
        return MimeTroInteractor::class.java
    }
}
