/*
 * Wires the trusted contact settings unit into the framework: the settings layout, a router on the
 * over-the-map navigation controller, BrineTorSettingsInteractor as the interactor class, a new
 * presenter on each build, and the view binding.
 */
package cab.tallano.safety.impl.units.safety_trusted_contact_settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.res2.LayoutRes
import app.safety.trustedcontact.BrineTorSettingsPresenter
import app.safety.trustedcontact.BrineTorSettingsRouter
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import safety.databinding.BrineTorSettingsBinding

/** The trusted contact's settings unit on the over-the-map graph, as the trusted contacts page's cell opens it. */
internal class BrineTorSettingsController : BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutRes.view_safety_trusted_contact_settings

    override fun buildRouter(): BaseRouter<*> = BrineTorSettingsRouter(getOvertheMapNavigationController())

    override fun getInteractorClass(): Class<BrineTorSettingsInteractor> = BrineTorSettingsInteractor::class.java

    override fun buildPresenter(): BasePresenter<*, *> = BrineTorSettingsPresenter()

    /**
     * attachToParent is false, so the root comes back unattached and parent only supplies its
     * layout parameters.
     */
    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        BrineTorSettingsBinding.inflate(inflater, parent, false)
}
