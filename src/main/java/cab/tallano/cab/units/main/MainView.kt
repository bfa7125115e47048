package cab.tallano.cab.units.main

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.main.MainPresenter
import app.main.MainViewClickListener
import app.main.MainViewSnackbarCallback
import app.ui.binding2.MainViewBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.R
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import com.airbnb.lottie.LottieAnimationView

/**
 * The ride screen's main view: the map, the origin and destination selectors over its centre, the
 * header and footer containers and the in-app call strip. Its presenter shows the ride's steps on it.
 */
class MainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), BaseViewWithBinding<MainPresenter, MainViewBinding> {

    @JvmField
    var presenter: MainPresenter? = null

    @JvmField
    var shareRideDialog: TallanoDialog2? = null

    @JvmField
    var originSelectorBtn: LottieAnimationView? = null

    @JvmField
    var destinationSelectorBtn: LottieAnimationView? = null

    /** Attached to the origin selector once, on its first tap. */
    @JvmField
    var originAnimationListener: Animator.AnimatorListener? = null

    /** Attached to the destination selector once, on its first tap. */
    @JvmField
    var presenterListener: Animator.AnimatorListener? = null

    private var binding: MainViewBinding? = null

    override fun bind(binding: MainViewBinding) {
        this.binding = binding
        originSelectorBtn = binding.viewMainOriginSelector
        destinationSelectorBtn = binding.viewMainDestinationSelector
        binding.inAppCallStrip.setOnClickListener(MainViewClickListener(this, 0))
        binding.viewMainOriginSelector.setOnClickListener(MainViewClickListener(this, 2))
        binding.viewMainDestinationSelector.setOnClickListener(MainViewClickListener(this, 4))
    }

    override fun unBind() {
        shareRideDialog?.dismiss()
        shareRideDialog = null
        originSelectorBtn = null
        destinationSelectorBtn = null
        binding = null
    }

    override fun setPresenter(presenter: MainPresenter?) {
        this.presenter = presenter
    }

    fun getOriginSelectorBtn(): View? = originSelectorBtn

    fun getDestinationSelectorBtn(): View? = destinationSelectorBtn

    fun getOriginSelectorSuggestedPickupBtn(): View? = binding?.viewMainOriginSelectorSuggestedPickup

    fun getDestinationSelectorSuggestedPickupBtn(): View? = binding?.viewMainDestinationSelectorSuggestedPickup

    fun getFooterContainerView(): View? = binding?.viewMainFooterFragment

    fun getHeaderContainerView(): View? = binding?.viewMainHeaderFragment

    /** A tap on a selector, as the user's own tap: the selector's animation, then its click. */
    fun performOriginSelectorClick() {
        originSelectorBtn?.performClick()
    }

    fun performDestinationSelectorClick() {
        destinationSelectorBtn?.performClick()
    }

    fun showPins() {
        binding?.viewMainPinsContainer?.visible()
        binding?.viewMainCenterShadowIv?.visible()
    }

    fun hidePins() {
        binding?.viewMainPinsContainer?.gone()
        binding?.viewMainCenterShadowIv?.gone()
        binding?.viewMainCenterDotIv?.gone()
    }

    fun showOriginSelector() {
        originSelectorBtn?.visible()
        destinationSelectorBtn?.gone()
        binding?.viewMainDestinationSelectorSuggestedPickup?.gone()
    }

    fun setSuggestedPickupVisible(visible: Boolean) {
        binding?.viewMainOriginSelectorSuggestedPickup?.let { if (visible) it.visible() else it.gone() }
    }

    fun showInAppCallStrip(text: String) {
        binding?.inAppCallStrip?.apply {
            this.text = text
            visible()
        }
    }

    fun hideInAppCallStrip() {
        binding?.inAppCallStrip?.gone()
    }

    /** The voucher from the intent is applied; its action takes it back. */
    fun showVoucherAppliedSuccessSnackBar() {
        TallanoSnackbar.make(this, R.string.cab_applied_voucher_submitted, TallanoSnackbar.LENGTH_SHORT_CUSTOM)
            .setPrimaryAction(R.string.cab_undo_remove_voucher) { MainViewSnackbarCallback(this, 0).invoke(it) }
            .show()
    }

    fun showError(message: String) {
        TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_SHORT_CUSTOM).show()
    }

    companion object {
        /** The soft keyboard's state, handed on so that the map keeps its centre above it. */
        @JvmStatic
        fun onSoftKeyboardChanged(view: MainView, isOpen: Boolean) {
            view.presenter?.onSoftKeyboardChanged(isOpen)
        }
    }
}
