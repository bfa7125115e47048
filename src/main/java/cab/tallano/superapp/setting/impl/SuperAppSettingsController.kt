/*
 * Supplies the settings screen's layout, interactor class, presenter, router and view binding to
 * the base controller, which builds the screen from them. declarePassage runs the PassageDeclarer
 * default first and then forwards to the attached interactor.
 */
package cab.tallano.superapp.setting.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import settingsui.SuperAppSettingsBinding
import app.galmelor.PassageDeclarer
import app.resources4.Layouts
import app.resources4.SuperAppSettingsInteractor
import app.resources4.SuperAppSettingsPresenter
import app.resources4.SuperAppSettingsRouter

class SuperAppSettingsController : BaseControllerWithBinding(), PassageDeclarer {
    override fun getLayout() = Layouts.super_app_view_super_app_settings

    override fun getInteractorClass() = SuperAppSettingsInteractor::class.java
    override fun buildPresenter() = SuperAppSettingsPresenter()
    /**
     * The inflated root is not attached to container here, because attachToParent is false.
     */
    override fun getBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return SuperAppSettingsBinding.inflate(layoutInflater, container, false)
    }

    override fun buildRouter() = SuperAppSettingsRouter()

    override fun declarePassage() {
        // Calls the interface's own default rather than a superclass one; the nullable cast that
        // follows skips the interactor call when no interactor is set.
        super<PassageDeclarer>.declarePassage()
        (interactor as SuperAppSettingsInteractor?)?.declarePassage()
    }
}
