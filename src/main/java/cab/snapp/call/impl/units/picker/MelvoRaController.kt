package cab.snapp.call.impl.units.picker

import androidx.annotation.LayoutRes
import melvora.presenter.MelvoRaInteractor
import melvora.presenter.MelvoRaPresenter
import melvora.presenter.MelvoRaRouter
import databinding.CallPickerBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

/**
 * PickerController is called to inflate the view binding and other objects to provide
 * corresponding business logics on the screen.
 *
 */
class MelvoRaController : BaseControllerWithBinding() {
    /**
     * The presenter built below must be a MelvoRaPresenter, since MelvoRaView's generic type
     * expects one.
     */
    override fun getInteractorClass(): Class<MelvoRaInteractor> {
        return MelvoRaInteractor::class.java
    }

    @LayoutRes
    override fun getLayout() = app.resources.drawable.R.layout.view_call_picker

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // Inflated with attachToParent false, so the caller decides when the root view is added to
        // the group.
        return CallPickerBinding.inflate(inflater, group, false)
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return MelvoRaPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return MelvoRaRouter()
    }
}
