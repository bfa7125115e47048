/*
 * Shows back stack entries as dialog fragments and keeps the NavigatorState in step with them.
 * navigate and onLaunchSingleTop build a controller from the destination's class name, take its
 * DialogFragment, attach one shared lifecycle observer and show the dialog tagged with the entry
 * id, then update the state and call unitAddedCallback. The observer finds entries by that tag: it
 * completes transitions, closes dialogs whose entry is gone and pops the entry of a closed dialog.
 * onAttach re-registers the observer on existing dialogs, and popBackStack closes dialogs top down
 * before popping the state.
 */
package app.navigation.unit

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.banning.contract.BaseController2
import app.mvi.base.BaseBottomSheet
import app.mvi.base.BasePresenter2
import androidx.navigation.NavigatorState
import ui.screen.base.ScreenHost
import ui.screen.base.ScreenRouter

// builds a controller from its class name
typealias BuilderFactory = (fragmentClassName: String) -> BaseController2<*, *, *, *>
// unit add callback (entry, controller)
typealias UnitAddedCallback = (entry: NavBackStackEntry, fragmentOrPresenter: BaseController2<*, *, *, *>) -> Unit
// unit remove callback (entry)
typealias UnitRemovedCallback = (entry: NavBackStackEntry?) -> Unit
// navigate for result callback (popUpToEntry, extras)
typealias NavigateResultHandleCallback = (popUpToEntry: NavBackStackEntry?, extras: Navigator.Extras?) -> Unit

/**
 * ダイアログ形式のコントローラーをFragmentManager上で表示・破棄するNavigator。
 *
 * @param context Context
 * @param state NavigatorState
 * @param fragmentManager FragmentManager
 * @param builderFactory [@kotlin.ParameterName] fragmentClassName String
 *      EntryのDestinationが持つクラス名からコントローラーを生成する
 * @param unitAddedCallback [@kotlin.ParameterName] entry NavBackStackEntry, fragmentOrPresenter [BaseController2]
 *      Entryとそのコントローラーのダイアログを表示した後に呼ばれる
 * @param unitRemovedCallback [@kotlin.ParameterName] entry NavBackStackEntry
 *      ダイアログが破棄された時に呼ばれる。
 *      ここで渡される[entry]は遷移中のEntryに同じIDで存在していればnon-nullとする
 * @param navigateResultHandleCallback [@kotlin.ParameterName] popUpToEntry NavBackStackEntry, extras Navigator.Extras
 *      任意のEntryまで戻る際に、ポップ先の一つ下のEntryとExtrasを渡して呼ばれる
 */
