/*
 * Drives the main screen header: the super-app back or home button, the drawer button with its
 * badge, the ride-for-whom selector with its radio dialog, and two safety buttons. bind must be
 * called first, because it stores the binding, creates a new CompositeDisposable and attaches the
 * drawer and passenger click listeners. Until then, and again after unBind, any method that reads
 * binding throws. The selector dialog reports choices to the presenter set through setPresenter.
 * The extended safety button and the ring button replace each other, and a 4-second job times the
 * ring's loading state. unBind cancels that job and the button animation, disposes the
 * subscriptions and drops the binding.
 */
package cab.tallano.cab.units.mainheader

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import cab.R
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import com.google.android.material.color.MaterialColors
import androidx.core.content.ContextCompat
import app.ui.binding2.MainHeaderBinding
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.mainheader.MainHeaderClickListener
import app.mainheader.MainHeaderPresenter
import resources.DrawableProvider
import io.reactivex.disposables.CompositeDisposable
import app.snackbar.TallanoSnackbar
import androidx.core.view.children

@SuppressLint("ViewConstructor")
class MainHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<MainHeaderPresenter, MainHeaderBinding> {

    companion object {
        /**
         * In milliseconds; converted to Long when the animation is set up.
         */
        const val SUPER_APP_BUTTON_ANIMATION_DURATION = 400
        /**
         * A target scale of 1 brings the button back to its natural size, so the animation shows
         * only when the scale was changed beforehand.
         */
        const val SUPER_APP_BUTTON_ANIMATION_SCALE_X = 1f
        const val SUPER_APP_BUTTON_ANIMATION_SCALE_Y = 1f
        /**
         * Indexes into the dialog's radio list, in the order passed to setData: myself at 0,
         * others at 1.
         */
        const val MYSELF_POSITION = 0
        const val OTHERS_POSITION = 1
    }

    /**
     * Non-null while a loading timer has been started and not reset; setSafetyShareRideAwareness
     * uses this to show the loading state only once.
     */
    private var safetyShareRideJob: Job? = null
    private var mainBinding: MainHeaderBinding? = null
    private var disposables: CompositeDisposable? = null

    private var superAppButtonAnimator: ViewPropertyAnimator? = null
    @JvmField
    internal var presenter: MainHeaderPresenter? = null
    /**
     * Throws NullPointerException before bind and after unBind.
     */
    private val binding get() = mainBinding!!
    private var selectPassengerDialog: TallanoDialog2? = null

    /**
     * Handle back icon to super app button
     */
    fun setBackIconToSuperAppButton() {
        binding.viewMainHeaderShowSuperAppButton.run {
            visible()
            setIcon(DrawableProvider.getDrawable(context, R.drawable.uikit_ic_chevron_arrow_back_24))
            // Each header button passes this view and its own integer to MainHeaderClickListener:
            // 0 here, 1 for home, 2 for the drawer and 3 for the passenger selector.
            setOnClickListener(MainHeaderClickListener(this@MainHeaderView, 0))
            animateSuperAppButton()
            contentDescription = getString(R.string.description_action_prev_page)
        }
    }

    /**
     * Handle Home icon to super app button
     */
    fun setHomeIconToSuperAppButton() {
        binding.viewMainHeaderShowSuperAppButton.run {
            visible()
            setIcon(DrawableProvider.getDrawable(context, R.drawable.uikit_ic_home_rounded_outline_24))
            setOnClickListener(MainHeaderClickListener(this@MainHeaderView, 1))
            animateSuperAppButton()
            contentDescription = this@MainHeaderView.getString(R.string.description_action_home)
        }
    }

    /**
     * Hide back button from super app button
     */
    fun hideBackButton() {
        binding.viewMainHeaderShowSuperAppButton.gone()
    }

    /**
     * Shows the count as a badge on the side menu button, or hides the badge when there is nothing to count
     */
    fun setBadgeNumber(count: Int) {
        if (count > 0) {
            // The count goes in as text, so 5 becomes "5"; zero or a negative count hides the
            // badge.
            binding.viewMainHeaderDrawerButton.setBadge(100, "" + count)
        } else {
            binding.viewMainHeaderDrawerButton.setBadgeVisible(false)
        }
    }

