/*
 * Builds the footer view where a rider picks a service category and sends a ride request. It
 * forwards every user action to CabServiceTypePresenter and shows whatever the presenter asks for:
 * tabs, shimmer and error states, tooltips, snackbars and several dialogs. The categories live in
 * a ViewPager2 linked to a TabLayout, and a background view behind them changes height through one
 * shared ValueAnimator. A second tab strip holds action tabs with dividers between them, so tab k
 * sits at child 2k of the strip. The presenter must be set and bind called before most methods,
 * because binding throws when null. initCategoryViewHeight must run before any height animation,
 * and initActionTabs must run before unBind, which reads the listener it creates.
 */
package cab.tallano.cab.units.footer.cab_service_type

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.resolve
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.cab.units.footer.promo_dialog.PromoDialogState
import cab.tallano.core.data.model.responses.AvailableDay
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.tab.TallanoTabLayout
import coachmark.CoachMarkConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding3.view.clicks
import app.ui.binding2.CabServiceTypeBinding
import cab.snapp.cab.databinding.DialogFreeRideBinding
import databinding.DialogPassengerDebtBinding
import cab.snapp.cab.databinding.ViewRideForFriendInformationDialogBinding as DialogRideForFriendBinding
import cab.tallano.cab.databinding.DialogSurgeDiscountBinding
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import extensions.createClickableSpannable
import app.ui.extensions.enabled
import app.ui.extensions.getDimensionPixelSize
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import supernova.illustration.data.model.IllustrationRequest
import illustration.loadIllustration
import io.reactivex.disposables.CompositeDisposable
import java.text.NumberFormat
import phone.validation.PhoneNumberUtils
import app.ui.common2.FormView
import app.ui.common2.PromoDialog
import app.format.debounceClick
import app.format.notifyAfterClickDelay
import app.resources11.AttrResources
import resources.ColorResources
import resourceids.DimenResources
import app.resources11.DrawableIds
import app.resources11.StringResources
import app.cab.InterCityTermsDialog
import app.cab.RideFormListener
import cab.snapp.cab.units.footer.cab_service_type.RideForFriendInformationDialog
import app.cab.MireVikDialog
import app.snackbar.TallanoSnackbar
import text.TextResource

/**
 * The view half of a presenter/view pair. The architecture supplies the presenter through
 * setPresenter and the view binding through bind. It also acts as the RideFormListener that the
 * ride-for-friend dialog calls back into.
 */
class CabServiceTypeView : ConstraintLayout, BaseViewWithBinding<CabServiceTypePresenter, CabServiceTypeBinding>, RideFormListener {
    /**
     * The one animator shared by every change to the categories background height. Each animating
     * method cancels it first, so two height animations never fight over the same layout params.
     */
    private var animator: ValueAnimator? = null
    /**
     * Assigned only in initActionTabs and removed in unBind, so initActionTabs has to run first or
     * unBind throws on the uninitialized lateinit.
     */
    private lateinit var tabSelectedListener: TabLayout.OnTabSelectedListener

    /**
     * Throws through !! whenever _binding is null, that is before bind or after unBind. Of the
     * methods here, only collapseCategoriesBackground checks _binding first.
     */
    val binding: CabServiceTypeBinding
        get() = _binding!!

    /**
     * Valid only after showFriendInformationDialog has inflated a binding. unBind sets it back to
     * null.
     */
    private val dialogBinding: DialogRideForFriendBinding
        get() = _dialogBinding!!

    /**
     * Stays true while the click delay from setMineTiaClicksBlocker runs, so action-tab taps in
     * that window are ignored.
     */
    private var mineTiaClicksBlocker = false
    private var mireVikClicksBlocker = false
    /**
     * Guards the action button the same way. It is read in the click subscription set up in bind.
     */
    private var requestRideClicksBlocker = false
    /**
     * The sizes below are in pixels and are all filled by initCategoryViewHeight. Until that runs
     * they stay 0, so any height computed earlier leaves those parts out.
     */
    private var categoryCardHeight = 0
    private var categoryItemHeight = 0
    private var tabLayoutHeight = 0
    private var categorySpacing = 0
    private var categoryBottomSpacing = 0
    /**
     * Height of the categories area when it shows no rows, before item rows are added by the
     * collapse and expand methods.
     */
    private var collapsedCategoriesHeight = 0
    private var priceErrorHeight = 0
    private var mineTiaHeight = 0
    private var categoryErrorHeight = 0
    private var categoryErrorSpacing = 0
    private var tabBarHeight = 0
    /**
     * Height used together with tabBarHeight by calculateBackgroundHeight.
     */
    private var backgroundExtraHeight = 0
    /**
     * Target height of the background while the price error layout is shown.
     */
    private var expandedCategoriesHeight = 0

    /**
     * The three constructors match the platform View ones, so the class can be inflated from XML
     * with or without a default style attribute.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * track currently active request for friend dialog to make sure we always have one active dialog
     */
    var rideForFriendInformationDialog: RideForFriendInformationDialog? = null
    /**
     * Caps the expanded background at two thirds of the screen height in
     * expandCategoriesBackground.
     */
    private val maxHeightRatio: Float = 2 / 3f
    /**
     * Factor applied to tabBarHeight in calculateBackgroundHeight.
     */
    private val heightMultiplier = 2
    /**
     * Largest row count used for a collapsed list. At most two and a half item heights are shown,
     * whatever count the caller passes.
     */
    private val collapseThreshold: Float = 2.5f
    /**
     * Smallest row count expandCategoriesBackground uses. It is also the count passed to collapse
     * when the ride-for-friend dialog closes or is touched outside.
     */
    private val minCollapsedCount = 2
    /**
     * Default count for collapseCategoriesBackground, which gives a collapsed list one item height
     * tall.
     */
    private val fullCollapseRatio: Float = 1.0f
    /**
     * Alpha given to a disabled action tab. enableTabAt restores 1.
     */
    private val disabledTabAlpha: Float = 0.6f

    /**
     * Created once with the view's context and reused for every schedule request. Its confirm
     * callback forwards the choice only when the presenter says no ride is requested. With no
     * presenter, null == false is false, so nothing is forwarded.
     */
    private val mireVikTimePicker = MireVikDialog(
        context,
        onConfirmClick = { year: Long, month: Int, day: Int, time: Int ->
            if (presenter?.isRideRequested() == false) {
                presenter?.onConfirmMireVikTimeClick(year, month, day, time)
            }
        }
    )

    /**
     * get promo dialog presenter contract
     * this contract communicate with promo dialog from view
     */
    var promoContract: FormView? = null

    /**
     * Dialogs are kept in fields so that repeat show calls can check isShowing and the dismiss
     * methods can reach the open instance.
     */
    private var requestRideErrorDialog: TallanoDialog2? = null
    private var tooltipDetailDialog: TallanoDialog2? = null
    private var passengerDebtDialog: TallanoDialog2? = null
    /**
     * Every call goes through ?., so events that arrive before setPresenter are dropped silently.
     */
    private var presenter: CabServiceTypePresenter? = null
    /**
     * Set in bind and cleared in unBind. Read it through the binding getter except where null must
     * be tolerated.
     */
    private var _binding: CabServiceTypeBinding? = null
    private var _dialogBinding: DialogRideForFriendBinding? = null
    /**
     * Collects the click streams, the dialog positive-click subscriptions and the click-blocker
     * timers. onDetachedFromWindow clears it. clear disposes what it holds but leaves the
     * container usable for later additions.
     */
    var compositeDisposable = CompositeDisposable()
    lateinit var snackbarWithOneActionView: View
    /**
     * Kept so that a second showFreeRideDialog while it is open returns early.
     */
    private var freeRideDialog: TallanoDialog2? = null

    /**
     * promo dialog view
     */
    private var promoDialog: PromoDialog? = null

    /**
     * calculate background height in pixel
     *
     * @return background height in pixel
     */
    fun calculateBackgroundHeight(): Int {
        // Used as the resting target when the price error is hidden. For example,
        // backgroundExtraHeight 300 and tabBarHeight 100 give 300 + 100 × 2 = 500 px.
        return backgroundExtraHeight + (tabBarHeight * heightMultiplier)
    }