class FragmentUnitNavigator(
    private val context: Context,
    val state: NavigatorState,
    private val fragmentManager: FragmentManager,
    private val builderFactory: BuilderFactory,
    private val unitAddedCallback: UnitAddedCallback,
    private val unitRemovedCallback: UnitRemovedCallback,
    private val navigateResultHandleCallback: NavigateResultHandleCallback,
) {
    companion object

    /** [onAttach]でフラグメントが見つからなかったEntryのIDを保管しておく */
    private val unattachedIds = mutableSetOf<String>()

    /**
     * EntryのIdと、それに紐づけて生成したダイアログフラグメントのマップ。
     */
    private val fragmentsById = mutableMapOf<String, DialogFragment>()

    /**
     * One instance serves every dialog and matches each one to its entry through the fragment tag;
     * owners that are neither BaseBottomSheet nor ScreenHost are ignored.
     */
    private val lifecycleObserver: LifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source is BaseBottomSheet<*, *> || source is ScreenHost<*, *>) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // A dialog created for an id that is no longer on the back stack is closed
                        // right away.
                        val dialog = source as DialogFragment
                        val shouldBeVisible = state.backStack.value.any { it.id == dialog.tag }
                        if (!shouldBeVisible) {
                            // The dialog is no longer in the back stack, so dismiss this DialogFragment
                            dialog.dismiss()
                        }
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        val dialog = source as DialogFragment
                        // Completing the latest transitioning entry with this id finishes the push
                        // begun in navigate or onLaunchSingleTop.
                        val entry = state.transitionsInProgress.value.lastOrNull { it.id == dialog.tag }
                        if (entry != null) {
                            state.markTransitionComplete(entry)
                        }
                    }
                    Lifecycle.Event.ON_STOP -> {
                        val dialog = source as DialogFragment
                        // A stop while the dialog is still showing, as when the whole screen goes
                        // to the background, leaves the stack untouched.
                        if (dialog.requireDialog().isShowing) {
                            // If the dialog is showing, we don't want to pop
                            return
                        }
                        // The dialog was dismissed, so pop its entry from the back stack
                        val backStack = state.backStack.value
                        // With no matching entry, indexOfLast gives -1 and getOrNull gives null,
                        // so a dialog whose entry was already popped pops nothing here.
                        val poppingIndex = backStack.indexOfLast { it.id == dialog.tag }
                        val poppingEntry = backStack.getOrNull(poppingIndex)
                        if (backStack.lastOrNull() != poppingEntry) {
                            dialog.toString()
                        }
                        if (poppingEntry != null) {
                            popBackStackInternal(poppingIndex = poppingIndex, entry = poppingEntry, saveState = false)
                        }
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        val dialog = source as DialogFragment
                        val entry = state.transitionsInProgress.value.lastOrNull { it.id == dialog.tag }
                        if (entry != null) {
                            state.markTransitionComplete(entry)
                        }
                        dialog.lifecycle.removeObserver(this)
                        val tag = dialog.tag
                        // Identity (===) leaves alone any other dialog now stored under the same
                        // id; entry passed on is null when no transition for this id was running.
                        if (tag != null && fragmentsById[tag] === dialog) fragmentsById.remove(tag)
                        unitRemovedCallback(entry)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Resolves the builder class name, creates the controller through builderFactory, gives it the
     * entry arguments and any for-result data, then builds it; a destination that is not a
     * UnitDestination makes the cast throw.
     */
    private fun createController(entry: NavBackStackEntry, extras: Navigator.Extras?): BaseController2<*, *, *, *> {
        val dest = entry.destination as UnitDestination
        val arguments = entry.arguments

        // A leading '.' is relative to the app package: package com.example with .ui.Foo gives
        // com.example.ui.Foo.
        val fragmentClassName = dest.className.let { if (it[0] == '.') "${context.packageName}$it" else it }
        val controller = builderFactory(fragmentClassName)

        // コントローラーのBundleをセットして初期化
        controller.setArguments(arguments)

        // for result
        (extras as? UnitNavigator.Extras).let { ex ->
            ex?.navigateForResultData?.let { controller.setNavigatedForResultData(it) }
        }

        controller.build()

        return controller
    }

    /**
     * The content must be a DialogFragment or the cast throws; any other controller type fails
     * through error.
     */
    private fun createDialogFragment(entry: NavBackStackEntry, controller: BaseController2<*, *, *, *>): DialogFragment {
        val fragment: Fragment? = when (controller) {
            is BasePresenter2<*, *, *, *> -> controller.uiContent()
            is ScreenRouter<*, *, *, *> -> controller.content()
            else -> error("The Controller should be inherited from BottomSheetDialogFragmentController or BottomSheetDialogComposeController")
        }

        // EntryIDとフラグメントを紐づけたマップに登録
        return (fragment as DialogFragment).also {
            // Added before show, so the observer receives the dialog's ON_CREATE.
            it.lifecycle.addObserver(lifecycleObserver)
            fragmentsById += entry.id to it
        }
    }

    /**
     * 指定したEntryをポップし、その一つ下のEntryの遷移を完了させる。
     */
    private fun popBackStackInternal(poppingIndex: Int, entry: NavBackStackEntry, saveState: Boolean) {
        // The entry below the popped one becomes the new top; its transition flag is read before
        // popWithTransition, which marks it as transitioning. With poppingIndex 0 there is no such
        // entry and nothing is completed.
        val poppingFrom = state.backStack.value.getOrNull(poppingIndex - 1)
        val previouslyInTransition = poppingFrom in state.transitionsInProgress.value
        state.popWithTransition(entry, saveState)

        if (poppingFrom != null && !previouslyInTransition) {
            // If this entry was not in the middle of a transition, we will now complete
            // its transition immediately.
            state.markTransitionComplete(poppingFrom)
        }
    }

    fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        // Committing a fragment transaction after state is saved throws, so nothing is shown or
        // pushed.
        if (fragmentManager.isStateSaved) return

        entries.forEach {
            val controller = createController(it, navigatorExtras)
            val dialogFragment = createDialogFragment(it, controller)
            dialogFragment.show(fragmentManager, it.id)
            val backStack = state.backStack.value
            val backStackTop = backStack.lastOrNull()
            // The old top is read before the push and completed at once unless it was already
            // transitioning; the pushed entry waits for its dialog's ON_RESUME.
            val previouslyInTransition = backStackTop in state.transitionsInProgress.value
            state.pushWithTransition(it)
            if (backStackTop != null && !previouslyInTransition) {
                state.markTransitionComplete(backStackTop)
            }

            // すべての処理が完了したこのタイミングでコールバックへ通知する
            unitAddedCallback(it, controller)
        }
    }

    /**
     * The parameter shadows the state property, so the loop reads the state passed in; ids with no
     * fragment yet are kept in unattachedIds.
     */
    fun onAttach(state: NavigatorState) {
        state.backStack.value.forEach {
            val fragment = fragmentManager.findFragmentByTag(it.id) as DialogFragment?
            if (fragment?.lifecycle != null) fragment.lifecycle.addObserver(lifecycleObserver)
            else unattachedIds += it.id
        }
        // フラグメントが後からアタッチされた場合に、Observerを登録する
        fragmentManager.addFragmentOnAttachListener { _, childFragment ->
            if (unattachedIds.remove(childFragment.tag)) {
                // remove is true only for a waiting id, so each late fragment is observed once and
                // other or null tags are ignored.
                childFragment.lifecycle.addObserver(lifecycleObserver)
            }
        }
    }

    /**
     * Single Topで起動された場合に呼ばれる。既存のダイアログを閉じて作り直す。
     */
    fun onLaunchSingleTop(backStackEntry: NavBackStackEntry) {
        if (fragmentManager.isStateSaved) return

        val dialogFragment = fragmentsById[backStackEntry.id]
            ?: fragmentManager.findFragmentByTag(backStackEntry.id) as? DialogFragment

        dialogFragment?.let {
            // The observer comes off first, otherwise the old dialog's stop and destroy would pop
            // this entry and call unitRemovedCallback while it is being replaced.
            it.lifecycle.removeObserver(lifecycleObserver)
            it.dismiss()
        }

        // No extras are passed, so a relaunched controller gets no for-result data.
        val controller = createController(backStackEntry, null)
        val fragment = createDialogFragment(backStackEntry, controller)
        fragment.show(fragmentManager, backStackEntry.id)
        state.onLaunchSingleTopWithTransition(backStackEntry)

        // すべての処理が完了したこのタイミングでコールバックへ通知する
        unitAddedCallback(backStackEntry, controller)
    }

    fun popBackStack(popUpTo: NavBackStackEntry, saveState: Boolean, extras: Navigator.Extras?): Boolean {
        if (fragmentManager.isStateSaved) return false

        val backStack = state.backStack.value
        val idSavedIndex = backStack.indexOf(popUpTo)
        // Dismissing in reverse closes the topmost dialog first; entries with no fragment under
        // their tag are skipped.
        val currentEntries = backStack.subList(idSavedIndex, backStack.size)
        // popしようとしていて、dialogが閉じられていない場合、閉じる
        for (entry in currentEntries.reversed()) {
            val dialogFragment = fragmentManager.findFragmentByTag(entry.id)
            if (dialogFragment != null) {
                val frag = dialogFragment as DialogFragment
                frag.dismiss()
            }
        }

        // 戻る場合の結果までを処理する
        val topEntry = backStack.getOrNull(idSavedIndex - 1)
        // For [A, B, C] with popUpTo B: C and B are dismissed, the callback gets A before the
        // state changes, then B and C are popped.
        navigateResultHandleCallback(topEntry, extras)

        popBackStackInternal(poppingIndex = idSavedIndex, entry = popUpTo, saveState = saveState)

        return true
    }
}
