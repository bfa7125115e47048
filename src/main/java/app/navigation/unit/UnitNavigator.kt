/*
 * Manages navigation by creating a builder object from each destination's class name, taking the
 * fragment it builds and committing that fragment into one container through the FragmentManager.
 * Each push and pop is also recorded in the Navigation library's NavigatorState. Destinations
 * whose class the loader reports as a bottom sheet go instead to a lazily created
 * FragmentUnitNavigator. That navigator shares the same state and reports its builders and results
 * back here. Before each transaction is committed, entry ids are recorded in pendingOps; the back
 * stack listener added in onAttach consumes them when the FragmentManager commits. backStackPairs
 * keeps each live entry's builder so a result passed with a pop can reach the entry that becomes
 * the top.
 */
package app.navigation.unit

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import ui.screen.base.ScreenRouter as ContentUnitBuilder
import app.arch.protocol.ProviderHolder
import app.fragmentui.FragmentPresenter as SimpleUnitBuilder
import app.mvi.base.BasePresenter2 as UiUnitBuilder
import app.banning.contract.BaseController2 as UnitBuilder
import app.banning.contract.BanningController as UnitFragment
import java.lang.ref.WeakReference

/**
 * Navigator registered under the name "unit"; containerId is the view that every non-bottom-sheet
 * fragment is placed in, and builderFactory, which may be null, is passed unchanged to each
 * builder instantiation.
 */