    /**
     * cancel view animators including background height animator
     */
    fun cancelAnimators() {
        // Cancel first so the height stops where it is. Removing the update listeners as well
        // detaches the lambda that writes through binding, which matters in unBind just before the
        // binding is dropped.
        animator?.cancel()
        animator?.removeAllUpdateListeners()
    }

    /**
     * cancel tooltips snack bar translationY animator
     */
    fun cancelTooltipsSnackBar() {
        // Cancelling a ViewPropertyAnimator skips its withEndAction runnable. A pending
        // showTooltip or onTooltipHidden from the hide methods therefore never runs.
        binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.animate().cancel()
    }

    /**
     * Change layout direction to LTR for service type tabLayout
     */
    fun changeCategoryTabLayoutDirectionToLTR() {
        // Forces left-to-right order so the category tabs do not mirror under a right-to-left
        // locale.
        binding.viewCabServiceTypeCategoriesTabLayout.layoutDirection = LAYOUT_DIRECTION_LTR
    }

    /**
     * collapse categories recyclerView and reset background view height
     *
     * @param itemCount number of services
     */
    fun collapseCategoriesBackground(itemCount: Float = fullCollapseRatio) {
        // Returns without animating when there is no binding, instead of throwing through the
        // binding getter.
        if (_binding == null) return

        // The target is the empty-area height plus the capped row height. With categoryItemHeight
        // 100, a count of 1 adds 100, 2 adds 200, and any count above 2.5 adds 250.
        val targetHeight = collapsedCategoriesHeight + getRecyclerViewCollapsedHeight(itemCount)
        cancelAnimators()
        // Starts from the current measured height, so a collapse interrupted mid-way continues
        // from wherever cancelAnimators left the view.
        animator = ValueAnimator.ofInt(binding.viewCabServiceTypeCategoriesBackground.measuredHeight, targetHeight).apply {
            addUpdateListener {
                setCategoriesBackgroundHeight(animatedValue as Int)
            }
            // Every background height animation here runs for 250 ms.
            duration = 250L
            start()
        }
    }

    /**
     * Rows shown when collapsed, capped at collapseThreshold and truncated by toInt. With
     * categoryItemHeight 85: 2f gives 170, 2.5f gives 212 (212.5 truncated), and 4f also gives
     * 212.
     */
    fun getRecyclerViewCollapsedHeight(itemCount: Float): Int {
        return if (itemCount <= collapseThreshold) {
            (itemCount * categoryItemHeight.toFloat()).toInt()
        } else {
            (collapseThreshold * categoryItemHeight.toFloat()).toInt()
        }
    }

    /**
     * Returns null when no ride-for-friend dialog has been created yet.
     */
    fun getRideForFriendDialogCoachMarkOptions(): CoachMarkConfig? {
        return rideForFriendInformationDialog?.getCoachMarkOptions(this)
    }

    /**
     * disable request friend button on ride for friend dialog
     */
    fun disableRideForFriendButton() {
        // Disabling and showing the loading state go together. enableRideForFriendButton undoes
        // both.
        rideForFriendInformationDialog?.disablePositiveButton()
        rideForFriendInformationDialog?.showPositiveButtonLoading()
    }

    /**
     * disable tab by it's related action
     *
     * @param tab is target tab
     */
    fun disableTabAt(tab: ServiceTypeTab) {
        // The presenter gives the tab's position among the action tabs, or null, in which case
        // nothing changes. Doubling it gives the child index in the strip, where a divider follows
        // each tab: action tab 2 is child 4.
        presenter?.getActionTabLayoutIndexOf(tab)?.let {
            val actualIndex = it.toInt() * 2 // add the offset for dividers
            binding.viewCabServiceTypeVoucherOptionTab.disableTab(actualIndex)
            // setTabAlpha takes the same child index, so the dimmed view is the tab itself and not
            // a divider.
            setTabAlpha(alpha = disabledTabAlpha, index = actualIndex)
        }
    }

    /**
     * Called from the close image and from the positive button. The reference stays set, so a
     * later showFreeRideDialog sees isShowing false and builds a new dialog.
     */
    fun dismissFreeRideDialog() {
        freeRideDialog?.dismiss()
        freeRideDialog?.cancel()
    }

    /**
     * dismiss passenger debt dialog
     */
    fun dismissPassengerDebtDialog(animate: Boolean = true, isSubmitFormEvent: Boolean = false) {
        // Nothing happens unless the dialog is open. That includes the previous-state check for a
        // submit event.
        if (passengerDebtDialog?.isShowing == true) {
            if (animate) {
                passengerDebtDialog?.dismiss()
            } else {
                // With animate false, the dismiss listener is removed for this one dismiss, so
                // onDebtDialogDismissed is not reported. A listener is then reinstalled that
                // reports false, whatever flag the dialog was built with.
                passengerDebtDialog?.setOnDismissListener(null)
                passengerDebtDialog?.dismiss()
                passengerDebtDialog?.setOnDismissListener {
                    presenter?.onDebtDialogDismissed(false)
                }
            }

            // when the form is submitted again, go back to the state the form was in
            if (isSubmitFormEvent) presenter?.checkShouldGoToPreviousState()
        }
    }

    /**
     * dismiss promo dialog
     */
    fun dismissPromoDialog() {
        // Dropping the reference makes isPromoDialogVisible return false and lets showPromoDialog
        // create a new instance.
        if (promoDialog != null) {
            promoDialog?.dismiss()
            promoDialog = null
        }
    }

    fun dismissRequestRideErrorDialog() {
        // Only dismisses. The reference is replaced the next time one of the error dialogs is
        // built.
        requestRideErrorDialog?.dismiss()
    }

    /**
     * display ride schedule available times
     *
     * @param availableTimes
     */
    fun displayMireVikAvailableTimes(availableTimes: List<AvailableDay>) {
        // The picker may already be open, because onValidateMireVikButtonClicked shows it before
        // the times arrive.
        mireVikTimePicker.setMireVikAvailableTimes(availableTimes)
    }

    /**
     * enable action button
     */
    fun enableCabServiceTypeActionBtn() {
        // Only enables the button. Any loading animation is stopped separately by
        // stopCabServiceTypeActionBtnAnimation.
        binding.viewCabServiceTypeActionButton.enabled()
    }

    /**
     * enable request ride for friend button on ride for friend dialog
     */
    fun enableRideForFriendButton() {
        // Reverses disableRideForFriendButton. Nothing happens when no dialog exists.
        rideForFriendInformationDialog?.let {
            it.enablePositiveButton()
            it.stopPositiveButtonLoading()
        }
    }

    /**
     * enable schedule button
     */
    fun enableMireVikBtn(isEnableFeatureChangeActive: Boolean) {
        // The flag chooses between the action tab and the standalone button. showMireVikBtn and
        // hideMireVikBtn make the same choice.
        binding.run {
            if (isEnableFeatureChangeActive) {
                enableTabAt(ServiceTypeTab.ScheduleButtonTab)
            } else {
                viewCabServiceTypeMireVikBtn.enabled()
            }
        }
    }

    /**
     * enable good tab by it's related action
     *
     * @param tab is target tab
     */
    fun enableTabAt(tab: ServiceTypeTab) {
        presenter?.getActionTabLayoutIndexOf(tab)?.let {
            val actualIndex = it.toInt() * 2 // add the offset for dividers
            binding.viewCabServiceTypeVoucherOptionTab.enableTab(actualIndex)
            setTabAlpha(alpha = 1f, index = actualIndex)
        }
    }

    /**
     * expand categories recyclerView and change background view height based on service categories number
     *
     * @param itemCount number of services
     */
    fun expandCategoriesBackground(itemCount: Int) {
        // Counts at or below two become two, so the expanded area never shows fewer than two rows:
        // 0, 1 and 2 all give 2, and 5 stays 5.
        val effectiveItemCount = if (itemCount <= minCollapsedCount) minCollapsedCount else itemCount

        val displayMetrics = DisplayMetrics()
        context?.let { mContext ->
            val windowManager = mContext as Activity
            windowManager.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenHeight = displayMetrics.heightPixels
            val maxHeight = (screenHeight * maxHeightRatio)
            // The smaller of row height and screen cap wins. Example: on an 1800 px screen the cap
            // is 1200. With items of 200 and an empty area of 500, four rows want 1300 and get
            // 1200, while two rows get 900.
            val targetHeight = minOf(
                effectiveItemCount.toFloat() * categoryItemHeight + collapsedCategoriesHeight,
                maxHeight
            ).toInt()

            // Same pattern as the collapse: cancel the running animation, then animate from the
            // current measured height to the target over 250 ms.
            cancelAnimators()
            animator = ValueAnimator.ofInt(binding.viewCabServiceTypeCategoriesBackground.measuredHeight, targetHeight).apply {
                addUpdateListener {
                    setCategoriesBackgroundHeight(animatedValue as Int)
                }
                duration = 250L
                start()
            }
        }
    }

