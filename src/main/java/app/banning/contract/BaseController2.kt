/*
 * Wires one screen's UI, router and interactor together and drives them from an Android lifecycle
 * it observes. build() creates the UI and router and registers them with the dependency provider's
 * callbacks. onCreate() then obtains the interactor as a ViewModel, links it with the router both
 * ways and fires their created hooks. Later lifecycle events are passed on as started, stopped,
 * activate and deactivate calls. onDestroy() unregisters the listeners, drops the held references
 * and stops observing. build() must run with a non-null provider before onCreate(), because ui and
 * router are lateinit.
 */
package app.banning.contract

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.arch.protocol.ProviderHolder
import app.injection3.ComponentInjector
import app.navigation.unit.NavigateForResultData
import cab.tallano.arch.protocol.NavHostProvider

/**
 * The self-referential type bounds tie the controller, router, interactor and UI types together,
 * so each side works with the concrete type of its partner.
 */
abstract class BaseController2<C : BaseController2<C, R, I, V>, R : BaseNavRouter<R, I>, I : BaseInteractor2<I, R>, V : BanningController<V>>(
    dependencyProvider: ProviderHolder?
) : DefaultLifecycleObserver {

    protected var dependencyProvider: ProviderHolder? = dependencyProvider
    private var resultBundle: Bundle? = null
    private var navigatedForResultData: NavigateForResultData? = null
    private var hasPendingResult: Boolean = false
    private var arguments: Bundle? = null

    protected lateinit var interactor: I
    protected lateinit var router: R
    protected lateinit var ui: V

    private var requestCode: Int = -1
    private var resultCode: Int = -1

    /**
     * Registered with the callback provider in build(). It exposes the router's navigator and lets
     * the interactor decide whether a back press is consumed; by default the interactor returns
     * router.goBack().
     */
    private val backPressListener = object : NavHostProvider {
        override fun hostNavController(): NavController? {
            return router.internalNavigator
        }

        override fun handlesBackPress(): Boolean {
            return interactor.isHandlingBackPress()
        }
    }

    /**
     * When dependencyProvider is null nothing is assigned here, so ui and router stay
     * uninitialized and any later lifecycle callback that reads them throws
     * UninitializedPropertyAccessException.
     */
    internal open fun build() {
        if (dependencyProvider != null) {
            ui = buildUI()
            // The callback reads router when it runs, so it depends on router having been assigned
            // below by that time.
            ui.setChildFragmentManagerCallback {
                router.internalChildFragmentManager = it
            }

            router = createRouter()
            router.internalActivityProvider = dependencyProvider?.activityProvider()
            router.internalDeeplinkProvider = dependencyProvider?.deeplinkProvider()
            router.internalServiceProvider = dependencyProvider?.serviceProvider()
            router.internalViewDelegate = dependencyProvider?.viewDelegate()
            // setArguments() must be called before build() for the router to receive them; a later
            // setArguments() replaces only this controller's field.
            router.arguments = arguments

            dependencyProvider?.callbackProvider()?.addBackPressedListener(backPressListener)
            dependencyProvider?.callbackProvider()?.eventEmitter()?.addListener(router)
        }
    }

    internal fun getArguments(): Bundle? {
        return arguments
    }

    internal fun getDependencyProvider(): ProviderHolder? {
        return dependencyProvider
    }

    internal fun getInteractor(): I {
        return interactor
    }

    internal fun getNavigatedForResultData(): NavigateForResultData? {
        return navigatedForResultData
    }

    internal fun getRouter(): R {
        return router
    }

    internal fun getUi(): V {
        return ui
    }

    override fun onCreate(owner: LifecycleOwner) {
        // ViewModelProvider returns the existing interactor for this store owner if there is one,
        // so the interactor can outlive this controller while its providers and router are
        // reassigned here on every create.
        interactor = ViewModelProvider(ui.viewModelStoreOwner()).get(getInteractorClass())

        interactor.internalResourcesProvider = dependencyProvider?.resourceProvider()
        interactor.internalServiceProvider = dependencyProvider?.serviceProvider()
        interactor.arguments = arguments

        // The router and interactor reference each other before either created() hook runs, so
        // both hooks can already reach their partner.
        router.internalInteractor = interactor
        interactor.internalRouter = router
        router.internalNavigator = ui.findNavigator()

        emptyList<Class<*>>()
            .takeIf { it.isEmpty() }
            ?.forEach { clazz ->
                val component = dependencyProvider?.diComponentProvider()?.getDIComponent(clazz)
                if (component is ComponentInjector) {
                    component.inject(interactor)
                }
            }

        router.created()
        interactor.created()
    }

    /**
     * Unregistering mirrors build(). The interactor keeps its own references until its ViewModel
     * is cleared.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dependencyProvider?.callbackProvider()?.removeBackPressedListener(backPressListener)
        dependencyProvider?.callbackProvider()?.eventEmitter()?.removeListener(router)

        router.destroyed()
        dependencyProvider = null
        resultBundle = null
        arguments = null

        // After this the instance receives no further lifecycle events.
        owner.lifecycle.removeObserver(this)
    }

    // Kept until the next resume, where it is handed to the router.
    internal fun onNavigateResult(requestCode: Int, resultCode: Int, bundle: Bundle?) {
        this.requestCode = requestCode
        this.resultCode = resultCode
        this.resultBundle = bundle
        this.hasPendingResult = true
    }

    /**
     * Deactivates the router first, then the interactor, the same order that onResume uses for
     * activation.
     */
    override fun onPause(owner: LifecycleOwner) {
        router.deactivate()
        interactor.deactivate()
    }

    /**
     * Activation comes before delivery, so the router handles the result while active. The flag is
     * cleared after delivery, so a result stored once and followed by two resumes is delivered
     * only on the first.
     */
    override fun onResume(owner: LifecycleOwner) {
        router.activate()
        interactor.activate()

        if (hasPendingResult) {
            router.onNavigateResultEvent(requestCode, resultCode, resultBundle)
            hasPendingResult = false
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        router.started()
    }

    override fun onStop(owner: LifecycleOwner) {
        router.stopped()
    }

    internal fun setArguments(arguments: Bundle?) {
        this.arguments = arguments
    }

    internal fun setDependencyProvider(dependencyProvider: ProviderHolder?) {
        this.dependencyProvider = dependencyProvider
    }

    internal fun setInteractor(interactor: I) {
        this.interactor = interactor
    }

    internal fun setNavigatedForResultData(navigatedForResultData: NavigateForResultData?) {
        this.navigatedForResultData = navigatedForResultData
    }

    internal fun setRouter(router: R) {
        this.router = router
    }

    internal fun setUi(ui: V) {
        this.ui = ui
    }

    abstract fun buildUI(): V

    abstract fun createRouter(): R

    abstract fun getInteractorClass(): Class<I>

    internal open fun uiContent(): V {
        return getUi()
    }
}
