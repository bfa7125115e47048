/*
 * Hosts the home tab as a fragment controller. It inflates the home binding, names the interactor,
 * presenter and router, and reports the home tab's page id. Injection happens inside getBinding,
 * so tabsFeatureHandler is set only after that call runs with a context. While attached, the
 * controller observes the activity lifecycle, passing stop to the interactor, and on destroy it
 * removes the home tab.
 */
package cab.tallano.superapp.home.impl.presentation

import androidx.appcompat.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.galmelor.PassageDeclarer
import cab.tallano.passenger.LayoutIds as HomeResourceIds
import app.superapp.api.PageIdProvider
import app.superapp.api.TabManager
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController
import cab.tallano.superapp.homepager.SuperAppTab
import home.di.getHomeComponent
import home.interactor.HomeInteractor
import home.interactor.HomePresenter
import home.interactor.HomeRouter
import javax.inject.Inject
import databinding.HomeViewBinding

class HomeController : FragmentController(), PassageDeclarer, DefaultLifecycleObserver, PageIdProvider {

    @Inject
    lateinit var tabsFeatureHandler: TabManager

    final override fun getLayout(): Int = HomeResourceIds.super_app_view_home

    /**
     * The id is the ordinal of HOME, so reordering SuperAppTab changes it.
     */
    override fun getPageId(): Long {
        return SuperAppTab.HOME.ordinal.toLong()
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return HomePresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return HomeRouter()
    }

    override fun handleBack(): Boolean {
        return false
    }

    override fun declarePassage() {
        super<PassageDeclarer>.declarePassage()
        (interactor as HomeInteractor?)?.declarePassage()
    }

    override fun getBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {

        // Without a context, or when getHomeComponent returns null, nothing is injected and
        // tabsFeatureHandler stays uninitialized.
        context?.let { context ->
            getHomeComponent(context)?.inject(this@HomeController)
        }

        return HomeViewBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun getInteractorClass(): Class<HomeInteractor> {
        return HomeInteractor::class.java
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        (interactor as HomeInteractor?)?.onControllerStop()
    }

    override fun onDestroy() {
        // This check avoids UninitializedPropertyAccessException when injection never ran.
        if (::tabsFeatureHandler.isInitialized)
            tabsFeatureHandler.removeTab(SuperAppTab.HOME)
        super<FragmentController>.onDestroy()
    }

    /**
     * The host activity must be an AppCompatActivity, or the cast throws.
     */
    final override fun onViewAttached() {
        (activity as AppCompatActivity).lifecycle.addObserver(this)
    }

    final override fun onViewDetached() {
        (activity as AppCompatActivity).lifecycle.removeObserver(this)
    }
}