    /**
     * hide action layout views
     */
    fun hideActionLayout() {
        // Uses gone, so the button gives up its layout space until showActionLayout.
        binding.viewCabServiceTypeActionButton.gone()
    }

    /**
     * When user selects a service type, the tooltip is hidden. After the tooltip is hidden,
     * the corresponding new one (of newly selected service type) is displayed
     *
     * @param tooltipsText given tooltip text
     * @param duration time that tooltip should be shown
     */
    fun hideAndShowTooltip(tooltipsText: String?, duration: Int?) {
        // The snackbar's content is cleared first, so it slides out empty.
        if (binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.layoutParams != null) {
            binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.removeAllViews()
        }
        // Moves the container down by its own height plus its bottom margin, fully below its
        // resting place. When that finishes, showTooltip slides it back for the new text.
        // cancelTooltipsSnackBar stops the chain before the end action runs.
        binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.animate()
            .translationY(
                binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.measuredHeight + (binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.layoutParams as ConstraintLayout.LayoutParams).bottomMargin.toFloat()
            )
            .withEndAction {
                showTooltip(tooltipsText, duration)
            }
            .start()
    }

    /**
     * dismiss friend information dialog
     */
    fun hideFriendInformationDialog() {
        // Only dismisses. The instance is kept and reused by the next showFriendInformationDialog.
        rideForFriendInformationDialog?.dismiss()
    }

    /**
     * hides ride options button
     */
    fun hideOptionsLayout() {
        // Hides the whole options group. showOptionsLayout reverses this.
        binding.mineTiaGroup.gone()
    }

    /**
     * hide progress on promo dialog
     */
    fun hidePromoLoading() {
        // promoContract is null while no promo dialog is open, so this and the other promo calls
        // then do nothing.
        promoContract?.hideLoading()
    }

    /**
     * disable promo save button
     */
    fun hidePromoSaveButton() {
        // Goes through the FormView contract of the open promo dialog, which showPromoDialog
        // stored in promoContract.
        promoContract?.disableSubmitButton()
    }

    /**
     * Hiding schedule ride button and its tab
     */
    fun hideMireVikBtn(isEnableFeatureChangeActive: Boolean) {
        // The standalone button is always hidden. The schedule action tab is also disabled only
        // when the flag is set.
        binding.run {
            viewCabServiceTypeMireVikBtn.gone()
            if (isEnableFeatureChangeActive) {
                disableTabAt(ServiceTypeTab.ScheduleButtonTab)
            }
        }
    }

    /**
     * Hiding service categories error view
     */
    fun hideServiceTypeCategoryErrorLayout() {
        // Returns to the loading state: shimmer on, every content and error view gone.
        // hideTabAndViewPagerLayout reaches the same end state.
        showShimmer()
        binding.viewCabServiceTypeCategoriesTabLayout.gone()
        binding.viewCabServiceTypeCategoriesViewPager.gone()
        binding.cabServiceTypePriceErrorView.root.gone()
        binding.mineTiaGroup.gone()
        binding.cabServiceTypeCategoryErrorView.root.gone()
    }

    /**
     * Hiding category price error view
     */
    fun hideServiceTypePriceErrorLayout() {
        // Restores the pager, tabs and options, hides both error views and the divider, then
        // animates the background back to calculateBackgroundHeight. This undoes
        // showServiceTypePriceErrorLayout, which grows it to expandedCategoriesHeight.
        binding.apply {
            viewCabServiceTypeCategoriesViewPager.visible()
            mineTiaGroup.visible()
            viewCabServiceTypeCategoriesTabLayout.visible()
            cabServiceTypePriceErrorView.root.gone()
            cabServiceTypeCategoryErrorView.root.gone()
            viewCabServiceTypeTabDivider.gone()
        }
        cancelAnimators()
        animator = ValueAnimator.ofInt(
            binding.viewCabServiceTypeCategoriesBackground.measuredHeight,
            calculateBackgroundHeight()
        ).apply {
            addUpdateListener {
                setCategoriesBackgroundHeight(animatedValue as Int)
            }
            duration = 250L
            start()
        }
    }

    /**
     * hide shimmer view and stop animating it
     */
    fun hideShimmer() {
        // Hides the frame and also stops its shimmer, so nothing keeps animating out of sight.
        binding.viewCabServiceTypeShimmerFrameLayout.gone()
        binding.viewCabServiceTypeShimmerFrameLayout.hideShimmer()
    }

    /**
     * Hide tab layout and view pager
     */
    fun hideTabAndViewPagerLayout() {
        // Loading state: errors and content hidden, then the shimmer is started by showShimmer.
        binding.cabServiceTypeCategoryErrorView.root.gone()
        binding.cabServiceTypePriceErrorView.root.gone()
        binding.viewCabServiceTypeCategoriesTabLayout.gone()
        binding.viewCabServiceTypeCategoriesViewPager.gone()
        binding.mineTiaGroup.gone()
        showShimmer()
    }

    /**
     * cancel tooltip display and it's animation
     */
    fun hideTooltip() {
        // Unlike hideAndShowTooltip, everything here depends on the layout params check. When the
        // slide-out ends, the presenter is told the tooltip is hidden.
        if (binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.layoutParams != null) {
            binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.removeAllViews()
            binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.animate()
                .translationY(
                    binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.measuredHeight + (binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.layoutParams as ConstraintLayout.LayoutParams).bottomMargin.toFloat()
                )
                .withEndAction {
                    presenter?.onTooltipHidden()
                }
                .start()
        }
    }

