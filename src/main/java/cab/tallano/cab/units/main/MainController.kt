/*
 * Runs the main screen as a fragment controller, supplying the base class with its interactor
 * type, layout, presenter, router and view binding. RemoteConfig is injected in onCreateView
 * before the base view creation runs. The controller also gathers child controllers, both its
 * direct children and those one level down inside a NavHostFragment. When a passage is declared,
 * the interface default runs first and then the interactor's own declaration.
 */
package cab.tallano.cab.units.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import cab.R
import cab.tallano.arch.protocol.BaseController
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BaseRouter
import config.RemoteConfig
import app.ui.binding2.MainViewBinding
import app.di4.getCabComponent
import javax.inject.Inject
import app.main.MainInteractor
import app.main.MainPresenter
import app.main.MainRouter
import app.galmelor.PassageDeclarer

class MainController : BaseControllerWithBinding(),
    PassageDeclarer {

    /**
     * Set by the component in onCreateView; being lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var configDataManager: RemoteConfig

    override fun getInteractorClass(): Class<out MainInteractor> {
        return MainInteractor::class.java
    }

    @LayoutRes
    final override fun getLayout(): Int {
        return R.layout.view_main
    }

    override fun buildPresenter(): MainPresenter {
        return MainPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return MainRouter()
    }

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): MainViewBinding {
        return MainViewBinding.inflate(inflater, parent, false)
    }

    /**
     * Rebuilt on every read, and empty while the fragment is not added. The search goes only two
     * levels deep: a direct controller child is added, and for a NavHostFragment child only the
     * controllers directly in its own child manager are added.
     */
    val childControllers: List<BaseController<*, *, *, *>> get() {
        val childControllersList = ArrayList<BaseController<*, *, *, *>>()
        if (isAdded) {
            childFragmentManager.fragments.forEach { childFragment: Fragment? ->
                if (childFragment is BaseController<*, *, *, *>) {
                    childControllersList.add(childFragment as BaseController<*, *, *, *>)
                } else if (childFragment is NavHostFragment) {
                    (childFragment as NavHostFragment).childFragmentManager.fragments
                        .forEach { grandChildFragment: Fragment? ->
                            if (grandChildFragment is BaseController<*, *, *, *>) {
                                childControllersList.add(grandChildFragment as BaseController<*, *, *, *>)
                            }
                        }
                }
            }
        }
        return childControllersList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection happens before super so the field is set by the time the view is built. If the
        // activity or application is null, the safe-call chain skips injection.
        activity?.application?.getCabComponent()?.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun isCabActivityRoot(): Boolean {
        // Returns false when the fragment is detached from its activity.
        return activity?.isTaskRoot ?: false
    }

    final override fun onViewAttached() {
        // Do nothing
    }

    final override fun onViewDetached() {
        // Do nothing
    }

    override fun declarePassage() {
        // The interface default must run before the interactor's declaration. The cast matches the
        // class returned by getInteractorClass.
        super<PassageDeclarer>.declarePassage()
        (interactor as MainInteractor).declarePassage()
    }

    override fun handleBack(): Boolean {
        // Returns true on every call, whatever the screen state.
        return true
    }
}
