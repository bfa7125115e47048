/*
 * Supplies the settings screen's parts to the base controller: a new presenter, a new router, the
 * inflated view binding, the interactor class and the layout resource. Each factory method builds
 * a fresh object on every call and keeps no state of its own.
 */
package cab.tallano.cab.side.units.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.binding.SettingViewBinding
import app.resources16.LayoutResources
import app.setting.listeners.SettingInteractor
import app.setting.listeners.SettingPresenter
import app.setting.listeners.SettingRouter

class SettingController : BaseControllerWithBinding() {
    override fun buildPresenter(): BasePresenter<*, *> = SettingPresenter()

    override fun buildRouter(): BaseRouter<*> = SettingRouter()

    /**
     * Passing false for attachToParent leaves adding the inflated view to the group up to the
     * caller.
     */
    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        SettingViewBinding.inflate(inflater, group, false)

    override fun getInteractorClass(): Class<SettingInteractor> = SettingInteractor::class.java

    override fun getLayout(): Int = LayoutResources.view_setting
}