    /**
     * initialize tabs
     */
    fun initActionTabs() {
        // The tabs come from the presenter's list. When it returns null, no tabs are added, but
        // the divider pass below still runs over whatever the strip holds.
        presenter?.getServiceTypeActionTabs()?.let { data ->
            binding.viewCabServiceTypeVoucherOptionTab.addItems(
                data.map { item ->
                    TallanoTabLayout.TabItemModel(
                        title = getString(item.title, ""),
                        startIconResId = item.icon
                    )
                }
            )
        }
        // Left-to-right so the child order that the divider offsets rely on is not mirrored.
        binding.viewCabServiceTypeVoucherOptionTab.layoutDirection = LAYOUT_DIRECTION_LTR

        // A TabLayout's first child is its strip of tab views. Without it there is nowhere to add
        // dividers, so the method stops before the listener is created.
        val container = binding.viewCabServiceTypeVoucherOptionTab.getChildAt(0) as? LinearLayout
        if (container == null) return

        // The range is fixed before any insertion. With n tabs, inserting at 1, 3, 5 and so on
        // yields tab, divider, tab, with n−1 dividers. For three tabs the strip ends as t0, d, t1,
        // d, t2, which is why callers double the tab index. Children tagged with
        // TAB_ACTON_DIVIDER_TAG are skipped.
        for (index in 0 until container.childCount - 1) {
            val child = container.getChildAt(index)
            val tabId = (child.tag as? String)
            if (tabId == TAB_ACTON_DIVIDER_TAG) continue

            // Divider width comes from a theme attribute and height from a dimension. It is
            // centred vertically and coloured from the theme.
            val divider =
                View(context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            context.getDimenFromAttribute(AttrResources.dividerSizeSmall),
                            context.getDimensionPixelSize(DimenResources._24rdp)
                        ).apply {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    setBackgroundColor(context.getColorFromAttribute(AttrResources.colorOnSurfaceVariant))
                }

            // every divider added before shifts the following tabs by one
            container.addView(divider, index * 2 + 1)

            child.tag = TAB_ACTON_DIVIDER_TAG
        }
        // Selected and reselected run the same code, so tapping the action tab that is already
        // selected still triggers its action. tab?.position goes to the presenter as is, without
        // the divider doubling used for child views.
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // checking if the click has been blocked before, if not, block it and move forward with the intended action
                if (!mineTiaClicksBlocker) {
                    setMineTiaClicksBlocker(true)
                    // The blocker is set before the lookup, so even a null result blocks further
                    // taps until the delay ends.
                    when (presenter?.getActionTabAt(tab?.position)) {
                        ServiceTypeTab.PromotionCodeTab -> presenter?.onPromoClicked()
                        ServiceTypeTab.RalviRenTab -> presenter?.onOptionsClicked()
                        ServiceTypeTab.ScheduleButtonTab -> onMireVikButtonClicked()
                        null -> {}
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // checking if the click has been blocked before, if not, block it and move forward with the intended action
                if (!mineTiaClicksBlocker) {
                    // Same sequence as onTabReselected: block, then map the position to an action
                    // through the presenter.
                    setMineTiaClicksBlocker(true)

                    when (presenter?.getActionTabAt(tab?.position)) {
                        ServiceTypeTab.PromotionCodeTab -> presenter?.onPromoClicked()
                        ServiceTypeTab.RalviRenTab -> presenter?.onOptionsClicked()
                        ServiceTypeTab.ScheduleButtonTab -> onMireVikButtonClicked()
                        null -> {}
                    }
                }
            }

            // Nothing to undo when another action tab is picked.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        }
        // Kept in a field so that unBind can remove this exact listener.
        binding.viewCabServiceTypeVoucherOptionTab.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * initialize heights for categories
     */
    fun initCategoryViewHeight() {
        // Converts each dimension resource to pixels for the current display. These values feed
        // every height target in the class.
        context?.let { mContext ->
            categoryItemHeight = mContext.getDimensionPixelSize(DimenResources._85rdp)
            categoryCardHeight = mContext.getDimensionPixelSize(DimenResources._72rdp)
            categorySpacing = mContext.getDimensionPixelSize(DimenResources._8rdp)
            categoryBottomSpacing = mContext.getDimensionPixelSize(DimenResources._90rdp)
            tabLayoutHeight = mContext.getDimensionPixelSize(DimenResources._56rdp)
            tabBarHeight = mContext.getDimensionPixelSize(DimenResources._86rdp)
            categoryErrorHeight = mContext.getDimensionPixelSize(DimenResources._56rdp)
            categoryErrorSpacing = mContext.getDimensionPixelSize(DimenResources._56rdp)
            mineTiaHeight = mContext.getDimensionPixelSize(DimenResources._210rdp)
            priceErrorHeight = mContext.getDimensionPixelSize(DimenResources._95rdp)
        }

        // Calculate heights based on actual dimensions
        collapsedCategoriesHeight = tabLayoutHeight + categoryCardHeight + categorySpacing + categoryBottomSpacing
        // Extra height behind the tab bar. For example, 56 + 56 + 90 px gives 202, and
        // calculateBackgroundHeight adds twice tabBarHeight to it.
        backgroundExtraHeight = categoryErrorHeight + categoryErrorSpacing + categoryBottomSpacing
        // Target while the price error is shown, leaving room for the tabs, the options group and
        // the error view together.
        expandedCategoriesHeight = tabLayoutHeight + categoryBottomSpacing + mineTiaHeight + priceErrorHeight
    }

    /**
     * check promo dialog's display state
     * returns true if dialog is displayed and false in any other cases
     *
     * @return promo display state
     */
    fun isPromoDialogVisible(): Boolean {
        // A promo dialog that was never created or has been released counts as not visible.
        return promoDialog?.isShowing ?: false
    }

    /**
     * check if tooltip is visible or not
     *
     * @return tooltip visibility
     */
    fun isTooltipShowing(): Boolean {
        // Only visibility and alpha decide. The translation applied by the slide animations is not
        // checked.
        return binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.visibility == VISIBLE &&
            binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.alpha == 1f
    }

    /**
     * Set a tab alpha based on enable or disable state
     *
     * @param alpha the alpha of the tab at the index to be disabled or enabled
     * @param index the list of tabs can be used as an index here
     */
    fun setTabAlpha(alpha: Float, index: Int) {
        // index is a child index in the strip, already including the divider offset, as passed by
        // disableTabAt and enableTabAt.
        val container = binding.viewCabServiceTypeVoucherOptionTab.getChildAt(0) as? ViewGroup
        if (container == null) return
        // An out-of-range index yields a null child, so nothing changes.
        container.getChildAt(index)?.alpha = alpha
    }

    /**
     * create learn more text
     *
     * @param title
     * @param url
     * @return learn more text
     */
    fun createLearnMoreText(title: String, url: String): Spannable {
        // Produces title, a space, then the learn-more text. With a title of "Fee" and learn-more
        // text "More", the string is "Fee More".
        val learnMore = context.getString(StringResources.service_type_message_learn_more_text)
        val learnMoreTextSpannable = StringBuilder(title)
        learnMoreTextSpannable.append(" ").append(learnMore)
        // The clickable range runs from title.length to the end, so it covers the space and the
        // learn-more words: 3 to 8 in the example. The colour comes from the theme attribute, or
        // from the fixed secondary colour when the attribute does not resolve.
        return createClickableSpannable(
            spannable = learnMoreTextSpannable,
            context = context,
            clickStart = title.length,
            clickEnd = learnMoreTextSpannable.length,
            spanColor = context.resolve(AttrResources.colorSecondary)?.resourceId ?: ColorResources.colorSecondary,
            isUnderlined = false
        ) {
            // The URL goes to the presenter. The span itself does not open it.
            presenter?.onVoucherLearnMoreClick(url)
        }
    }

    /**
     * handle confirm button click on ride for friend dialog
     */
    override fun onConfirmClicked(flurryKey: String?, trackerId: String?, isRideForFriendSet: Boolean) {
        // Called by the ride-for-friend dialog. Its tracking values and flag go straight to the
        // presenter's action handler.
        presenter?.onActionClicked(flurryKey, trackerId, isRideForFriendSet)
    }

    override fun onDetachedFromWindow() {
        // The presenter hears about detachment before the superclass runs. The subscriptions are
        // cleared afterwards, ending click streams, dialog button streams and blocker timers
        // together.
        presenter?.onViewDetached()
        super.onDetachedFromWindow()
        compositeDisposable.clear()
    }

    /**
     * handle ride for friend dialog dismiss action
     */
    override fun onDialogClosed(flurryKey: String?, trackerId: String?) {
        // Shrinks the background to two rows before reporting the close to the presenter.
        collapseCategoriesBackground(minCollapsedCount.toFloat())
        presenter?.onRideForFriendClosed(flurryKey, trackerId)
    }

    fun onDismissMireVikTimePickerDialog() {
        // Dismisses the shared picker instance, which stays available for the next show.
        mireVikTimePicker.dismiss()
    }

    /**
     * handle permission button on information dialog
     */
    override fun onPhoneBookClicked() {
        // Forwards the dialog's contacts button press to the presenter.
        presenter?.onPhoneBookClicked()
    }

    /**
     * handle on schedule ride button clicked
     */
    fun onMireVikButtonClicked() {
        // Called from the schedule tab, from the standalone button's click stream in bind, and
        // from outside. The presenter decides what follows.
        presenter?.onMireVikButtonClicked()
    }

    /**
     * handle on touch outside request for friend dialog
     */
    override fun onTouchOutSideToCancelRFFDialog() {
        // Same collapse as onDialogClosed, but the presenter is not told.
        collapseCategoriesBackground(minCollapsedCount.toFloat())
    }

    fun onValidateMireVikButtonClicked() {
        // Available times are always requested, but the picker opens only when no ride is
        // requested. The times reach it later through displayMireVikAvailableTimes.
        presenter?.onFetchMireVikAvailableTimes()
        if (presenter?.isRideRequested() == false) {
            mireVikTimePicker.show()
        }
    }

    /**
     * scroll to position in categories recyclerView
     *
     * @param position category position
     * @param smoothScroll enable or disable scroll animation
     */
    fun scrollToCategory(position: Int, smoothScroll: Boolean) {
        // When the position changes, ViewPager2 fires onPageSelected on the callback registered in
        // setCategoryViewPagerAdapter, so the presenter hears about programmatic scrolls too.
        binding.viewCabServiceTypeCategoriesViewPager.setCurrentItem(position, smoothScroll)
    }

    /**
     * change categories recyclerView background view height
     *
     * @param newHeight is default, min, max or responsive active view
     */
    fun setCategoriesBackgroundHeight(newHeight: Int) {
        // Assigning the params back triggers a new layout pass. Changing the height field alone
        // would not resize the view. Each animation frame calls this.
        binding.viewCabServiceTypeCategoriesBackground.layoutParams.apply {
            height = newHeight
            binding.viewCabServiceTypeCategoriesBackground.layoutParams = this
        }
    }

    /**
     * set adapter for service type categories viewPager
     *
     * @param adapter viewPager adapter
     */
    fun setCategoryViewPagerAdapter(adapter: ServiceTypeCategoryAdapter) {
        // The adapter must be set before attach, because TabLayoutMediator.attach requires the
        // ViewPager2 to have an adapter. Tab titles come from the adapter's page titles.
        binding.viewCabServiceTypeCategoriesViewPager.adapter = adapter
        TabLayoutMediator(binding.viewCabServiceTypeCategoriesTabLayout, binding.viewCabServiceTypeCategoriesViewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()
        // Each page change, by swipe or by scrollToCategory, reports its position to the
        // presenter.
        binding.viewCabServiceTypeCategoriesViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                presenter?.onCategoryPageSelected(position)
            }
        })
    }

