/*
 * Provides an abstract router that owns a lifecycle it drives itself and performs navigation on a
 * main NavController and on any number of child NavControllers hosted in ArchNavHostFragments. The
 * internal* references are assigned from outside and read through requireNotNull getters. The
 * internal methods created, started, activate, deactivate, stopped and destroyed move the registry
 * through its states, and every guarded navigation call requires at least CREATED. Child graphs
 * are attached into container views and recorded in childControllers keyed by container id. Back
 * presses go first to the newest back-press listener and its child controller, then to the main
 * navigator. Activity-result and permission events go to the subclass hook, the interactor and the
 * dispatcher; navigation results skip the dispatcher, and deeplinks skip the interactor.
 */
package app.banning.contract

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.customview.widget.Openable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.arch.protocol.ActivityHost
import app.arch.protocol.CallbackProvider
import app.arch.protocol.DeeplinkProvider
import app.arch.protocol.ServiceProvider
import app.arch.protocol.ViewDelegate
import app.listeners.ActivityEventDispatcher
import app.listeners.EventEmitterOwner
import app.navigation.unit.NavigateForResultData
import app.navigation.unit.UnitNavigator
import app.navigation.unit.navigateUpAndSetResult
import app.navigation.unit.navigateUpUntilAndSetResult
import cab.tallano.arch.R
import cab.tallano.arch.navigation.ArchNavHostFragment
import cab.tallano.arch.protocol.NavHostProvider

/**
 * Base router. Each router attaches child navigation graphs and
 * handles its backstack.
 */
