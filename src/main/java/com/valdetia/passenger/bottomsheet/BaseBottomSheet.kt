/*
 * Base class for bottom sheet dialogs that use data binding. onCreate builds the view model from
 * the sheet's generic types, and onCreateView inflates the layout in a themed context, binds the
 * view and view model, then runs the subclass hooks. While the view exists, a global layout
 * listener on the activity's decor view pads the sheet root by the keyboard height, because the
 * window itself is set not to resize. Sticky views are pinned through translationY, recomputed on
 * slide, on layout and by a repeating task. The goingToBeShown flag, set by show(manager) and
 * cleared on dismissal, stops the same sheet from being added twice.
 */
package com.valdetia.passenger.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import kotlin.jvm.internal.DefaultConstructorMarker
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.repository.ErrorMessages
import com.valdetia.passenger.extensions.observeGlobalLayoutOnce
import com.valdetia.passenger.extensions.onceOnGlobalLayout
import com.valdetia.passenger.repository.setVm
import com.valdetia.passenger.repository.setView
import com.valdetia.passenger.util.DimensUtil
import com.valdetia.passenger.util.SnackbarUtils
import com.valdetia.passenger.util.runEvery
import com.valdetia.passenger.viewmodel.BaseViewModel
import com.valdetia.passenger.viewmodel.VMStore
import com.valdetia.passenger.viewmodel.ViewModelFactory
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * B is the binding inflated from layout() and VM is built by ViewModelFactory. The sheet is also
 * its own coroutine scope, which is cancelled in onDestroy.
 */