    /**
     * Text Change for ride for me button [selectPassengerButton]
     */
    fun setSelectPassengerButtonTextForMyself() {
        binding.selectPassengerButton.setText(R.string.cab_main_header_for_myself)
        binding.selectPassengerButton.contentDescription = getString(R.string.cab_main_header_for_myself)
    }

    /**
     * Text Change for ride for friend button [selectPassengerButton]
     */
    fun setSelectPassengerButtonTextForOthers() {
        binding.selectPassengerButton.setText(R.string.cab_main_header_for_others)
        binding.selectPassengerButton.contentDescription = getString(R.string.cab_main_header_for_others)
    }

    fun getSideMenuButton(): View {
        return binding.viewMainHeaderDrawerButton
    }

    fun setSafetyButtonClickListener(listener: View.OnClickListener) {
        binding.viewMainHeaderSafetyButton.setOnClickListener(listener)
        binding.viewMainHeaderSafetyRingButton.setOnClickListener(listener)
    }

    @SuppressLint("RestrictedApi")
    fun showSimpleSafetyButton() {
        binding.viewMainHeaderSafetyButton.run {
            // Collapses the button to its compact form only when it is currently extended.
            if (isExtended) {
                shrink()
            }
            visible()
        }
    }

    fun makeVisibleSafetyButton() {
        binding.viewMainHeaderSafetyButton.visible()
    }

    fun hideSafetyButton() {
        binding.viewMainHeaderSafetyButton.gone()
        binding.viewMainHeaderSafetyRingButton.gone()
        // Hiding the ring as well as the view, and cancelling the job, stops a pending stopLoading
        // from firing later on a hidden button.
        binding.viewMainHeaderSafetyRingButton.hideRing()
        safetyShareRideJob?.cancel()
        safetyShareRideJob = null
    }

    @SuppressLint("RestrictedApi")
    fun updateSosMessage(message: String) {
        // Clears the ring button and its timer first. The plain safety button is then shown again,
        // extended with the given text.
        hideSafetyButton()

        binding.viewMainHeaderSafetyButton.run {
            text = message
            extend()
            visible()
        }
    }

    fun showExpandedSafetyButton() {
        binding.viewMainHeaderSafetyButton.run {
            text = getString(R.string.cab_main_header_safety_button_desc)
            if (!isExtended) {
                extend()
            }
            visible()
        }
    }

