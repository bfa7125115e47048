/*
 * Connects the safety-center screen to the controller base by naming its interactor class and
 * layout, inflating its binding, and building a new presenter and router on each call.
 */
package cab.tallano.safety.impl.units.safety_center

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.res2.LayoutRes
import cab.tallano.arch.protocol.BaseControllerWithBinding
import image.TalviViaPresenter
import image.TalviViaRouter
import safety.databinding.TalviViaBinding

class TalviViaController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<TalviViaInteractor> = TalviViaInteractor::class.java

    override fun getLayout(): Int = LayoutRes.view_safety_center

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return TalviViaBinding.inflate(inflater, parent, false)
    }

    /**
     * These overrides declare the concrete TalviViaPresenter and TalviViaRouter return types
     * instead of base types, so callers of this class get them without a cast.
     */
    override fun buildPresenter(): TalviViaPresenter = TalviViaPresenter()

    override fun buildRouter(): TalviViaRouter = TalviViaRouter()
}
