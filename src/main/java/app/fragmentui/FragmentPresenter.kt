/*
 * A controller that shows its UI through a Compose-backed Fragment. content() wraps ui in a
 * ComposeFragment and passes it the child FragmentManager and the NavController through callbacks.
 * It also makes that fragment the UI's ViewModelStoreOwner and registers the presenter as an
 * observer of the fragment's lifecycle. From then on, the lifecycle overrides run in step with the
 * fragment. onCreate hands the interactor to the UI, and the other overrides defer to
 * BaseController2.
 */
package app.fragmentui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.arch.protocol.ProviderHolder
import app.banning.contract.BaseController2
import app.banning.contract.BaseNavRouter
import app.injection3.ScreenInjector
import app.navigation.unit.ComposeFragment

abstract class FragmentPresenter<
        CC : FragmentPresenter<CC, CR, CI, CV>,
        CR : BaseNavRouter<CR, CI>,
        CI : CabBaseComponent<CI, CR>,
        CV : FragmentUi<CV, CI>>(
    dependencyProvider: ProviderHolder?
) : BaseController2<CC, CR, CI, CV>(
    dependencyProvider = dependencyProvider
) {

    internal override fun build() {
        super.build()
        emptyList<Class<*>>().takeIf {
            it.isEmpty()
        }?.forEach {
            // Let every DI component that can inject screens inject the UI
            val diComponent = dependencyProvider?.diComponentProvider()?.getDIComponent(it)
            (diComponent as? ScreenInjector)?.inject(ui)
        }
    }

    /**
     * Until this runs, ui.viewModelStoreOwner is null and FragmentUi.viewModelStoreOwner() throws.
     * Each call builds a new fragment and registers another observer.
     */
    internal fun content(): Fragment =
        ComposeFragment(
            composeArchView = ui,
            onChildManagerAvailable = {
                ui.childFragmentManager = it
            },
            onNavControllerReady = {
                ui.navController = it
            }
        ).apply {
            ui.viewModelStoreOwner = this
            lifecycle.addObserver(this@FragmentPresenter)
        }

    internal override fun uiContent(): CV =
        super.uiContent()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // ui._interactor stays null until the fragment reaches its created state.
        ui._interactor = interactor
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