    /**
     * set friend contact
     *
     * @param normalizePhoneNumber phone number
     */
    fun setFriendContact(normalizePhoneNumber: String?) {
        // Fills the number field of the open ride-for-friend dialog. Nothing happens when no
        // dialog exists.
        rideForFriendInformationDialog?.setPhoneNumber(normalizePhoneNumber)
    }

    /**
     * set visibility of mapbox copyright textView
     *
     * @param visible true: show textView false: hide textView
     */
    fun setMapBoxCopyRightVisibility(visible: Boolean) {
        if (visible) {
            binding.viewCabServiceTypeMapboxCopyrightTv.visible()
        } else {
            binding.viewCabServiceTypeMapboxCopyrightTv.invisible()
        }
    }

    /**
     * set top margin of this view
     *
     * @param topMargin
     */
    fun setTopMargin(topMargin: Int) {
        (layoutParams as FrameLayout.LayoutParams).apply {
            // The parent must be a FrameLayout, or the cast throws. The params are reassigned so
            // the new margin takes effect.
            this.topMargin = topMargin
            this@CabServiceTypeView.layoutParams = this
        }
    }

    /**
     * show action layout views
     */
    fun showActionLayout() {
        // The counterpart of hideActionLayout.
        binding.viewCabServiceTypeActionButton.visible()
    }