@Suppress("TooManyFunctions")
abstract class BaseNavRouter<R : BaseNavRouter<R, I>, I : BaseInteractor2<I, R>> :
    EventEmitterOwner, CallbackProvider {

    /**
     * Receives forwarded activity-result, permission and navigation-result events; those forwards
     * throw IllegalArgumentException while it is null, as it is after destroyed.
     */
    internal var internalInteractor: I? = null
    /**
     * Assignable only within the module and reset to null by destroyed.
     */
    var arguments: Bundle? = null
        internal set
    /**
     * Backing field for navigator. This and the other internal* references are read through
     * requireNotNull getters, so reading a getter before assignment or after destroyed throws.
     */
    internal var internalNavigator: NavController? = null
    internal var internalActivityProvider: ActivityHost? = null
    internal var internalDeeplinkProvider: DeeplinkProvider? = null
    internal var internalServiceProvider: ServiceProvider? = null
    internal var internalViewDelegate: ViewDelegate? = null
    internal var internalChildFragmentManager: FragmentManager? = null
    /**
     * Lazy because the registry takes lifecycleOwner as its owner, and lifecycleOwner's lifecycle
     * reads this value back, so the two refer to each other and neither can be built eagerly
     * first.
     */
    private val lifecycleRegistry = lazy {
        LifecycleRegistry(lifecycleOwner)
    }
    /**
     * A separate object whose lifecycle is the registry that created, started, activate,
     * deactivate, stopped and destroyed drive.
     */
    val lifecycleOwner: LifecycleOwner = object : LifecycleOwner {
        override val lifecycle: Lifecycle
            get() = lifecycleRegistry.value
    }

    /**
     * Pairs of container view id and the child NavController hosted in it, appended when an
     * ArchNavHostFragment reports its controller. Lookups take the first match, so a second graph
     * attached to the same container id is never returned by findChildNavController.
     */
    internal val childControllers = ArrayList<Pair<Int, NavController>>()
    /**
     * Kept in registration order, and duplicates are allowed; handleBackPress consults only the
     * last element.
     */
    private val backPressedListeners = ArrayList<NavHostProvider>()
    /**
     * Gets activity-result, permission and deeplink events after the subclass hook, and after the
     * interactor where one is called; cleared in destroyed.
     */
    private val eventEmitter = ActivityEventDispatcher()

    init {
        // Reading lifecycleScope reads the lifecycle, which forces the lazy registry and its
        // coroutine scope into existence during construction, while the state is INITIALIZED.
        lifecycleOwner.lifecycleScope
    }

    /**
     * Throws IllegalStateException naming the action unless the state is CREATED, STARTED or
     * RESUMED. INITIALIZED (before created) and DESTROYED (after destroyed) both rank below
     * CREATED, so every guarded call fails in those windows.
     */
    private fun ensureCreated(action: String) {
        check(lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            "The $action could not be done until the lifecycle is at least ${Lifecycle.State.CREATED}"
        }
    }

    /**
     * Moves the registry to RESUMED before onActive runs, so navigation started from onActive
     * passes ensureCreated.
     */
    internal fun activate() {
        lifecycleRegistry.value.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        onActive()
    }

    /**
     * You can use this method to observe on event of navigate back button click
     * to custom set your behavior on it.
     */
    final override fun addBackPressedListener(backPressedListener: NavHostProvider) {
        // The most recently added listener gets the first claim on back presses in
        // handleBackPress.
        backPressedListeners.add(backPressedListener)
    }

    /**
     * Every addChild overload forces shouldKeepCurrentNode to true on the extras it passes.
     * replaceChild passes extras through as given, and that is the only difference between them.
     * The containerId forms resolve the child controller first, which also performs the lifecycle
     * check.
     */
    @JvmOverloads
    fun addChild(
        containerId: Int,
        destinationId: Int,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        // Throws IllegalStateException below CREATED, then IllegalArgumentException if no child
        // controller is recorded for containerId, for example while the attaching fragment
        // transaction has not yet run.
        findChildNavControllerOrThrow(containerId, "addChild").navigate(
            destinationId,
            bundle,
            navOptions,
            (extras ?: UnitNavigator.Extras.Builder().build()).apply {
                shouldKeepCurrentNode = true
            }
        )
    }

    @JvmOverloads
    fun addChild(
        containerId: Int,
        navDirections: NavDirections,
        navOptions: NavOptions? = null
    ) {
        // NavDirections is unpacked into its action id and arguments so that navOptions and the
        // newly built extras can be passed alongside them.
        findChildNavControllerOrThrow(containerId, "addChild").navigate(
            navDirections.actionId,
            navDirections.arguments,
            navOptions,
            UnitNavigator.Extras.Builder().shouldKeepCurrentNode(true).build()
        )
    }

    fun addChild(
        containerId: Int,
        navDirections: NavDirections,
        navigatorExtras: UnitNavigator.Extras
    ) {
        findChildNavControllerOrThrow(containerId, "addChild").navigate(
            navDirections,
            navigatorExtras.apply {
                shouldKeepCurrentNode = true
            }
        )
    }

    @JvmOverloads
    fun addChild(
        containerId: Int,
        route: String,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        findChildNavControllerOrThrow(containerId, "addChild").navigate(
            route,
            navOptions,
            (extras ?: UnitNavigator.Extras.Builder().build()).apply {
                shouldKeepCurrentNode = true
            }
        )
    }

    fun addChild(
        containerId: Int,
        route: String,
        builder: NavOptionsBuilder.() -> Unit
    ) {
        findChildNavControllerOrThrow(containerId, "addChild").navigate(
            route,
            navOptions(builder),
            UnitNavigator.Extras.Builder().shouldKeepCurrentNode(true).build()
        )
    }

    /**
     * The caller supplies the controller directly, so only the lifecycle check runs, and the
     * controller need not be recorded in childControllers.
     */
    @JvmOverloads
    fun addChild(
        childNavController: NavController,
        destinationId: Int,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        ensureCreated("addChild")
        childNavController.navigate(
            destinationId,
            bundle,
            navOptions,
            (extras ?: UnitNavigator.Extras.Builder().build()).apply {
                shouldKeepCurrentNode = true
            }
        )
    }

    @JvmOverloads
    fun addChild(
        childNavController: NavController,
        navDirections: NavDirections,
        navOptions: NavOptions? = null
    ) {
        ensureCreated("addChild")
        childNavController.navigate(
            navDirections.actionId,
            navDirections.arguments,
            navOptions,
            UnitNavigator.Extras.Builder().shouldKeepCurrentNode(true).build()
        )
    }

    fun addChild(
        childNavController: NavController,
        navDirections: NavDirections,
        navigatorExtras: UnitNavigator.Extras
    ) {
        ensureCreated("addChild")
        childNavController.navigate(
            navDirections,
            navigatorExtras.apply {
                shouldKeepCurrentNode = true
            }
        )
    }

    @JvmOverloads
    fun addChild(
        childNavController: NavController,
        route: String,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        ensureCreated("addChild")
        childNavController.navigate(
            route,
            navOptions,
            (extras ?: UnitNavigator.Extras.Builder().build()).apply {
                shouldKeepCurrentNode = true
            }
        )
    }

    fun addChild(
        childNavController: NavController,
        route: String,
        builder: NavOptionsBuilder.() -> Unit
    ) {
        ensureCreated("addChild")
        childNavController.navigate(
            route,
            navOptions(builder),
            UnitNavigator.Extras.Builder().shouldKeepCurrentNode(true).build()
        )
    }

    /**
     * The addForResult overloads always navigate the main navigator, never a child, and store
     * requestCode in the extras' navigateForResultData; shouldKeepCurrentNode is left as the
     * extras already had it.
     */
    @JvmOverloads
    fun addForResult(
        destinationId: Int,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null,
        requestCode: Int
    ) {
        ensureCreated("addForResult")
        navigator.navigate(
            destinationId,
            bundle,
            navOptions,
            (extras ?: UnitNavigator.Extras.Builder().build()).apply {
                // Replaces any navigateForResultData already on supplied extras, mutating the
                // caller's object.
                navigateForResultData = NavigateForResultData(requestCode)
            }
        )
    }

    @JvmOverloads
    fun addForResult(
        navDirections: NavDirections,
        navOptions: NavOptions? = null,
        requestCode: Int
    ) {
        ensureCreated("addForResult")
        navigator.navigate(
            navDirections.actionId,
            navDirections.arguments,
            navOptions,
            UnitNavigator.Extras.Builder().navigateForResult(requestCode).build()
        )
    }

    fun addForResult(
        navDirections: NavDirections,
        navigatorExtras: UnitNavigator.Extras,
        requestCode: Int
    ) {
        ensureCreated("addForResult")
        navigator.navigate(
            navDirections,
            navigatorExtras.apply {
                navigateForResultData = NavigateForResultData(requestCode)
            }
        )
    }

    @JvmOverloads
    fun addForResult(
        route: String,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null,
        requestCode: Int
    ) {
        ensureCreated("addForResult")
        navigator.navigate(
            route,
            navOptions,
            (extras ?: UnitNavigator.Extras.Builder().build()).apply {
                navigateForResultData = NavigateForResultData(requestCode)
            }
        )
    }

    fun addForResult(
        route: String,
        builder: NavOptionsBuilder.() -> Unit,
        requestCode: Int
    ) {
        ensureCreated("addForResult")
        navigator.navigate(
            route,
            navOptions(builder),
            UnitNavigator.Extras.Builder().navigateForResult(requestCode).build()
        )
    }

    /**
     * The addOnTop overloads behave like addChild on the main navigator, forcing
     * shouldKeepCurrentNode to true and mutating any supplied extras.
     */
    @JvmOverloads
    fun addOnTop(
        destinationId: Int,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        ensureCreated("addOnTop")
        navigator.navigate(
            destinationId,
            bundle,
            navOptions,
            (extras ?: UnitNavigator.Extras.Builder().build()).apply {
                shouldKeepCurrentNode = true
            }
        )
    }

    @JvmOverloads
    fun addOnTop(
        navDirections: NavDirections,
        navOptions: NavOptions? = null
    ) {
        ensureCreated("addOnTop")
        navigator.navigate(
            navDirections.actionId,
            navDirections.arguments,
            navOptions,
            UnitNavigator.Extras.Builder().shouldKeepCurrentNode(true).build()
        )
    }

    fun addOnTop(
        navDirections: NavDirections,
        navigatorExtras: UnitNavigator.Extras
    ) {
        ensureCreated("addOnTop")
        navigator.navigate(
            navDirections,
            navigatorExtras.apply {
                shouldKeepCurrentNode = true
            }
        )
    }

    @JvmOverloads
    fun addOnTop(
        route: String,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        ensureCreated("addOnTop")
        navigator.navigate(
            route,
            navOptions,
            (extras ?: UnitNavigator.Extras.Builder().build()).apply {
                shouldKeepCurrentNode = true
            }
        )
    }

    fun addOnTop(
        route: String,
        builder: NavOptionsBuilder.() -> Unit
    ) {
        ensureCreated("addOnTop")
        navigator.navigate(
            route,
            navOptions(builder),
            UnitNavigator.Extras.Builder().shouldKeepCurrentNode(true).build()
        )
    }

    /**
     * Both public overloads delegate to the internal open forms, so subclasses within the module
     * can change how attachment works.
     */
    fun attachChildGraph(containerId: Int, navigationGraph: Int) {
        attachChildGraphInternal(containerId, navigationGraph)
    }

    fun attachChildGraph(container: ViewGroup, navigationGraph: Int) {
        attachChildGraphInternal(container, navigationGraph)
    }

    @CallSuper
    internal open fun attachChildGraphInternal(containerId: Int, navigationGraph: Int) {
        // Checks run in order: a missing view gives IllegalArgumentException; a state below
        // CREATED or a view that is not a ViewGroup gives IllegalStateException.
        requireNotNull(viewDelegate.findView(containerId)) {
            "Container View for attaching the graph for children must not be null"
        }.also {
            check(lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                "For attaching new graph for children, the Lifecycle state must be at least ${Lifecycle.State.CREATED} "
            }
            check(it is ViewGroup) {
                "Container View for attaching the graph for children is required to be an instance of ViewGroup"
            }
            // Goes back through the public ViewGroup overload, so an override of the internal
            // ViewGroup form also applies to attachment by id.
            attachChildGraph(it, navigationGraph)
        }
    }

    internal open fun attachChildGraphInternal(container: ViewGroup, navigationGraph: Int) {
        // The check is repeated because this overload can be reached directly through
        // attachChildGraph(ViewGroup, Int) without the id path.
        check(lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            "For attaching new graph for children, the Lifecycle state must be at least ${Lifecycle.State.CREATED} "
        }
        // The inflated view gets a freshly generated id, but both the fragment and the
        // childControllers key use container.id, not this view's id.
        val view = viewDelegate.inflate(cab.tallano.arch.R.layout.base_navigation, container)
        view.id = View.generateViewId()
        container.addView(view)
        val fragment = ArchNavHostFragment()
        fragment.containerId = container.id
        fragment.navigationGraph = navigationGraph
        fragment.callbackProvider = this
        // The listener unregisters itself once the child NavController is available.
        lateinit var onNavControllerCreated: (NavController) -> Unit
        onNavControllerCreated = { navController ->
            fragment.removeOnNavControllerCreatedListener(onNavControllerCreated)
            childControllers.add(container.id to navController)
        }
        // Registered before the transaction is committed, so the controller's creation cannot be
        // missed.
        fragment.addOnNavControllerCreatedListener(onNavControllerCreated)
        // commit() only schedules the transaction, so findChildNavController(container.id) returns
        // null until the fragment creates its NavController and the listener above runs. The
        // containerId forms of addChild and replaceChild throw in that window.
        childFragmentManager.beginTransaction().add(container.id, fragment).commit()
    }

    private fun findChildNavControllerOrThrow(containerId: Int, action: String): NavController {
        ensureCreated(action)
        return requireNotNull(findChildNavController(containerId)) {
            "There is not any NavController attached for this containerId"
        }
    }

    /**
     * ON_CREATE is handled before onCreate, so navigation from onCreate passes ensureCreated.
     */
    internal fun created() {
        lifecycleRegistry.value.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        onCreate()
    }

    /**
     * Returns true when a listener or child controller consumed the press, or false so that goBack
     * falls through to the main navigator. Example: with listeners [A, B], B hosts child C in
     * container 7 and B.handlesBackPress() is false. If C is at its root, popBackStack fails, so
     * the fragment in 7 is removed, view 7 is detached, the pair (7, C) is dropped, and the result
     * is true.
     */
    private fun handleBackPress(): Boolean {
        if (backPressedListeners.isEmpty()) {
            return false
        }
        // reversed() builds a copy whose first element is the last listener added; no other
        // listener is consulted.
        val lastBackPressedListener = backPressedListeners.reversed().first()
        if (lastBackPressedListener.handlesBackPress()) {
            // back press handled
            return true
        }
        // Matches by controller equality. A host controller not recorded through attachChildGraph,
        // or not yet created, gives false here.
        val childLayoutId = childControllers.firstOrNull {
            it.second == lastBackPressedListener.hostNavController()
        }
        val controller = childLayoutId?.second ?: return false
        // When the child stack cannot pop, the whole child host is torn down: its fragment is
        // removed by container id, and the view with that id is removed from its parent.
        if (!controller.popBackStack()) {
            childFragmentManager.findFragmentById(childLayoutId.first)?.let { fragment ->
                childFragmentManager.beginTransaction().remove(fragment).commit()
            }
            viewDelegate.findView(childLayoutId.first)?.apply {
                (parent as? ViewGroup)?.removeView(this)
            }
            childControllers.remove(childLayoutId)
        }
        // Returns true even after teardown, so the same press does not also pop the main
        // navigator.
        return true
    }

    /**
     * onInactive runs while still RESUMED, mirroring activate; ON_PAUSE then drops the state to
     * STARTED.
     */
    internal fun deactivate() {
        onInactive()
        lifecycleRegistry.value.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    /**
     * onDestroy runs while still CREATED, so cleanup code may still navigate. After ON_DESTROY
     * every reference is cleared, so getters throw IllegalArgumentException and ensureCreated
     * throws IllegalStateException.
     */
    internal fun destroyed() {
        onDestroy()
        lifecycleRegistry.value.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        arguments = null
        internalInteractor = null
        internalNavigator = null
        internalActivityProvider = null
        internalDeeplinkProvider = null
        internalServiceProvider = null
        internalViewDelegate = null
        internalChildFragmentManager = null
        childControllers.clear()
        backPressedListeners.clear()
        eventEmitter.clear()
    }

    final override fun eventEmitter(): ActivityEventDispatcher = eventEmitter

    /**
     * Returns the controller of the first pair registered under containerId, or null.
     */
    fun findChildNavController(containerId: Int): NavController? {
        return childControllers.firstOrNull {
            it.first == containerId
        }?.second
    }

    /**
     * Compares each recorded child's graph id and returns the first match, or null.
     */
    fun findChildNavControllerByGraphId(graphId: Int): NavController? {
        return childControllers.firstOrNull {
            it.second.graph.id == graphId
        }?.second
    }

    /**
     * This and the following getters throw IllegalArgumentException with their message while the
     * backing field is null, that is, before assignment and after destroyed.
     */
    val activityProvider: ActivityHost
        get() {
            return requireNotNull(internalActivityProvider) { "ActivityProvider must not be null" }
        }

    internal val childFragmentManager: FragmentManager
        get() {
            return requireNotNull(internalChildFragmentManager) { "FragmentManager must not be null" }
        }

    val deeplinkProvider: DeeplinkProvider get() = requireNotNull(
        internalDeeplinkProvider
    ) { "DeeplinkProvider must not be null" }

    val navigator: NavController get() = requireNotNull(internalNavigator) { "NavController must not be null" }

    val serviceProvider: ServiceProvider
        get() {
            return requireNotNull(internalServiceProvider) { "ServiceProvider must not be null" }
        }

    internal val viewDelegate: ViewDelegate
        get() {
            return requireNotNull(internalViewDelegate) { "ViewDelegate must not be null" }
        }

    /**
     * Navigates back to previous node in your backstack.
     *
     * @return `true` if back navigation has been successful.
     */
    @CallSuper
    open fun goBack(): Boolean {
        // Child hosts get the first chance through handleBackPress; the main navigator is popped
        // only when that returns false.
        ensureCreated("goBack")
        return if (handleBackPress()) {
            true
        } else {
            navigator.popBackStack()
        }
    }

    /**
     * Navigates back to previous node in your backstack, using the given [Openable] layout.
     *
     * @return `true` if back navigation has been successful.
     */
    fun goBack(openable: Openable?): Boolean {
        ensureCreated("goBack")
        return if (handleBackPress()) {
            true
        } else {
            // When handleBackPress declines, NavigationUI.navigateUp may open the given Openable
            // instead of popping when the current destination counts as top-level.
            NavigationUI.navigateUp(navigator, openable)
        }
    }

    /**
     * Navigates back to previous node in your backstack, using the given [AppBarConfiguration].
     *
     * @return `true` if back navigation has been successful.
     */
    open fun goBack(appBarConfiguration: AppBarConfiguration): Boolean {
        ensureCreated("goBack")
        return if (handleBackPress()) {
            true
        } else {
            NavigationUI.navigateUp(navigator, appBarConfiguration)
        }
    }

    /**
     * Navigates back to previous node with adding the result to the node
     * that now is beneath the current one.
     */
    fun goBackAndSetResult(requestCode: Int, resultCode: Int, result: Bundle?): Boolean {
        // Uses the "goBack" label for its lifecycle check, consults no back-press listeners and
        // acts only on the main navigator.
        ensureCreated("goBack")
        return navigator.navigateUpAndSetResult(requestCode, resultCode, result)
    }

    /**
     * Navigates back to a specific node in your backstack.
     *
     * @param destinationId Destination ID for navigating back to it.
     * @param inclusive Set this for inclusive behaviour.
     * @return `true` if back navigation has been successful.
     */
    fun goBackUntil(destinationId: Int, inclusive: Boolean = false): Boolean {
        ensureCreated("goBackUntil")
        // Returns false when destinationId is not on the main back stack; with inclusive true,
        // that destination is popped as well.
        return navigator.popBackStack(destinationId, inclusive)
    }

    /**
     * Navigates back to the node with the specific route in your backstack.
     *
     * @param route Route of a Node in your backstack.
     * @param inclusive Set this for inclusive behaviour.
     * @return `true` if back navigation has been successful.
     */
    fun goBackUntil(route: String, inclusive: Boolean = false): Boolean {
        ensureCreated("goBackUntil")
        return navigator.popBackStack(route, inclusive)
    }

    /**
     * Navigates back until the node with the specific pre-defined Id in your backstack
     * and consider the node as previous node with additional result data.
     *
     * @param destinationId Destination ID for navigating back to it.
     * @param inclusive Set this for inclusive behaviour.
     */
    fun goBackUntilAndSetResult(
        destinationId: Int,
        requestCode: Int,
        resultCode: Int,
        result: Bundle?,
        inclusive: Boolean = false
    ): Boolean {
        // Like goBackAndSetResult, this acts only on the main navigator and skips back-press
        // listeners.
        ensureCreated("goBack")
        return navigator.navigateUpUntilAndSetResult(
            destinationId,
            requestCode,
            resultCode,
            result,
            inclusive
        )
    }

    /**
     * Navigates back until the node with the specific route and consider
     * the node as previous node with additional result data.
     *
     * @param route The destination's route that should be popped to
     * @param inclusive Set this for inclusive behaviour.
     */
    fun goBackUntilAndSetResult(
        route: String,
        requestCode: Int,
        resultCode: Int,
        result: Bundle?,
        inclusive: Boolean = false
    ): Boolean {
        ensureCreated("goBack")
        return navigator.navigateUpUntilAndSetResult(
            route,
            requestCode,
            resultCode,
            result,
            inclusive
        )
    }

    /**
     * Navigates back to previous node in your backstack.
     *
     * @return `true` if back navigation has been successful.
     * @see goBack
     */
    @Deprecated("", ReplaceWith("goBack()"))
    fun navigateUp(): Boolean {
        // Delegates fully to goBack(), including its child-listener handling.
        return goBack()
    }

    /** Function to Apply navigation to a destination using Uri from [NavDeepLinkRequest] */
    fun navigateTo(
        deepLink: Uri,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ): Unit = replaceWith(deepLink = deepLink, navOptions, extras)

    /** Function to Apply navigation to a destination using [NavDeepLinkRequest] */
    fun navigateTo(
        navDeepLinkRequest: NavDeepLinkRequest,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ): Unit = replaceWith(navDeepLinkRequest = navDeepLinkRequest, navOptions, extras)

    /** Function to Apply navigation to a destination using type-safe NavDirections */
    fun navigateTo(
        navDirections: NavDirections,
        navOptions: NavOptions? = null
    ): Unit = replaceWith(navDirections = navDirections, navOptions)

    /** Function to Apply navigation to a destination with the given destination ID */
    fun navigateTo(
        destinationId: Int,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) = replaceWith(destinationId, bundle, navOptions, extras)

    /** Function to Apply navigation to a destination with the given route */
    fun navigateTo(
        route: String,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ): Unit = replaceWith(route = route, navOptions, extras)

    /**
     * Callback function called when router lifecycle is at [Lifecycle.State.RESUMED] or [Lifecycle.Event.ON_RESUME].
     * Since many navigation methods of this class requires lifecycle should be at least [Lifecycle.State.CREATED] as
     * precondition, it's recommended to use this callback for doing these kinds of operations on the router.
     */
    open fun onActive() {
        // Left blank intentionally.
    }

    /**
     * The hook runs first in onActivityResultEvent, before the interactor and dispatcher.
     */
    @CallSuper
    open fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        // Left blank intentionally.
    }

    /**
     * The subclass hook runs first, then the interactor (which throws when null, after the hook
     * has already run), then the dispatcher.
     */
    final override fun onActivityResultEvent(requestCode: Int, resultCode: Int, result: Intent?) {
        onActivityResult(requestCode, resultCode, result)
        requireNotNull(internalInteractor) { "Interactor must not be null" }.onActivityResultEvent(
            requestCode,
            resultCode,
            result
        )
        eventEmitter.onActivityResultEvent(requestCode, resultCode, result)
    }

    /**
     * A callback function for handling lifecycle's [Lifecycle.Event.ON_CREATE].
     */
    open fun onCreate() {
        // Left blank intentionally.
    }

    open fun onDestroy() {
        // Left blank intentionally.
    }

    /**
     * Callback function called before the router lifecycle handles [Lifecycle.Event.ON_PAUSE].
     */
    open fun onInactive() {
        // Left blank intentionally.
    }

    /**
     * Handles a navigation result delivered to this router.
     * @param requestCode A given request code for addForResult methods
     * @param resultCode Result code set by the destination
     * @param result Result data
     */
    open fun onNavigateResult(requestCode: Int, resultCode: Int, result: Bundle?) {
        // Left blank intentionally.
    }

    /**
     * Navigation results reach only the hook and the interactor; eventEmitter is not notified.
     */
    internal fun onNavigateResultEvent(requestCode: Int, resultCode: Int, bundle: Bundle?) {
        onNavigateResult(requestCode, resultCode, bundle)
        requireNotNull(internalInteractor) { "Interactor must not be null" }.onNavigateResultEvent(
            requestCode,
            resultCode,
            bundle
        )
    }

    /**
     * Handles all new deeplink intent of the navigation host activity
     * with custom behaviour.
     */
    @CallSuper
    open fun onNewDeeplink(intent: Intent) {
        // Left blank intentionally.
    }

    final override fun onNewDeeplinkEvent(intent: Intent?) {
        // Deeplinks are dropped unless the state is at least STARTED and the intent is non-null.
        // After deactivate the state is STARTED, so a deeplink is still handled; after stopped it
        // is CREATED, so the deeplink is ignored.
        if (!lifecycleOwner.lifecycle.currentState
            .isAtLeast(Lifecycle.State.STARTED) || intent == null
        ) {
            return
        }
        // onNewDeeplink runs outside the try, so an exception it throws propagates and the
        // navigator is never reached.
        onNewDeeplink(intent)
        // Any Exception from reading navigator or from handleDeepLink is caught, and in that case
        // eventEmitter is not notified.
        try {
            navigator.handleDeepLink(intent)
            eventEmitter.onNewDeeplinkEvent(intent)
        } catch (exception: Exception) {
            // Deeplink exception has been caught.
        }
    }

    @CallSuper
    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Left blank intentionally.
    }

    final override fun onRequestPermissionsResultEvent(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Same order as activity results: the hook, then the interactor (which must be non-null),
        // then the dispatcher.
        onRequestPermissionsResult(requestCode, permissions, grantResults)
        requireNotNull(internalInteractor) { "Interactor must not be null" }.onRequestPermissionsResultEvent(
            requestCode,
            permissions,
            grantResults
        )
        eventEmitter.onRequestPermissionsResultEvent(requestCode, permissions, grantResults)
    }

    open fun onStart() {
        // Left blank intentionally.
    }

    open fun onStop() {
        // Left blank intentionally.
    }

    final override fun removeBackPressedListener(backPressedListener: NavHostProvider) {
        // ArrayList.remove drops only the first equal entry, so a listener added twice must be
        // removed twice.
        backPressedListeners.remove(backPressedListener)
    }

    /**
     * Replaces the current backstack with child navigator.
     *
     * @param bundle You can define some extra arguments and
     * they can be retrieved later in our destination.
     */
    @JvmOverloads
    fun replaceChild(
        containerId: Int,
        destinationId: Int,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        // Resolves the child controller (lifecycle check and lookup), then the controller overload
        // runs ensureCreated again.
        replaceChild(
            findChildNavControllerOrThrow(containerId, "replaceChild"),
            destinationId,
            bundle,
            navOptions,
            extras
        )
    }

    @JvmOverloads
    fun replaceChild(
        containerId: Int,
        route: String,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        replaceChild(
            findChildNavControllerOrThrow(containerId, "replaceChild"),
            route,
            navOptions,
            extras
        )
    }

    fun replaceChild(
        containerId: Int,
        navDirections: NavDirections,
        navigatorExtras: UnitNavigator.Extras
    ) {
        replaceChild(
            findChildNavControllerOrThrow(containerId, "replaceChild"),
            navDirections,
            navigatorExtras
        )
    }

    fun replaceChild(
        containerId: Int,
        route: String,
        builder: NavOptionsBuilder.() -> Unit
    ) {
        replaceChild(
            findChildNavControllerOrThrow(containerId, "replaceChild"),
            route,
            builder
        )
    }

    /**
     * The replaceChild forms pass navOptions and extras through unchanged, so null extras stays
     * null and no shouldKeepCurrentNode flag is set.
     */
    @JvmOverloads
    fun replaceChild(
        childNavController: NavController,
        destinationId: Int,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        ensureCreated("replaceChild")
        childNavController.navigate(destinationId, bundle, navOptions, extras)
    }

    @JvmOverloads
    fun replaceChild(
        childNavController: NavController,
        route: String,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        ensureCreated("replaceChild")
        childNavController.navigate(route, navOptions, extras)
    }

    fun replaceChild(
        childNavController: NavController,
        navDirections: NavDirections,
        navigatorExtras: UnitNavigator.Extras
    ) {
        ensureCreated("replaceChild")
        childNavController.navigate(navDirections, navigatorExtras)
    }

    fun replaceChild(
        childNavController: NavController,
        route: String,
        builder: NavOptionsBuilder.() -> Unit
    ) {
        ensureCreated("replaceChild")
        // The builder form sends no extras at all.
        childNavController.navigate(route, navOptions(builder))
    }

    /**
     * Replaces the current backstack with another one.
     *
     * @param bundle You can define some extra arguments and
     * they can be retrieved later in our destination.
     */
    @JvmOverloads
    fun replaceWith(
        destinationId: Int,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        // The replaceWith overloads navigate the main navigator with the arguments as given, never
        // setting shouldKeepCurrentNode or result data.
        ensureCreated("replaceWith")
        navigator.navigate(
            destinationId,
            bundle,
            navOptions,
            extras
        )
    }

    @JvmOverloads
    fun replaceWith(
        deepLink: Uri,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        ensureCreated("replaceWith")
        navigator.navigate(deepLink, navOptions, extras)
    }

    @JvmOverloads
    fun replaceWith(
        navDeepLinkRequest: NavDeepLinkRequest,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        ensureCreated("replaceWith")
        navigator.navigate(navDeepLinkRequest, navOptions, extras)
    }

    @JvmOverloads
    fun replaceWith(
        navDirections: NavDirections,
        navOptions: NavOptions? = null
    ) {
        ensureCreated("replaceWith")
        navigator.navigate(navDirections, navOptions)
    }

    fun replaceWith(
        navDirections: NavDirections,
        navigatorExtras: UnitNavigator.Extras
    ) {
        ensureCreated("replaceWith")
        navigator.navigate(navDirections, navigatorExtras)
    }

    @JvmOverloads
    fun replaceWith(
        route: String,
        navOptions: NavOptions? = null,
        extras: UnitNavigator.Extras? = null
    ) {
        ensureCreated("replaceWith")
        navigator.navigate(route, navOptions, extras)
    }

    fun replaceWith(
        route: String,
        builder: NavOptionsBuilder.() -> Unit
    ) {
        ensureCreated("replaceWith")
        // Uses NavController's own builder overload, so no extras are passed.
        navigator.navigate(route, builder)
    }

    /**
     * ON_START is handled before onStart, so the state is already STARTED while the hook runs.
     */
    internal fun started() {
        lifecycleRegistry.value.handleLifecycleEvent(Lifecycle.Event.ON_START)
        onStart()
    }

    /**
     * onStop runs while still STARTED; ON_STOP then lowers the state to CREATED, after which
     * incoming deeplinks are ignored.
     */
    internal fun stopped() {
        onStop()
        lifecycleRegistry.value.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
