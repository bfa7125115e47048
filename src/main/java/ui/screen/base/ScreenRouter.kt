/*
 * Connects a screen's router, interactor and host to a bottom sheet fragment. content creates the
 * fragment, routes its child fragment manager and navigation controller into the host, makes the
 * fragment the host's view-model store owner, and registers the router as a lifecycle observer.
 * When the fragment is created, the router's onCreate then passes the interactor to the host.
 */
package ui.screen.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.arch.protocol.ProviderHolder
import app.banning.contract.BaseController2
import app.banning.contract.BaseNavRouter
import app.injection3.ScreenInjector
import app.navigation.unit.ComposeBottomSheetDialogFragment

abstract class ScreenRouter<BCC : ScreenRouter<BCC, BCR, BCI, BCV>, BCR : BaseNavRouter<BCR, BCI>, BCI : ScreenInteractor<BCI, BCR>, BCV : ScreenHost<BCV, BCI>>
internal constructor(dependencyProvider: ProviderHolder?) : BaseController2<BCC, BCR, BCI, BCV>(dependencyProvider) {

    final override fun build() {
        super.build()

        // The holder list is empty, so no component gets injected here
        emptyList<Class<*>>().takeIf { it.isEmpty() }?.let {
            for (diComponentHolderClass in it) {
                val diComponent = dependencyProvider?.diComponentProvider()?.getDIComponent(diComponentHolderClass)
                if (diComponent is ScreenInjector) {
                    diComponent.inject(ui)
                }
            }
        }
    }

    internal fun content(): Fragment {
        val fragment = ComposeBottomSheetDialogFragment(
            ui,
            onChildManagerAvailable = { ui.childFragmentManager = it },
            onNavControllerReady = { navController -> ui.navController = navController }
        )
        // This assignment must come before any call to ui.viewModelStoreOwner(), which throws
        // until then.
        ui.viewModelStoreOwner = fragment
        // Observing the fragment's lifecycle is what triggers onCreate below, so the host's
        // interactor stays null until the fragment is created.
        fragment.lifecycle.addObserver(this)
        return fragment
    }

    final override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ui._interactor = interactor
    }

    /**
     * The lifecycle callbacks are final and only delegate to the base class, so subclasses cannot
     * change them.
     */
    final override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    final override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    final override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    final override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    final override fun uiContent() = super.uiContent()
}