    /**
     * show voucher submit snack bar
     */
    fun showAndHideVoucherSuccessSnackBar() {
        // A short success snackbar at the top of this view, with a check icon tinted from the
        // theme's primary colour or a fixed fallback.
        TallanoSnackbar.make(
            view = this,
            textRes = StringResources.cab_voucher_submited,
            duration = TallanoSnackbar.LENGTH_SHORT_CUSTOM
        )
            .setType(TallanoSnackbar.TYPE_SUCCESS)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_check_circle_24)
            .setIconTintColor(context.resolve(AttrResources.colorPrimary)?.resourceId ?: ColorResources.colorPrimary)
            .show()
    }

    /**
     * show box request error
     *
     * @param serviceTypeName the service type name
     */
    fun showBoxRequestForFriendError(serviceTypeName: String) {
        // An empty name falls back to the service name string before it is put into the error
        // text.
        val name = serviceTypeName.ifEmpty {
            getString(StringResources.tallano_box_name)
        }
        showSnackbarError(context.getString(StringResources.box_request_for_friend_error, name))
    }

    fun showCancelRideMessage(description: String?) {
        // A null description falls back to the default cancelled-by-driver text.
        val descriptionMessage =
            description ?: getString(StringResources.cab_ride_canceled_by_driver, "")
        TallanoSnackbar.make(
            view = this,
            text = descriptionMessage,
            duration = TallanoSnackbar.LENGTH_LONG_CUSTOM
        ).setGravity(Gravity.TOP)
            .setPrimaryAction(
                text = getString(StringResources.okay, ""),
                block = {}
            )
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .addCallback(
                object : BaseTransientBottomBar.BaseCallback<TallanoSnackbar>() {
                    // The presenter hears that the message was seen on every dismissal, whether by
                    // the OK action, timeout or swipe, because the event code is not checked.
                    override fun onDismissed(transientBottomBar: TallanoSnackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        presenter?.onCancelRideMessageSeen()
                    }
                }
            )

            .show()
    }

    fun showCarpoolingTcvAcceptanceDialog(
        positiveBtnClickListener: () -> Unit,
        onTcvInfoClicked: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Hands off to the top-level dialog function in app.cab with this view's context and the
        // three callbacks unchanged.
        app.cab.showCarpoolingTcvAcceptanceDialog(context, positiveBtnClickListener, onTcvInfoClicked, onCancel)
    }

    fun showErrorSnackbar(error: Int) {
        // error is a string resource id, resolved here before the error snackbar is shown.
        showSnackbarError(context.getString(error))
    }

    /**
     * show error view
     *
     * @param error
     */
    fun showErrorView(error: Int) {
        // When there is no context, no snackbar is shown.
        if (context != null) {
            TallanoSnackbar.make(
                view = this,
                text = getString(error),
                duration = TallanoSnackbar.LENGTH_LONG_CUSTOM
            )
                .setType(TallanoSnackbar.TYPE_ERROR)
                .setGravity(Gravity.TOP)
                .setIcon(DrawableIds.uikit_ic_info_outline_24)
                .setPrimaryAction(
                    resId = StringResources.okay,
                    block = {}
                )
                .show()
        }
    }

    /**
     * show free ride dialog
     *
     * @param titleStart dialog title
     * @param descriptionStart dialog description
     */
    fun showFreeRideDialog(
        titleStart: String?,
        descriptionStart: String?
    ) {
        // A call while the dialog is already open is ignored, so the dialog never stacks.
        if (freeRideDialog?.isShowing == true) return
        // A fresh binding is inflated for every dialog, so the text set here never leaks into a
        // later one.
        val bind = DialogFreeRideBinding.inflate(LayoutInflater.from(context))
        bind.apply {
            dialogFreeRideTitle.text = titleStart
            dialogFreeRideSubTitle.text = descriptionStart
            dialogFreeRideCloseImg.setOnClickListener {
                dismissFreeRideDialog()
            }
        }
        // showOnBuild makes build() display the dialog, so no separate show call follows.
        freeRideDialog = TallanoDialog2.Builder(context)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .positiveBtnText(StringResources.cab_service_type_dialogs_got_it_btn)
            .withCustomView()
            .view(bind.root)
            .fullScreen(true)
            .cancelable(true)
            .showOnBuild(true)
            .build()
        // The subscription goes into compositeDisposable, so it ends when the view detaches.
        freeRideDialog?.positiveClick()?.subscribe {
            dismissFreeRideDialog()
        }?.run {
            compositeDisposable.add(this)
        }
    }

    /**
     * show friend information dialog
     *
     * @param name saved friend name from contact list
     * @param phoneNumber user selected phone number
     * @param trackerId tracker id
     * @param listener
     * @param isRideForFriendSet
     */
    fun showFriendInformationDialog(
        name: String?,
        phoneNumber: String?,
        trackerId: String?,
        listener: DialogInterface.OnShowListener,
        isRideForFriendSet: Boolean
    ) {
        // The background is collapsed to one row before the dialog opens.
        collapseCategoriesBackground(fullCollapseRatio)
        // Each show inflates a new binding and replaces the previous one in _dialogBinding.
        _dialogBinding = DialogRideForFriendBinding.inflate(LayoutInflater.from(context))
        dialogBinding.rffNameEt.setText(name)
        // The name is always set, even when null. The number is localized and set only when
        // non-empty.
        if (phoneNumber != null && phoneNumber.isNotEmpty()) {
            dialogBinding.rffNumberEt.setText(PhoneNumberUtils.localizeCellphone(phoneNumber))
        }
        // The dialog object is created lazily and reused across shows. After unBind clears it, the
        // next show creates a new one.
        if (rideForFriendInformationDialog == null) {
            rideForFriendInformationDialog = RideForFriendInformationDialog()
        }
        // The shared compositeDisposable is passed in, so the dialog's subscriptions end when the
        // view detaches. This view acts as the dialog's action contract.
        rideForFriendInformationDialog?.showRideForFriendDialog(
            binding = dialogBinding,
            initialViewTitle = trackerId,
            compositeDisposable = compositeDisposable,
            rffActionsContract = this,
            onShowListener = listener,
            isRideForFriendSet = isRideForFriendSet
        )
    }

    /**
     * show intercity terms pop up
     */
    fun showIntercityPopUp(flatRide: Boolean, shouldShowIntercityPositiveButton: Boolean) {
        // The dialog gets three callbacks. The first closes the bottom sheet through the
        // presenter. The second calls onActionClicked for a flat ride and onWazirClicked
        // otherwise. The third passes both flags to the presenter.
        InterCityTermsDialog(
            context,
            {
                presenter?.closeBottomSheet()
            },
            {
                if (flatRide) {
                    presenter?.onActionClicked()
                } else {
                    presenter?.onWazirClicked()
                }
            },
            {
                presenter?.onIntercityPositiveButtonClicked(flatRide, shouldShowIntercityPositiveButton)
            }
        ).show()
    }

    /**
     * show options layout
     */
    fun showOptionsLayout() {
        // The counterpart of hideOptionsLayout.
        binding.mineTiaGroup.visible()
    }

    /**
     * show snack bar error
     *
     * @param error
     */
    fun showSnackbarError(error: String?) {
        // An error snackbar at the top with an OK action that does nothing beyond closing it.
        TallanoSnackbar.make(
            view = this,
            text = error.toString(),
            duration = TallanoSnackbar.LENGTH_LONG_CUSTOM
        )
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(
                resId = StringResources.okay,
                block = {}
            )
            .show()
    }

    /**
     * Show an info snack bar ,used for momentary feedbacks.
     *
     * @param message the desired message to show.
     */
    fun showSnackbarInfo(message: String) {
        // The same layout as the error snackbar, but with the neutral type.
        TallanoSnackbar.make(
            view = this,
            text = message,
            duration = TallanoSnackbar.LENGTH_LONG_CUSTOM
        )
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(
                resId = StringResources.okay,
                block = {}
            )
            .show()
    }

    /**
     * show confirmation dialog for always first booking confirmation
     *
     * @param fee Destination fee
     * @param positiveBtnClickListener positive button click listener
     */
    fun showTallanoConfirmationDialog(fee: String?, positiveBtnClickListener: () -> Unit) {
        // Delegates to a top-level dialog function with this view's context, passing fee and
        // listener unchanged.
        showFirstTimeBookingConfirmationDialog(context, fee, positiveBtnClickListener)
    }

    /**
     * show confirmation dialog for tallano rose booking confirmation
     *
     * @param positiveBtnClickListener positive button click listener
     */
    fun showTallanoRoseConfirmationDialog(positiveBtnClickListener: () -> Unit) {
        // Delegates in the same way as showTallanoConfirmationDialog.
        showTallanoRoseBookingConfirmationDialog(context, positiveBtnClickListener)
    }

    /**
     * Show Tab And ViewPager Layout
     */
    fun showTabAndViewPagerLayout() {
        // Reverses hideTabAndViewPagerLayout: content visible, shimmer hidden and stopped.
        binding.viewCabServiceTypeCategoriesTabLayout.visible()
        binding.viewCabServiceTypeCategoriesViewPager.visible()
        binding.mineTiaGroup.visible()
        hideShimmer()
    }

    /**
     * show tooltip and set tooltip title
     */
    fun showTooltip(msg: String?, duration: Int?) {
        // Slides the container back to its resting position. The presenter is told at the start
        // with the text and duration, because the content is not set here.
        binding.viewCabServiceTypeServiceTypesTooltipsSnackbar.animate()
            .translationY(0F)
            .withStartAction {
                presenter?.onShowTooltip(msg, duration)
            }
            .start()
    }

    /**
     * show tooltip detail dialog
     */
    fun showTooltipDetailDialog(title: String?, message: String, ic: Int, url: String? = null) {
        // Ignored while a detail dialog is already open.
        if (tooltipDetailDialog?.isShowing == true) {
            return
        }
        val bind = DialogSurgeDiscountBinding.inflate(LayoutInflater.from(context))
        bind.apply {
            dialogSurgeDiscountTitleTv.text = title
            // With a URL, the subtitle gets a clickable learn-more tail. LinkMovementMethod is
            // what lets the span receive taps.
            if (url != null && url.isNotEmpty()) {
                dialogSurgeDiscountSubTitleTv.apply {
                    movementMethod = LinkMovementMethod.getInstance()
                    text = createLearnMoreText(message, url) as SpannableString
                }
            } else {
                dialogSurgeDiscountSubTitleTv.text = message
            }
            // ic is a string resource id. Its text is used as the illustration request key.
            dialogSurgeDiscountImg.loadIllustration(
                IllustrationRequest(context.getString(ic))
            )
            dialogSurgeDiscountCloseImg.setOnClickListener {
                tooltipDetailDialog?.dismiss()
            }
        }

        // Built and shown in one step, like the free ride dialog. Its button subscription below
        // also ends on detach.
        tooltipDetailDialog = TallanoDialog2.Builder(context)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .positiveBtnText(StringResources.cab_service_type_dialogs_got_it_btn)
            .withCustomView()
            .view(bind.root)
            .fullScreen(true)
            .cancelable(true)
            .showOnBuild(true)
            .build()
        tooltipDetailDialog?.positiveClick()?.subscribe {
            tooltipDetailDialog?.dismiss()
        }?.run {
            compositeDisposable.add(this)
        }
    }

    /**
     * show user already as a friend dialog
     */
    fun showUserAlreadyAsFriendDialog() {
        // Shares the requestRideErrorDialog field with the next method, so the newest error dialog
        // replaces the reference. It is not cancelable, so only its button closes it.
        requestRideErrorDialog = TallanoDialog2.Builder(context)
            .title(StringResources.error)
            .description(StringResources.cab_error_ride_for_friend_already_in_ride)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .positiveBtnText(StringResources.close)
            .cancelable(false)
            .build()
        requestRideErrorDialog?.show()
        compositeDisposable.add(
            requestRideErrorDialog!!.positiveClick()!!.subscribe {
                dismissRequestRideErrorDialog()
                rideForFriendInformationDialog?.dismiss()
            }
        )
    }

    /**
     * show user unable to request for friend dialog
     *
     * @param errorDescription error description, a default message is shown when it is null
     */
    fun showUserUnableToRequestForFriendDialog(errorDescription: String?) {
        // A null description falls back to the default unable-to-request text.
        requestRideErrorDialog = TallanoDialog2.Builder(context)
            .title(StringResources.error)
            .description(
                errorDescription ?: getString(StringResources.cab_error_ride_for_friend_unable_to_request_box)
            )
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .positiveBtnText(StringResources.close)
            .cancelable(false)
            .build()
        requestRideErrorDialog?.show()
        compositeDisposable.add(
            requestRideErrorDialog!!.positiveClick()!!.subscribe {
                dismissRequestRideErrorDialog()
            }
        )
    }

    /**
     * show passenger in debt dialog
     *
     * @param systemToSystemDebtSubmitForm whether the dialog is shown while submitting the form
     * @param title debt dialog title
     * @param debtImageUrl image url
     * @param description debt description
     * @param linkUrl debt learn more url
     * @param totalDebt total amount of passenger debt
     * @param forceShowOnRequestResult whether the dialog is shown as a result of a ride request
     */
    fun showPassengerInDebtDialog(
        systemToSystemDebtSubmitForm: Boolean,
        title: TextResource,
        debtImageUrl: String?,
        description: String,
        linkUrl: String?,
        totalDebt: Long,
        forceShowOnRequestResult: Boolean = false
    ) {
        // Ignored while a debt dialog is already open.
        if (passengerDebtDialog?.isShowing == true) return
        val bind = DialogPassengerDebtBinding.inflate(LayoutInflater.from(context))
        // Pay reports to the presenter first, then dismisses. When the submit-form flag is set,
        // the dismissal also asks the presenter to return to its previous state.
        bind.payButton.setOnClickListener {
            presenter?.onPayDebtClicked(forceShowOnRequestResult, systemToSystemDebtSubmitForm)
            dismissPassengerDebtDialog(isSubmitFormEvent = systemToSystemDebtSubmitForm)
        }
        // The debt image is loaded asynchronously with a cross-fade.
        Glide.with(context)
            .load(debtImageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(bind.debtImageView)

        bind.toolbar.title = title.getText(context)
        // The total is formatted with the default locale's grouping, so 1234567 shows as 1,234,567
        // under an English locale.
        bind.totalDebtCell.setLabel(
            context.getString(
                StringResources.cab_passenger_debt_total_debt,
                NumberFormat.getInstance().format(totalDebt)
            )
        )
        // With a link URL, the description gets the clickable learn-more tail. Otherwise it is
        // plain text.
        if (linkUrl != null && linkUrl.isNotEmpty()) {
            bind.debtDescriptionTextView.run {
                movementMethod = LinkMovementMethod.getInstance()
                text = createLearnMoreText(description, linkUrl) as SpannableString
            }
        } else {
            bind.debtDescriptionTextView.text = description
        }
        // Opening the debt details reports the same force flag the dialog was built with.
        bind.seeDebtDetailCell.setOnClickListener {
            presenter?.onViewDebtDetailClick(forceShowOnRequestResult)
        }
        // Outside a form submit, a close icon and a visible pay-later button both report closing.
        // During a submit, a back arrow does that and pay-later is hidden.
        if (!systemToSystemDebtSubmitForm) {
            bind.toolbar.apply {
                setEndIcon(DrawableIds.uikit_ic_close_24)
                navigationIcon = null
                setEndIconClickListener {
                    presenter?.onCloseDebtDialogClicked(forceShowOnRequestResult)
                }
            }
            bind.payLaterButton.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    presenter?.onCloseDebtDialogClicked(forceShowOnRequestResult)
                }
            }
        } else {
            bind.toolbar.let {
                it.setEndIcon(null)
                it.setNavigationIcon(DrawableIds.uikit_ic_arrow_back_24)
            }
            bind.payLaterButton.visibility = View.GONE
            bind.toolbar.setNavigationOnClickListener {
                presenter?.onCloseDebtDialogClicked(forceShowOnRequestResult)
            }
        }
        // Cancelable, so back or an outside touch also dismiss it and fire the listener below.
        passengerDebtDialog = TallanoDialog2.Builder(context)
            .withCustomView()
            .view(bind.root)
            .fullScreen(true)
            .cancelable(true)
            .showOnBuild(true)
            .build()
        // Reports the force flag on every dismissal. dismissPassengerDebtDialog with animate false
        // is the one path that skips it.
        passengerDebtDialog?.setOnDismissListener {
            presenter?.onDebtDialogDismissed(forceShowOnRequestResult)
        }
    }

    /**
     * display promo dialog
     */
    fun showPromoDialog(
        preFillCode: String?,
        mainUserActionText: String?,
        removeButtonEnabled: Boolean,
        dialogState: PromoDialogState
    ) {
        // Any open promo dialog is dismissed first, so at most one is referenced.
        if (promoDialog != null) {
            dismissPromoDialog()
        }
        // A cancel or a dismiss clears both references before telling the presenter. The boolean
        // is true for cancel and false for dismiss. Remove and submit leave the dialog referenced.
        promoDialog = PromoDialog.getInstance(context, preFillCode, dialogState, mainUserActionText, object : PromoDialog.PromoDialogListener {
            /**
             * handle cancel button press action notifying presenter
             *
             * @param promoCode applied promo code
             */
            override
            fun onCancel(promoCode: String) {
                promoDialog = null
                promoContract = null
                presenter?.onClosePromoDialog(promoCode, true)
            }

            /**
             * handle dialog dismiss notifying presenter
             *
             * @param promoCode applied promo code
             */
            override
            fun onDismiss(promoCode: String) {
                promoDialog = null
                promoContract = null
                presenter?.onClosePromoDialog(promoCode, false)
            }

            /**
             * handle applied voucher remove button click listener
             *
             * @param promoCode applied promo code
             */
            override
            fun onRemoveVoucherClicked(promoCode: String?) {
                presenter?.onPromoRemoveVoucherClicked(promoCode)
            }

            /**
             * handle promo save button click
             *
             * @param promoCode generated promo code from user
             */
            override
            fun onSubmitClicked(promoCode: String) {
                presenter?.onPromoSaveClicked(promoCode)
            }
        }, removeButtonEnabled)
        // The same object serves as the FormView contract, so the loading and submit-button
        // methods reach this dialog.
        promoContract = promoDialog
        promoDialog?.show()
        // The presenter is told only after show has been called.
        presenter?.onPromoScreenShowed()
    }

    /**
     * show progress on promo dialog
     */
    fun showPromoLoading() {
        promoContract?.showLoading()
    }

    /**
     * enable promo save button
     */
    fun showPromoSaveButton() {
        promoContract?.enableSubmitButton()
    }

    /**
     * Shows Request ride error message
     *
     * @param message
     */
    fun showRideRequestErrorMessage(message: String) {
        // An error snackbar like showSnackbarError, but takes a non-null message.
        TallanoSnackbar.make(
            view = this,
            text = message,
            duration = TallanoSnackbar.LENGTH_LONG_CUSTOM
        )
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(resId = StringResources.okay, block = {})
            .show()
    }

    /**
     * showing schedule button
     */
    fun showMireVikBtn(isEnableFeatureChangeActive: Boolean) {
        // With the flag, the schedule action tab is enabled. Without it, the standalone button is
        // shown instead.
        if (isEnableFeatureChangeActive) {
            enableTabAt(ServiceTypeTab.ScheduleButtonTab)
        } else {
            binding.viewCabServiceTypeMireVikBtn.visible()
        }
    }

    /**
     * Showing service categories error view
     */
    fun showServiceTypeCategoryErrorLayout() {
        // Category error state: only the category error view remains, with shimmer stopped. The
        // background height is left as it is.
        hideShimmer()
        binding.viewCabServiceTypeCategoriesTabLayout.gone()
        binding.viewCabServiceTypeCategoriesViewPager.gone()
        binding.cabServiceTypePriceErrorView.root.gone()
        binding.mineTiaGroup.gone()
        binding.cabServiceTypeCategoryErrorView.root.visible()
    }

    /**
     * show category price error view
     */
    fun showServiceTypePriceErrorLayout() {
        // Price error state: tabs, options, price error and divider are shown, the pager is
        // hidden, and the background grows to expandedCategoriesHeight.
        hideShimmer()
        binding.viewCabServiceTypeCategoriesViewPager.gone()
        binding.mineTiaGroup.visible()
        binding.viewCabServiceTypeCategoriesTabLayout.visible()
        binding.cabServiceTypePriceErrorView.root.visible()
        binding.cabServiceTypeCategoryErrorView.root.gone()
        binding.viewCabServiceTypeTabDivider.visible()
        cancelAnimators()
        animator = ValueAnimator.ofInt(
            binding.viewCabServiceTypeCategoriesBackground.measuredHeight,
            expandedCategoriesHeight
        ).apply {
            addUpdateListener {
                setCategoriesBackgroundHeight(animatedValue as Int)
            }
            duration = 250L
            start()
        }
    }

    /**
     * show shimmer view and start animate it
     */
    fun showShimmer() {
        // Shows the frame and starts its shimmer. hideShimmer reverses both.
        binding.viewCabServiceTypeShimmerFrameLayout.visible()
        binding.viewCabServiceTypeShimmerFrameLayout.showShimmer(true)
    }

    /**
     * show applied voucher snack bar with a cancel action
     */
    fun showVoucherAppliedSuccessfullySnackBar() {
        // The snackbar's action lets the user cancel the voucher just applied, by telling the
        // presenter.
        TallanoSnackbar.make(
            view = this,
            textRes = StringResources.cab_applied_voucher_submitted,
            duration = TallanoSnackbar.LENGTH_SHORT_CUSTOM
        ).setType(TallanoSnackbar.TYPE_SUCCESS)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_check_circle_24)
            .setIconTintColor(context.resolve(AttrResources.colorPrimary)?.resourceId ?: ColorResources.colorPrimary)
            .setPrimaryAction(
                resId = StringResources.cab_cancel_applied_voucher,
                block = {
                    presenter?.onAppliedVoucherDismissed()
                }
            )

            .show()
    }

    /**
     * show voucher remove snack bar
     *
     * @param voucher removed voucher code
     */
    fun showVoucherRemoveSuccessSnackBar(voucher: String?) {
        // The undo action is added only when the removed code is known. Otherwise the snackbar has
        // no action.
        val snackbar = TallanoSnackbar.make(
            view = this,
            textRes = StringResources.cab_voucher_removed,
            duration = TallanoSnackbar.LENGTH_SHORT_CUSTOM
        )
            .setType(TallanoSnackbar.TYPE_SUCCESS)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_check_circle_24)
            .setIconTintColor(context.resolve(AttrResources.colorPrimary)?.resourceId ?: ColorResources.colorPrimary)
        voucher?.let {
            snackbar.setPrimaryAction(resId = StringResources.cab_undo_remove_voucher) {
                presenter?.onCancelRemoveVoucherClicked(it)
            }
        }
        snackbar.show()
    }

    /**
     * block request ride button clicks for a short delay
     */
    private fun setRequestRideClicksBlocker(enable: Boolean) {
        // true arms a timer from notifyAfterClickDelay that resets the flag. The timer sits in
        // compositeDisposable, so clearing it on detach also drops the pending reset. false only
        // clears the flag.
        requestRideClicksBlocker = enable
        if (enable) {
            compositeDisposable.add(
                notifyAfterClickDelay {
                    requestRideClicksBlocker = false
                }
            )
        }
    }

    /**
     * block ride options clicks for a short delay
     */
    private fun setMineTiaClicksBlocker(enable: Boolean) {
        // Same mechanism for the action tabs. initActionTabs' listener arms it on every handled
        // tap.
        mineTiaClicksBlocker = enable
        if (enable) {
            compositeDisposable.add(
                notifyAfterClickDelay {
                    mineTiaClicksBlocker = false
                }
            )
        }
    }

    /**
     * block schedule ride button clicks for a short delay
     */
    private fun setMireVikClicksBlocker(enable: Boolean) {
        // Same mechanism for the schedule button's flag.
        mireVikClicksBlocker = enable
        if (enable) {
            compositeDisposable.add(
                notifyAfterClickDelay {
                    mireVikClicksBlocker = false
                }
            )
        }
    }

    /**
     * start service type button loading animation
     */
    fun startCabServiceTypeActionBtnAnimation() {
        // While it animates, the click subscription in bind ignores taps, because it checks
        // isAnimationRunning.
        binding.viewCabServiceTypeActionButton.startAnimating()
    }

    /**
     * stop service type button loading animation
     */
    fun stopCabServiceTypeActionBtnAnimation() {
        // Stopping the animation lets the action button's taps through again, subject to the click
        // blocker.
        binding.viewCabServiceTypeActionButton.stopAnimating()
    }

    /**
     * release the bindings, the tab listener and the ride for friend dialog
     */
    override fun unBind() {
        // Animations are cancelled and the tab listener removed while binding still exists,
        // because all three go through it. Only then is the binding dropped.
        cancelTooltipsSnackBar()
        cancelAnimators()
        binding.viewCabServiceTypeVoucherOptionTab.removeOnTabSelectedListener(tabSelectedListener)
        _binding = null
        // Clearing the dialog reference means the next showFriendInformationDialog creates a fresh
        // one.
        rideForFriendInformationDialog = null
        _dialogBinding = null
    }

    /**
     * The index comes straight from the presenter with no divider doubling. A positive count
     * redraws the options tab with a badge of that count, converted with
     * changeNumbersBasedOnCurrentLocale and parsed back to Int. A count of zero or less removes
     * the badge.
     */
    fun updateOptionView(optionsCount: Int) {
        presenter?.getActionTabLayoutIndexOf(ServiceTypeTab.RalviRenTab)?.let { ralviRenTabIndex ->
            if (optionsCount > 0) {
                binding.viewCabServiceTypeVoucherOptionTab.updateTab(
                    index = ralviRenTabIndex.toInt(),
                    tabModel = TallanoTabLayout.TabItemModel(
                        title = getString(StringResources.cab_service_type_ride_options),
                        startIconResId = DrawableIds.uikit_ic_filter_list_24,
                        badgeNumber = optionsCount.toString().changeNumbersBasedOnCurrentLocale(context).toInt()
                    )
                )
            } else {
                binding.viewCabServiceTypeVoucherOptionTab.removeBadge(ralviRenTabIndex.toInt())
            }
        }
    }

    /**
     * When selected, the voucher tab is redrawn with a check as its second icon. Otherwise that
     * icon is removed. A null index from the presenter leaves the tab unchanged.
     */
    fun updateVoucherView(isVoucherSelected: Boolean) {
        presenter?.getActionTabLayoutIndexOf(ServiceTypeTab.PromotionCodeTab)?.let { actionTabLayoutIndex ->
            if (isVoucherSelected) {
                binding.viewCabServiceTypeVoucherOptionTab.updateTab(
                    index = actionTabLayoutIndex.toInt(),
                    tabModel = TallanoTabLayout.TabItemModel(
                        title = getString(StringResources.cab_promo_code_title, ""),
                        startIconResId = DrawableIds.uikit_ic_voucher_24,
                        secondIconResId = DrawableIds.uikit_ic_check_circle_24
                    )
                )
            } else {
                binding.viewCabServiceTypeVoucherOptionTab.removeSecondaryIcon(actionTabLayoutIndex.toInt())
            }
        }
    }

    /**
     * keep the view binding and set up the click listeners
     *
     * @param binding view binding
     */
    override fun bind(binding: CabServiceTypeBinding?) {
        // The binding is stored first, so the member getter used below already returns it.
        _binding = binding
        // Each action button tap passes debounceClick, then the click blocker, then the animation
        // check, before reaching the presenter.
        binding?.viewCabServiceTypeActionButton?.let {
            compositeDisposable.add(
                it.clicks()
                    .debounceClick()
                    .subscribe {
                        // checking if the click has been blocked before, if not, block it and move forward with the intended action
                        if (!requestRideClicksBlocker) {
                            val button = _binding?.viewCabServiceTypeActionButton

                            // ignore the click while the button is animating
                            if (button != null && !button.isAnimationRunning) {
                                // The blocker is armed before the presenter call, so taps that
                                // arrive during the request are dropped.
                                setRequestRideClicksBlocker(true)
                                presenter?.onActionClicked()
                            }
                        }
                    }
            )
        }

        // this.binding is the non-null member getter, not the nullable parameter of the same name.
        compositeDisposable.add(
            this.binding.viewCabServiceTypeMireVikBtn.clicks()
                .debounceClick()
                .subscribe {
                    onMireVikButtonClicked()
                }
        )
        // The two retry buttons ask the presenter to fetch pricing or categories again. The show
        // and hide error layout methods switch the views.
        this.binding.cabServiceTypePriceErrorView.viewCabServiceTypePriceErrorRetryBtn.setOnClickListener { presenter?.onReFetchPricingData() }
        this.binding.cabServiceTypeCategoryErrorView.viewCabServiceTypeCategoryErrorRetryBtn.setOnClickListener {
            presenter?.onReFetchServiceCategory()
        }

        // The listener returns true only for ACTION_MOVE and false for every other action.
        this.binding.viewCabServiceTypeCategoriesBackground.setOnTouchListener { _, event ->
            return@setOnTouchListener event.action == MotionEvent.ACTION_MOVE
        }

        // The action button starts out animating, so its taps are ignored until
        // stopCabServiceTypeActionBtnAnimation is called.
        binding?.viewCabServiceTypeActionButton?.startAnimating()
    }

    /**
     * set presenter for view
     *
     * @param cabServiceTypePresenter
     */
    override fun setPresenter(cabServiceTypePresenter: CabServiceTypePresenter) {
        // All presenter calls in this class use ?., so anything before this point is dropped.
        this.presenter = cabServiceTypePresenter
    }

    fun closeBottomSheet() {}

    companion object {
        /**
         * Tag checked by the divider pass in initActionTabs. Children carrying it are skipped, and
         * the pass sets it on the child it visits.
         */
        const val TAB_ACTON_DIVIDER_TAG = "tab_action_divider"
    }
}