@Navigator.Name("unit")
class UnitNavigator(
    private val context: Context,
    private val builderFactory: ProviderHolder?,
    private val fragmentManager: FragmentManager,
    classLoader: ClassLoader,
    private val containerId: Int
) : Navigator<UnitDestination>() {

    // Instantiates the unit builders by their class names.
    private val builderLoader = BuilderLoader(classLoader)

    // Builders of the units on the back stack, keyed by the id of their back stack entry.
    private val backStackPairs = ArrayList<Pair<String, UnitBuilder<*, *, *, *>>>()

    // Ids of the back stack entries with fragment operations that the FragmentManager has not
    // committed yet, each paired with whether the operation pops the entry.
    internal val pendingOps = ArrayList<Pair<String, Boolean>>()

    // Bottom sheet units are handled by their own navigator. It is created lazily, since it
    // needs the NavigatorState of this navigator.
    private val bottomSheetNavigator by lazy {
        // The three lambdas let the bottom sheet navigator create builders with the same loader
        // and factory, record a builder under its entry id, and drop that record again.
        // navigateResultHandleCallback routes its results through the same request-code check used
        // for pops here.
        FragmentUnitNavigator(
            context,
            state,
            fragmentManager,
            { builderLoader.instantiate(it, builderFactory) },
            { entry: NavBackStackEntry, builder: UnitBuilder<*, *, *, *> ->
                backStackPairs.add(entry.id to builder)
            },
            {
                // A null entry is ignored, and only the first pair with a matching id is removed.
                it?.run {
                    backStackPairs.firstOrNull { pair -> pair.first == this.id }?.also {
                        backStackPairs.remove(it)
                    }
                }
            },
            navigateResultHandleCallback = ::dispatchNavigateResult
        )
    }

    /**
     * Exposes the protected state to the rest of the module; like Navigator.state itself, it can
     * only be read after onAttach.
     */
    internal val navigatorState: NavigatorState get() = state

    // Ids of the entries whose fragment back stacks were saved, so they can be restored later.
    private val savedIds = LinkedHashSet<String>()

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        // Reading bottomSheetNavigator here first creates it, which must happen after
        // super.onAttach because its initializer reads state.
        bottomSheetNavigator.onAttach(state)

        fragmentManager.addFragmentOnAttachListener(NavigatorCallback(this))
        val listener = object : FragmentManager.OnBackStackChangedListener {
            // Fragments that are neither unit fragments nor NavigatorFragment are ignored. When a
            // pop starts, the matching entry is marked with prepareForTransition so it stays
            // tracked until the transition completes.
            override fun onBackStackChangeStarted(fragment: Fragment, pop: Boolean) {
                if (fragment !is UnitFragment<*> && fragment !is NavigatorFragment) {
                    return
                }
                if (pop) {
                    state.backStack.value.lastOrNull { it.id == fragment.tag }
                        ?.let(state::prepareForTransition)
                }
            }

            override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {
                if (fragment !is UnitFragment<*> && fragment !is NavigatorFragment) {
                    return
                }
                // The fragment tag is the entry id given to the transaction, so the entry is
                // looked up in both the back stack and the transitions still running.
                val notInContainerPushOperation = (state.backStack.value +
                        state.transitionsInProgress.value).lastOrNull { it.id == fragment.tag }
                // True for a pop that commits while no operation is recorded at all, so the
                // NavigatorState is popped here to follow the FragmentManager.
                val reattaching = pop && pendingOps.isEmpty() && fragment.isRemoving
                // Consumes the first recorded operation for this tag, so two operations recorded
                // for one id are used up by two successive commits.
                val pendingOps =
                    pendingOps.firstOrNull { it.first == fragment.tag }?.also(pendingOps::remove)
                // True only when the consumed record was stored with isPop = true.
                val addedToView = pendingOps?.second == true
                // A committed push is accepted only if its tag matches a known entry or a pop
                // record. For example, a unit fragment committed directly on the FragmentManager
                // under an unknown tag throws here.
                if (!pop && !addedToView && notInContainerPushOperation == null) {
                    throw IllegalArgumentException(
                        "The unit ${fragment.tag} is unknown to the UnitNavigator. " +
                                "Please use the navigate() function to add units to the " +
                                "UnitNavigator."
                    )
                }
                notInContainerPushOperation?.also {
                    // Ties the end of any running transitions to the destruction of this
                    // fragment's ViewModelStore.
                    attachClearViewModel(fragment, it, state)
                    if (reattaching) {
                        state.popWithTransition(it, false)
                    }
                    // Once a popped entry has left the back stack, its builder is no longer kept.
                    if (pop && it !in state.backStack.value) {
                        backStackPairs.firstOrNull { pair -> pair.first == it.id }
                            ?.also(backStackPairs::remove)
                    }
                }
            }

            // All handling happens in the started and committed callbacks.
            override fun onBackStackChanged() {}
        }
        fragmentManager.addOnBackStackChangedListener(listener)
    }

    /**
     * Stores in the fragment's ViewModelStore a ClearViewModel whose onCleared marks every
     * transition in progress as complete, so popped entries leave transitionsInProgress once the
     * fragment is destroyed for good.
     */
    internal fun attachClearViewModel(
        fragment: Fragment,
        entry: NavBackStackEntry,
        state: NavigatorState
    ) {
        val viewModelStore = fragment.viewModelStore
        val initializer = InitializerViewModelFactoryBuilder()
        initializer.addInitializer(ClearViewModel::class) { ClearViewModel() }
        // ViewModelProvider returns the ClearViewModel already in the store if there is one, so
        // repeated calls replace its callback instead of adding another instance.
        val vmp = ViewModelProvider(viewModelStore, initializer.build(), CreationExtras.Empty)
        vmp[ClearViewModel::class.java].apply {
            this.completeTransition = WeakReference {
                state.transitionsInProgress.value.forEach(state::markTransitionComplete)
            }
        }
    }

    /**
     * With deduplicate, each id keeps at most one record, the newest. Passing false lets a pop
     * record and a push record for the same id coexist.
     */
    private fun addPendingOp(
        backStackId: String,
        isPop: kotlin.Boolean = false,
        deduplicate: kotlin.Boolean = true
    ) {
        if (deduplicate) {
            pendingOps.removeAll { it.first == backStackId }
        }
        pendingOps.add(backStackId to isPop)
    }

    /**
     * Builds the unit for entry and commits it. addToBackStack pushes on top; popIfExists replaces
     * an existing record of the same entry; with neither flag the fragment is committed without a
     * back stack record.
     */
    private fun navigateToUnit(
        addToBackStack: kotlin.Boolean,
        popIfExists: kotlin.Boolean,
        entry: NavBackStackEntry,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        val destination = entry.destination as UnitDestination
        val args: Bundle? = entry.arguments
        var className = destination.className
        // A leading dot makes the name relative to the app package, e.g. ".home.HomeBuilder" in
        // package "com.example" becomes "com.example.home.HomeBuilder".
        className = if (className[0] == '.') {
            context.packageName + className
        } else {
            className
        }
        if (className.isEmpty()) {
            throw ClassNotFoundException("There is no class representing $className")
        }
        val builder = builderLoader.instantiate(className, builderFactory)
        builder.setArguments(args)
        if (navigatorExtras is Extras) {
            navigatorExtras.navigateForResultData?.let {
                builder.setNavigatedForResultData(it)
            }
        }
        // Arguments and result data are set before build(), and the fragment is taken from the
        // builder only after it.
        builder.build()

        // The first matching branch wins, so a builder of several of these types is treated as a
        // UiUnitBuilder first.
        val fragment = when (builder) {
            is UiUnitBuilder -> {
                builder.uiContent()
            }
            is ContentUnitBuilder<*, *, *, *> -> {
                builder.content()
            }
            is SimpleUnitBuilder -> {
                builder.content()
            }
            else -> {
                throw IllegalArgumentException("The Builder Type is not supported")
            }
        }

        val transaction = fragmentManager.beginTransaction()
        // NavOptions uses -1 for an unset animation; custom animations are applied only if at
        // least one is set, with 0 for the others. For example, enterAnim set alone gives
        // setCustomAnimations(enterAnim, 0, 0, 0).
        val enter = if (navOptions != null) navOptions.enterAnim else -1
        val exit = if (navOptions != null) navOptions.exitAnim else -1
        val popEnter = if (navOptions != null) navOptions.popEnterAnim else -1
        val popExit = if (navOptions != null) navOptions.popExitAnim else -1
        if (enter != -1 || exit != -1 || popEnter != -1 || popExit != -1) {
            transaction.setCustomAnimations(
                if (enter != -1) enter else 0,
                if (exit != -1) exit else 0,
                if (popEnter != -1) popEnter else 0,
                if (popExit != -1) popExit else 0
            )
        }
        val keepCurrentNode = navigatorExtras is Extras && navigatorExtras.shouldKeepCurrentNode
        // Replace is used when there are no Extras of this type, or when neither
        // shouldKeepCurrentNode nor navigateForResultData is set. Otherwise the fragment is added
        // on top and the current one stays in the container.
        if (navigatorExtras !is Extras ||
            !keepCurrentNode && navigatorExtras.navigateForResultData == null
        ) {
            transaction.replace(containerId, fragment, entry.id)
            // Makes the new fragment the primary navigation fragment, so its child FragmentManager
            // gets priority for back handling.
            transaction.setPrimaryNavigationFragment(fragment)
        } else {
            //When there's a need to keep the last node, just add a new one
            //similar to the result navigation.
            transaction.add(containerId, fragment, entry.id)
        }
        transaction.setReorderingAllowed(true)
        // Both the entry being covered and the new one get records, and the back stack record is
        // named with the entry id so popBackStack by name can find it later.
        if (addToBackStack) {
            state.backStack.value.lastOrNull()
                ?.also { addPendingOp(it.id) }
            addPendingOp(entry.id)
            transaction.addToBackStack(entry.id)
            if (navigatorExtras is Extras) {
                navigatorExtras.sharedElements.forEach {
                    transaction.addSharedElement(it.key, it.value)
                }
            }
        } else if (popIfExists) {
            // Relaunching the top entry, e.g. B in [A, B], records A, a pop and then a push for B.
            // It pops B's old record inclusively and adds the new transaction under the same name.
            // With one entry or none, the fragment is replaced without a back stack record.
            val backStack = state.backStack.value
            if (backStack.size > 1) {
                val lastEntry = backStack.getOrNull(backStack.lastIndex - 1)
                lastEntry?.also { addPendingOp(it.id) }
                addPendingOp(entry.id, isPop = true)
                fragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                addPendingOp(entry.id, deduplicate = false)
                transaction.addToBackStack(entry.id)
            }
        }
        transaction.commit()
        // Keeps a single builder per entry id, so a relaunched entry's old builder is replaced.
        backStackPairs.removeAll { it.first == entry.id }
        backStackPairs.add(entry.id to builder)
    }

    /**
     * Calls onNavigateResult on the entry's builder only when the extras carry result data whose
     * request code equals the one the builder holds. For example, held code 7 with returned code 7
     * delivers the result; returned code 8 does nothing.
     */
    private fun dispatchNavigateResult(
        backStackEntry: NavBackStackEntry?,
        extras: Navigator.Extras?
    ) {
        backStackEntry ?: return
        val builder = backStackPairs.firstOrNull { it.first == backStackEntry.id }?.second ?: return
        //Call the onNavigateResult of this node when it asked for the same request code
        val navigateResult = (extras as? Extras).let {
            val navigatedForResultData = it?.navigateForResultData
            navigatedForResultData?.takeIf {
                builder.getNavigatedForResultData() != null &&
                        it.requestCode == builder.getNavigatedForResultData()!!
                            .requestCode
            }
        }
        navigateResult?.run {
            builder.onNavigateResult(requestCode, resultCode, data)
        }

    }

    /**
     * Returns false without changing anything once the FragmentManager has saved its state, since
     * no transaction can be committed then. Otherwise it removes entry and every entry above it
     * and returns true.
     */
    private fun popEntry(
        entry: NavBackStackEntry,
        saveState: kotlin.Boolean,
        extras: Extras?
    ): kotlin.Boolean {
        if (fragmentManager.isStateSaved) {
            return false
        }
        val destination = entry.destination as UnitDestination
        var className = destination.className
        className = if (className[0] == '.') {
            context.packageName + className
        } else {
            className
        }
        if (builderLoader.isBottomSheetBuilderClass(className)) {
            return bottomSheetNavigator.popBackStack(entry, saveState, extras)
        }
        val backStack = state.backStack.value
        val entryIndex = backStack.indexOf(entry)
        val poppedBackStack = backStack.subList(backStack.indexOf(entry), backStack.size)
        val firstStackEntry = backStack.first()
        if (saveState) {
            // Walks from the top down. The bottom entry is skipped because the first navigation
            // adds its fragment without a back stack record, so there is nothing to save under its
            // id.
            poppedBackStack.asReversed().forEach { entryToBePopped ->
                if (entryToBePopped != firstStackEntry) {
                    fragmentManager.saveBackStack(entryToBePopped.id)
                    savedIds.add(entryToBePopped.id)
                }
            }
        } else {
            // Pops by name, relying on every back stack record being named with its entry id.
            fragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // The entry below becomes visible again, so it gets a record too.
        backStack.getOrNull(entryIndex - 1)?.also {
            addPendingOp(it.id)
        }
        // The first entry is only popped when an operation for it is still pending.
        poppedBackStack
            .filter {
                pendingOps.asSequence().map { i -> i.first }.contains(it.id) ||
                        it.id != firstStackEntry.id
            }
            .forEach {
                addPendingOp(it.id, isPop = true)
            }

        val lastEntryBeforePop = backStack.getOrNull(entryIndex - 1)
        // The result goes to the entry that becomes the top. For example, popping B from [A, B, C]
        // offers it to A.
        dispatchNavigateResult(lastEntryBeforePop, extras)
        // Popped entries stay in transitionsInProgress until the listener or ClearViewModel marks
        // them complete.
        state.popWithTransition(entry, saveState)
        return true
    }

    override fun onRestoreState(savedState: Bundle) {
        // Replaces the saved ids with the restored list only when the bundle contains one.
        savedState.getStringArrayList(KEY_SAVED_IDS)
            ?.also {
                savedIds.clear()
                savedIds.addAll(it)
            }
    }

    override fun onSaveState(): Bundle? {
        // Returns null when there is nothing to keep, so no bundle is stored.
        return if (savedIds.isEmpty()) {
            null
        } else {
            bundleOf(KEY_SAVED_IDS to ArrayList(savedIds))
        }
    }

    override fun createDestination(): UnitDestination {
        return UnitDestination(this)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        options: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Once the FragmentManager has saved its state, the call does nothing; the entries are
        // neither committed nor pushed to the state.
        if (fragmentManager.isStateSaved) return
        entries.forEach { entry ->
            val destination = entry.destination as UnitDestination
            var className = destination.className
            className = if (className[0] == '.') {
                context.packageName + className
            } else {
                className
            }
            // Bottom sheet entries are handed over one at a time, and the loop moves on to the
            // next entry.
            if (builderLoader.isBottomSheetBuilderClass(className)) {
                bottomSheetNavigator.navigate(listOf(entry), options, navigatorExtras)
                return@forEach
            }
            // The very first entry is committed without a back stack record, so the
            // FragmentManager never pops it by name.
            val initialNavigation = state.backStack.value.isEmpty()
            // savedIds.remove runs only after the other checks pass, so an id is removed from
            // savedIds only when its back stack is actually restored.
            val restoreState = (options != null && !initialNavigation &&
                    options.shouldRestoreState() &&
                    savedIds.remove(entry.id))
            if (restoreState) {
                // Restore back stack does all the work to restore the entry
                fragmentManager.restoreBackStack(entry.id)
                state.pushWithTransition(entry)
            } else {
                navigateToUnit(
                    !initialNavigation,
                    false,
                    entry,
                    options,
                    navigatorExtras
                )
                state.pushWithTransition(entry)
            }
        }
    }

    override fun popBackStack(
        popUpTo: NavBackStackEntry,
        saveState: kotlin.Boolean
    ) {
        // The boolean from popEntry is dropped; when the state is saved, nothing is popped.
        popEntry(popUpTo, saveState, null)
    }

    override fun onLaunchSingleTop(backStackEntry: NavBackStackEntry) {
        val destination = backStackEntry.destination as UnitDestination
        var className = destination.className
        className = if (className[0] == '.') {
            context.packageName + className
        } else {
            className
        }

        // The bottom sheet check comes before the saved-state check, so the bottom sheet navigator
        // decides for itself how to handle a saved state.
        if (builderLoader.isBottomSheetBuilderClass(className)) {
            bottomSheetNavigator.onLaunchSingleTop(backStackEntry)
            return
        }

        if (fragmentManager.isStateSaved) {
            return
        }

        navigateToUnit(
            addToBackStack = false,
            popIfExists = true,
            entry = backStackEntry,
            null,
            null
        )
        // Replaces the top entry in the NavigatorState after its fragment has been rebuilt.
        state.onLaunchSingleTop(backStackEntry)
    }

    class Extras(
        sharedElements: Map<View, String>,
        // By default, pop the entry and add a new one in its place.
        var shouldKeepCurrentNode: kotlin.Boolean = false,
        var navigateForResultData: NavigateForResultData? = null
    ) : Navigator.Extras {

        /**
         * The map is copied on construction and again on every read, so callers never share the
         * stored instance.
         */
        private val sharedElementsMap = LinkedHashMap<View, String>(sharedElements)
        val sharedElements: Map<View, String>
            get() = sharedElementsMap.toMap()

        class Builder {
            private var shouldKeepCurrentNode: kotlin.Boolean = false
            private var navigateForResultData: NavigateForResultData? = null
            private val sharedElements = LinkedHashMap<View, String>()

            fun addSharedElement(
                sharedElement: View,
                name: String
            ): Builder {
                sharedElements[sharedElement] = name
                return this
            }

            fun addSharedElements(
                sharedElements: kotlin.collections.Map<View, String>
            ): Builder {
                sharedElements.forEach { (sharedElement, name) ->
                    addSharedElement(sharedElement, name)
                }
                return this
            }

            // Stores a result to hand back on a pop; used by the popBackStack and
            // popBackStackUntil overloads.
            internal fun returnResult(
                requestCode: Int, returnedResultCode: Int,
                resultData: Bundle? = null
            ): Builder {
                this.navigateForResultData =
                    NavigateForResultData(requestCode, returnedResultCode, resultData)
                return this
            }

            internal fun navigateForResult(
                requestCode: Int,
                resultData: Bundle? = null
            ): Builder {
                // Only the request code and data are given; the result code keeps the default of
                // NavigateForResultData.
                navigateForResultData = NavigateForResultData(requestCode = requestCode, data = resultData)
                return this
            }

            fun shouldKeepCurrentNode(shouldKeepCurrentNode: kotlin.Boolean): Builder {
                this.shouldKeepCurrentNode = shouldKeepCurrentNode
                return this
            }

            fun build(): Extras {
                return Extras(sharedElements, shouldKeepCurrentNode, navigateForResultData)
            }
        }
    }

    /**
     * Pops back to an entry of the destination with [popUpToId] (or, when [inclusive], to the
     * entry below it) and hands the given result to the entry that becomes the top.
     *
     * @return true if the entry was found and popped
     */
    fun popBackStackUntil(
        popUpToId: Int,
        requestCode: Int,
        resultCode: Int,
        resultData: Bundle?,
        inclusive: kotlin.Boolean = false
    ): kotlin.Boolean {
        if (state.backStack.value.isEmpty()) {
            return false
        }

        // For back stack [A, B, C] and popUpToId matching B, inclusive false pops B and C and
        // offers the result to A. Inclusive true selects A, so A, B and C are all popped.
        val previousEntry = findBackStackEntry(
            { entry -> entry.destination.id == popUpToId },
            inclusive
        )

        previousEntry?.also {
            // Also returns false when popEntry refuses because the state is saved.
            return popEntry(
                it,
                false,
                Extras.Builder().returnResult(requestCode, resultCode, resultData).build()
            )
        }
        return false
    }

    fun popBackStackUntil(
        route: String,
        requestCode: Int,
        resultCode: Int,
        resultData: Bundle?,
        inclusive: kotlin.Boolean = false
    ): kotlin.Boolean {
        if (state.backStack.value.isEmpty()) {
            return false
        }

        val predicate: (NavBackStackEntry) -> kotlin.Boolean = {
            it.destination.route == route
        }

        // When the matching entry is the bottom one and inclusive is set, no entry is found and
        // false is returned.
        val previousEntry = findBackStackEntry(predicate, inclusive)

        previousEntry?.also {
            return popEntry(
                it,
                false,
                Extras.Builder().returnResult(requestCode, resultCode, resultData).build()
            )
        }
        return false
    }

    fun popBackStack(
        requestCode: Int ,
        returnedResultCode: Int,
        resultData: Bundle?
    ): kotlin.Boolean {
        val backStack = state.backStack.value
        if (backStack.isEmpty()) { return false }
        // Pops only the top entry; the entry below it is offered the result.
        return popEntry(
            backStack.last(),
            false,
            Extras.Builder().returnResult(requestCode, returnedResultCode, resultData)
                .build()
        )
    }

    // Looks through the back stack from the top down and keeps the last match.
    private fun findBackStackEntry(
        predicate: (NavBackStackEntry) -> kotlin.Boolean,
        inclusive: kotlin.Boolean
    ): NavBackStackEntry? {
        // Every match overwrites foundIndex, so the bottom-most match wins. In [A, X1, B, X2],
        // reversed as [X2, B, X1, A], X1 is chosen, or A with inclusive. A match at the bottom
        // with inclusive gives index size, and getOrNull returns null.
        val reversedBackStack = state.backStack.value.reversed()
        var foundIndex = -1
        reversedBackStack.forEachIndexed { index, entry ->
            if (predicate(entry)) {
                foundIndex = if (inclusive) index + 1 else index
            }
        }

        return reversedBackStack.getOrNull(foundIndex)
    }

    /**
     * @suppress
     */
    class ClearViewModel : ViewModel() {
        /**
         * Set by attachClearViewModel right after the ViewModel is obtained.
         */
        lateinit var completeTransition: WeakReference<() -> Unit>

        public override fun onCleared() {
            super.onCleared()
            // If the referenced lambda is no longer reachable, get() returns null and nothing
            // runs.
            completeTransition.get()?.invoke()
        }

    }

    companion object {
        /**
         * Bundle key for the ids of saved fragment back stacks.
         */
        private const val KEY_SAVED_IDS = "tallano-arch:navigator:savedIds"
    }
}