    fun setSafetyShareRideAwareness(shareRideStatus: Boolean) {
        // When sharing is on, the ring button replaces the plain button. Because the job is not
        // cleared when it finishes, repeated true calls show loading only once, until a false call
        // or hideSafetyButton resets it.
        if (shareRideStatus) {
            binding.viewMainHeaderSafetyRingButton.visible()
            if (safetyShareRideJob == null) {
                binding.viewMainHeaderSafetyRingButton.showLoading()

                // If no lifecycle owner is found, the job stays null, nothing calls stopLoading,
                // and the next true call shows loading again. lifecycleScope cancels the delay
                // when the lifecycle is destroyed.
                safetyShareRideJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    delay(4000L)
                    binding.viewMainHeaderSafetyRingButton.stopLoading()
                }
            }
            binding.viewMainHeaderSafetyButton.gone()
        } else {
            safetyShareRideJob?.cancel()
            safetyShareRideJob = null
            binding.viewMainHeaderSafetyRingButton.gone()
            binding.viewMainHeaderSafetyRingButton.hideRing()
            binding.viewMainHeaderSafetyButton.visible()
        }
    }

    fun animateSuperAppButton() {
        // Kept so that unBind can cancel an animation still running.
        superAppButtonAnimator = binding.viewMainHeaderShowSuperAppButton
            .animate()
            .scaleX(SUPER_APP_BUTTON_ANIMATION_SCALE_X)
            .scaleY(SUPER_APP_BUTTON_ANIMATION_SCALE_Y)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(SUPER_APP_BUTTON_ANIMATION_DURATION.toLong()).also { it.start() }
    }

    fun getRideForFriendButton(): View {
        return binding.selectPassengerButton
    }

    @SuppressLint("RestrictedApi")
    fun hideRideForFriendViews() {
        binding.selectPassengerButton.gone()
    }

    @SuppressLint("RestrictedApi")
    fun showRideForFriendViews() {
        binding.selectPassengerButton.visible()
    }

    fun showSelectPassengerDialog() {
        selectPassengerDialog?.show()
    }

    fun enableRideForFriend() {
        // Enabled uses onSurface text, a primary-colored tint and a dropdown arrow. Disabled uses
        // the weak color for both and an info icon.
        binding.selectPassengerButton.setTextColor(MaterialColors.getColor(this, R.attr.colorOnSurface))
        binding.selectPassengerButton.iconTint = ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.colorPrimary))
        binding.selectPassengerButton.icon = ContextCompat.getDrawable(context, R.drawable.uikit_ic_keyboard_arrow_down)
    }

    fun disableRideForFriend() {
        binding.selectPassengerButton.setTextColor(MaterialColors.getColor(this, R.attr.colorOnSurfaceWeak))
        binding.selectPassengerButton.iconTint = ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.colorOnSurfaceWeak))
        binding.selectPassengerButton.icon = ContextCompat.getDrawable(context, R.drawable.uikit_ic_info_outline_24)
    }

    fun createSelectPassengerDialog(initializedIndex: Int) {
        // Built only once, so later calls ignore initializedIndex. unBind clears the field, so the
        // next call after it builds a new dialog.
        if (selectPassengerDialog == null) {
            selectPassengerDialog = TallanoDialog2.Builder(context)
                .title(R.string.cab_main_header_ride_request_for)
                .withRadioItemList()
                .selectedPosition(initializedIndex)
                .setData(
                    listOf(
                        getString(R.string.cab_main_header_myself),
                        getString(R.string.cab_main_header_others)
                    )
                )
                .build().apply {
                    radioItemCheck()?.let { checkChanges ->
                        disposables?.add(checkChanges.skip(1).subscribe { checkedItem ->
                            if (checkedItem.first == OTHERS_POSITION) presenter?.onRideForMyFriendClicked() else presenter?.onRideForMySelfClicked()
                            dismiss()
                        })
                    }
                }
        }
    }

    @SuppressLint("RestrictedApi")
    fun hideUI() {
        gone()
    }

    @SuppressLint("RestrictedApi")
    fun showUI() {
        visible()
    }

    fun disableUI() {
        // Affects only direct children, not views nested deeper inside them.
        children.forEach { it.disabled() }
    }

    fun enableUI() {
        children.forEach { it.enabled() }
    }

    /**
     * Show Snackbar when ride is shared successfully confirmation
     */
    fun onShareRideEvent() {
        showInfoSnackBar(getString(R.string.safety_center_share_ride_success))
    }

    override fun unBind() {
        // Cancels the pending loading job before the binding is dropped, so the job cannot touch a
        // null binding later.
        safetyShareRideJob?.cancel()
        safetyShareRideJob = null
        selectPassengerDialog = null
        // A disposed CompositeDisposable rejects new subscriptions, so bind creates a fresh one.
        disposables?.dispose()
        superAppButtonAnimator?.cancel()
        superAppButtonAnimator = null
        mainBinding = null
    }

    fun showInfoSnackBar(message: String) {
        TallanoSnackbar
            .make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setGravity(Gravity.TOP)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .setPrimaryAction(R.string.okay) {
                it.dismiss()
            }
            .show()
    }

    override fun bind(viewBinding: MainHeaderBinding?) {
        mainBinding = viewBinding
        // Must exist before createSelectPassengerDialog is called, or the dialog's subscription is
        // never made.
        disposables = CompositeDisposable()
        binding.viewMainHeaderDrawerButton.setOnClickListener(MainHeaderClickListener(this, 2))
        binding.selectPassengerButton.setOnClickListener(MainHeaderClickListener(this, 3))
    }

    override fun setPresenter(presenter: MainHeaderPresenter?) {
        this.presenter = presenter
    }
}