abstract class BaseBottomSheet<B : ViewDataBinding, VM : BaseViewModel> :
    BottomSheetDialogFragment(), CoroutineScope, KoinComponent {

    /**
     * Pairs a view to keep pinned with a pixel offset that updateStickyViews subtracts from its
     * computed translationY.
     */
    data class StickyViewPair(
        var view: View,
        var offset: Int
    ) {
        /**
         * The one-argument form pins the view with an offset of 0.
         */
        constructor(view: View) : this(view, 0)

        /** The call with the offset left to its default, as the Java sheets make it ([mask] 2: no offset given). */
        constructor(view: View, offset: Int, mask: Int, marker: DefaultConstructorMarker?) : this(view, if (mask and 2 != 0) 0 else offset)
    }
    // --- UI bindings & ViewModel ---

    protected lateinit var binding: B
    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
        protected set
    /**
     * Returns null instead of throwing when no NavController can be found for this sheet, and
     * prints the stack trace.
     */
    protected fun getNavController(): NavController? = try {
        findNavController()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    /**
     * Reports false when there is no NavController.
     */
    open fun navigateUp(): Boolean = getNavController()?.navigateUp() ?: false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog exists, so the window animation style can be set on its attributes
        // here.
        dialog?.window?.attributes?.windowAnimations = AppResources.Style.BoxDialogAnimation
    }

    abstract fun layout(): Int
    open fun getMyTag() = javaClass.toString()
    open fun fillSharedViewModels() {}
    open fun onCreateView(savedInstanceState: Bundle?) {}
    protected open fun onSheetShown() {}
    open fun registerObservers() {}
    protected open fun getVMStore(): VMStore = VMStore.Self

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before onCreateDialog builds the dialog; isDimmed picks the
        // dimmed or the NoDim theme.
        if (isDimmed()) setStyle(
            STYLE_NORMAL,
            AppResources.Style.BoxRoundBottomSheet
        ) else setStyle(STYLE_NORMAL, AppResources.Style.BoxRoundBottomSheet_NoDim)
        // The cast is unchecked: the factory's result is trusted to match VM.
        viewModel = ViewModelFactory.buildVMFromGenericView(this, getVMStore()) as VM
    }

    /**
     * Stays true from the moment show(manager) starts a show until dismissal. This covers the gap
     * before isAdded turns true, so a second show call is refused.
     */
    var goingToBeShown = false

    /**
     * Holds the root padding taken on the first keyboard pass, so keyboard height is added to the
     * original padding and never piles up.
     */
    private var originalPadding: IntArray? = null  // Store original padding

    /**
     * Has no effect while getBottomSheetBehavior still returns null.
     */
    protected open fun disableDragging() {
        getBottomSheetBehavior()?.isDraggable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // ADJUST_NOTHING stops the window from resizing for the keyboard;
            // adjustPaddingForKeyboard makes the room instead.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            // Routes the show event to onShowSheet, which can expand the sheet fully and then
            // calls onSheetShown.
            setOnShowListener { dialogInterface: DialogInterface -> onShowSheet(this@BaseBottomSheet, dialogInterface) }
        }
    }

    protected open fun isDimmed() = true

    protected open fun shouldExpandFully() = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating through a clone of the inflater wrapped in BoxAppTheme gives the layout that
        // theme whatever theme the dialog has.
        binding = DataBindingUtil.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    AppResources.Style.BoxAppTheme
                )
            ), layout(), container, false
        )
        // The order matters. The lifecycle owner, view and view model are bound before attach, the
        // subclass hooks see a ready binding, and observers are registered after
        // onCreateView(savedInstanceState).
        binding.lifecycleOwner = this
        binding.setView(this)
        binding.setVm(viewModel)
        fillSharedViewModels()
        viewModel.attach()
        onCreateView(savedInstanceState)
        registerObservers()
        attachGlobalLayoutListener()
        setupRebindTransition()

        return binding.root
    }
    protected open val transitionDuration = 100L
    private var lastRebindTime: Long = 0
    /**
     * The minimum gap in milliseconds between two animated rebinds.
     */
    private val rebindIntervalMillis: Long // interval between animations
        get() = 1000L

    /**
     * Animates layout changes caused by data binding, but only when shouldAnimateRebind allows it.
     */
    private fun setupRebindTransition() {
        if (shouldAnimateRebind()) {
            binding.addOnRebindCallback(object : OnRebindCallback<B>() {
                override fun onPreBind(binding: B?): Boolean {
                    val now = System.currentTimeMillis()
                    // Throttles the animation. After an animated rebind at time T, rebinds at
                    // T+400 and T+1000 are not animated and one at T+1200 is.
                    if (now > lastRebindTime + rebindIntervalMillis) {
                        lastRebindTime = now
                        (binding?.root as? ViewGroup)?.let {
                            val transition = AutoTransition().apply {
                                duration = transitionDuration
                            }
                            TransitionManager.beginDelayedTransition(it, transition)
                        }
                    }
                    // Always returns true, so the rebind itself is never cancelled, only left
                    // unanimated.
                    return true
                }
            })
        }
    }

    protected open fun shouldAnimateRebind() = true


    /**
     * Pixel correction used when the visible frame reaches lower than DimensUtil.heightPx; both
     * keyboard handling and the sticky views add it.
     */
    var heightErrorDiff = 0
    private fun attachGlobalLayoutListener() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // The listener goes on the activity's decor view, not on the dialog's window.
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        adjustPaddingForKeyboard(this)
    }

    override fun onDestroyView() {
        // Mirrors onCreateView: the view model detaches and the decor view listener is removed
        // before the view goes away.
        viewModel.detach()
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            globalLayoutListener
        )
        super.onDestroyView()
    }

    /**
     * The CoroutineScope factory adds a Job to Dispatchers.Main, so the cancel() in onDestroy
     * stops every coroutine launched on this sheet.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private val koinHolder = KoinHolder
    /**
     * Dependencies are resolved from the Koin instance in KoinHolder.
     */
    override fun getKoin(): Koin = koinHolder.koin


    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sticky view setup waits for layout, because screen positions and measured heights are
        // only known then.
        observeGlobalLayout()
    }

    protected open fun shouldObserveGlobalLayout() = hasStickyViewPairs()

    protected open fun getStickyViewPairs(): Array<StickyViewPair?>? = null

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private fun observeGlobalLayout() {
        Log.d("LEE", "TestOrderOptionButton:addGlobalLayoutListener")
        // The pairs are cached on first use. While getStickyViewPairs returns null, it is asked
        // again on the next call.
        if (stickyViewPairs == null) stickyViewPairs = getStickyViewPairs()
        if (shouldObserveGlobalLayout()) {
            binding.root.observeGlobalLayoutOnce {
                onGlobalLayoutChanged()
            }
        }
    }

    /**
     * Finds the BottomSheetBehavior through the CoordinatorLayout.LayoutParams of the root's
     * parent. It returns null until the root sits in the sheet container, and caches the behavior
     * once it is found.
     */
    protected fun getBottomSheetBehavior(): BottomSheetBehavior<*>? {
        if (bottomSheetBehavior == null) {
            (binding.root.parent as? View)?.layoutParams?.let { pr ->
                (pr as? CoordinatorLayout.LayoutParams)?.let { params ->
                    params.behavior?.let { beh ->
                        if (beh is BottomSheetBehavior<*>)
                            bottomSheetBehavior = beh
                    }
                }
            }
        }
        return bottomSheetBehavior
    }

    private var coordinatorRef: WeakReference<CoordinatorLayout>? = null
    protected open fun onGlobalLayoutChanged() {
        Log.d("LEE", "TestOrderOptionButton:onGlobalLayout")

        try {
            if (hasStickyViewPairs()) {
                if (getBottomSheetBehavior() != null) {
                    // Removing the callback before adding it keeps repeated layout passes from
                    // registering it more than once.
                    getBottomSheetBehavior()?.removeBottomSheetCallback(sheetCallback)
                    getBottomSheetBehavior()?.addBottomSheetCallback(sheetCallback)
                    updateStickyViews()
                }
            }
            // Expands the sheet whether or not there are sticky views. Any exception in this block
            // is swallowed.
            getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
        }
        // Hands runEvery this sheet, 500, 6 and a block that repeats the sticky view update and
        // the keyboard padding pass.
        runEvery(
            this, 500, 6
        ) {
            updateStickyViews()
            globalLayoutListener.onGlobalLayout()
        }
    }

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }

        // Repositions the sticky views on every slide event, so they track the sheet while it is
        // dragged.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            updateStickyViews()

        }
    }
    private var stickyViewPairs: Array<StickyViewPair?>? = null
    /**
     * Holds the last non-negative screen top of the root.
     */
    private var rootTopOnScreen = 0
    /**
     * Call this method when any change expected in views in layout
     */
    private fun updateStickyViews() {
        if (!hasStickyViewPairs()) return
        stickyViewPairs?.forEach { pair ->
            val location = IntArray(2)
            val rootLocation = IntArray(2)
            pair?.view?.getLocationOnScreen(location)
            binding.root.getLocationOnScreen(rootLocation)

            // The walk up to a CoordinatorLayout runs only once. WeakReference(null) records that
            // none was found, so the walk is not repeated.
            if (coordinatorRef == null) {
                var v: View = binding.root
                var coordinator = false
                // Walk up the parents until a CoordinatorLayout is found
                while (true) {
                    coordinator = v is CoordinatorLayout
                    if (coordinator || v.parent !is View) break
                    v = v.parent as View
                }
                coordinatorRef = if (coordinator) WeakReference(v as CoordinatorLayout) else
                    WeakReference(null)
            }

            // For example, a 2000 px coordinator with top 0 and an 800 px sheet give an offset of
            // 1200. The offset stays 0 when the sheet is taller than the coordinator.
            var offset = 0
            coordinatorRef?.get()?.let { coordinatorLayout ->

                val coordinatorHeight = coordinatorLayout.measuredHeight
                val sheetHeight = binding.root.measuredHeight
                if (coordinatorHeight >= sheetHeight)
                    offset =
                        coordinatorHeight - sheetHeight + coordinatorLayout.top
            }

            // A negative reading is ignored and the previous top is kept.
            if (rootLocation[1] >= 0)
                rootTopOnScreen = rootLocation[1]

            val r = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
            val screenHeight = DimensUtil.heightPx
            // This comes out negative when the visible frame ends below DimensUtil.heightPx. For
            // example, a bottom of 2400 against a height of 2340 gives -60, which sets
            // heightErrorDiff to 60.
            val keypadHeight = screenHeight - r.bottom

            if (keypadHeight < 0) {
                heightErrorDiff = -keypadHeight
            }


            // For example, with a root top of 1200, an offset of 1200, a pair offset of 50 and no
            // error, translationY is -1200 + 1200 - 50 + 0 = -50.
            pair?.view?.translationY = (-rootTopOnScreen)
                .toFloat().plus(offset)
                .minus((pair?.offset ?: 0).toFloat()).plus(heightErrorDiff)


        }
    }

    private fun hasStickyViewPairs(): Boolean {
        return !stickyViewPairs.isNullOrEmpty()
    }

    /**
     * Shows the sheet only when shallBeShown agrees. If the show throws, the flag is cleared so
     * the sheet can be shown later.
     */
    open fun show(manager: FragmentManager) {
        try {
            if (shallBeShown(manager)) {
                goingToBeShown = true
                // This calls DialogFragment's own show, not the override below, so the alpha
                // animations set there do not apply on this path.
                super.show(manager, null)
            }
        } catch (e: Exception) {
            goingToBeShown = false
            e.printStackTrace()
        }
    }

    /**
     * Adds the sheet with alpha enter and exit animations and commits even after state is saved.
     * It leaves goingToBeShown untouched and only catches IllegalStateException.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction()
                .apply {
                    setCustomAnimations(
                        AppResources.Anim.box_fragment_animation_enter_alpha,
                        AppResources.Anim.box_fragment_animation_exit_alpha
                    )
                    add(this@BaseBottomSheet, tag)
                    commitAllowingStateLoss()
                }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private var snackbar: Snackbar? = null
    /**
     * A null resource returns null and leaves any earlier snackbar alone.
     */
    fun showErrorSnackbar(resource: Resource<*>?, dismissPrev: Boolean = true): Snackbar? {
        val e = resource ?: return null
        if (dismissPrev) snackbar?.dismiss()
        snackbar = showSnackBar(ErrorMessages.getCustomErrorMessage(e))
        return snackbar
    }

    /**
     * The snackbar is not stored in the field, so hideSnackBar cannot dismiss it.
     */
    fun showSnackBar(message: String): Snackbar = SnackbarUtils.showErrorSnackbar(binding.root, message)
    fun hideSnackBar() = snackbar?.dismiss()

    /**
     * The flag is cleared here only if super.dismiss succeeds; onDismiss clears it as well.
     */
    override fun dismiss() {
        try {
            super.dismiss()
            goingToBeShown = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun hide() {
        try {
            // Calls the parent's dismissAllowingStateLoss directly and skips this class's
            // override, which resets the flag.
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
            goingToBeShown = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shallBeShown(manager: FragmentManager, tag: String? = null): Boolean {
        // Every condition must hold: the fragment under the tag is not this sheet, the sheet is
        // not added, and no show is pending.
        return manager.findFragmentByTag(tag) != this@BaseBottomSheet && !isAdded && !goingToBeShown
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        goingToBeShown = false
    }

        companion object {

            /**
             * When shouldExpandFully is true, this stretches the design_bottom_sheet view to full
             * height and expands it before onSheetShown runs.
             */
            private fun onShowSheet(sheet: BaseBottomSheet<*, *>, di: DialogInterface) {
                if (sheet.shouldExpandFully()) {
                    // This code will expand the sheet after it's opened
                    (di as? BottomSheetDialog)?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                        ?.let { view ->
                            val layoutParams = view.layoutParams
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                            view.layoutParams = layoutParams
                            val behavior = BottomSheetBehavior.from(view)
                            // halfExpandedRatio must be strictly between 0 and 1, so the largest
                            // float below 1 is used as the nearest allowed value to full height.
                            behavior.halfExpandedRatio = Math.nextAfter(
                                1F,
                                Double.NEGATIVE_INFINITY
                            )
                            // Once laid out, the peek height equals the view's full height, so
                            // even the collapsed state shows the whole sheet.
                            view.onceOnGlobalLayout { behavior.peekHeight = view.height }
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                }
                sheet.onSheetShown()
            }

            /**
             * Pads the root's bottom by the keyboard height measured from the decor view's visible
             * frame, then expands the sheet.
             */
            private fun adjustPaddingForKeyboard(sheet: BaseBottomSheet<*, *>) {
                val r = Rect()
                sheet.activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
                val screenHeight = DimensUtil.heightPx
                val keypadHeight = screenHeight - r.bottom

                // The original padding is captured only once, before any keyboard padding is
                // added.
                if (sheet.originalPadding == null) {
                    sheet.originalPadding = intArrayOf(
                        sheet.binding.root.paddingLeft,
                        sheet.binding.root.paddingTop,
                        sheet.binding.root.paddingRight,
                        sheet.binding.root.paddingBottom
                    )
                }

                if (keypadHeight < 0) {
                    sheet.heightErrorDiff = -keypadHeight
                }

                // For example, a keypadHeight of -60 sets heightErrorDiff to 60, giving a sum of
                // 0, so no keyboard is assumed.
                val keypadHeightPlusError = keypadHeight + sheet.heightErrorDiff

                if (keypadHeightPlusError > 0) {
                    // With original bottom padding 16, keyboard 900, no error and r.top 80, the
                    // new bottom padding is 16 + 900 + 80 = 996. When heightErrorDiff is nonzero,
                    // r.top is left out.
                    if (sheet.binding.root.paddingBottom != keypadHeightPlusError) {
                        // Adjust the padding for the root view of BaseBottomSheet
                        sheet.binding.root.setPadding(
                            sheet.originalPadding?.get(0) ?: 0,
                            sheet.originalPadding?.get(1) ?: 0,
                            sheet.originalPadding?.get(2) ?: 0,
                            (sheet.originalPadding?.get(3) ?: 0) + (if (sheet.heightErrorDiff==0)keypadHeightPlusError+r.top else keypadHeightPlusError)

                        )


                        // Expands again so the grown root stays fully visible above the keyboard.
                        sheet.getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED

                    }
                } else {
                    // Once the keyboard is gone, any nonzero bottom padding is replaced by the
                    // original padding.
                    if (sheet.binding.root.paddingBottom != 0) {
                        // Reset the padding to its original value
                        sheet.binding.root.setPadding(
                            sheet.originalPadding?.get(0) ?: 0,
                            sheet.originalPadding?.get(1) ?: 0,
                            sheet.originalPadding?.get(2) ?: 0,
                            sheet.originalPadding?.get(3) ?: 0
                        )

                    }
                }
            }

        }
}
