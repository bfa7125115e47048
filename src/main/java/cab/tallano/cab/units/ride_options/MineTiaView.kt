/*
 * Drives a ride-options screen on top of a LinearLayout. It takes a view binding, sends taps and
 * switch changes from its cells and buttons to the presenter, and exposes setters the presenter
 * calls to change selection tints, captions, price text and animation, loading, error and info
 * views. bind must run before any setter, because each setter dereferences binding with !!. unBind
 * disposes the Rx subscriptions and clears binding, so a setter called after it throws a
 * NullPointerException.
 */
package cab.tallano.cab.units.ride_options

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.cab.R
import cab.snapp.cab.databinding.ViewMineTiaBinding as MineTiaBinding
import cab.tallano.passenger.units.ride_options.MineTiaPresenter
import app.ui.extensions.ViewUtils.getColorAttribute
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.utils.ThemeUtils.getDimenFromAttribute
import com.bumptech.glide.Glide
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class MineTiaView : LinearLayout, BaseViewWithBinding<MineTiaPresenter, MineTiaBinding> {
    /**
     * These constructors delegate to LinearLayout, so the view can be built in code or inflated
     * from XML with attributes and an optional default style.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * Every callback reaches the presenter through a safe call, so taps that arrive before
     * setPresenter are silently dropped.
     */
    private var presenter: MineTiaPresenter? = null
    /**
     * Set in bind and cleared in unBind; outside that window, every public method here fails on
     * its !! access.
     */
    private var binding: MineTiaBinding? = null
    /**
     * Holds only the Rx subscriptions made in bindClickListeners; the plain click listeners are
     * not tracked here.
     */
    private var compositeDisposable: CompositeDisposable? = null

    override fun setPresenter(presenter: MineTiaPresenter?) {
        this.presenter = presenter
    }

    /**
     * Must run after compositeDisposable is assigned; with a null container, the ?.add calls would
     * skip registration and unBind could not dispose those subscriptions.
     */
    private fun bindClickListeners() {
        // The cell's buttonClick stream and its own click listener both lead to
        // onSecondDestinationClicked.
        compositeDisposable?.add(binding!!.cabRalviRenSecondDestinationButtonCell.buttonClick().subscribe {
            presenter?.onSecondDestinationClicked()
        })
        binding!!.cabRalviRenSecondDestinationButtonCell.setOnClickListener {
            presenter?.onSecondDestinationClicked()
        }
        // Rx skip with a time span drops every switch change emitted in the first 500 ms after
        // subscribing, so a toggle made within half a second of bind never reaches
        // onRoundTripClicked.
        compositeDisposable?.add(binding!!.cabRalviRenRoundTripIconCell.switchChange().skip(500, TimeUnit.MILLISECONDS).subscribe {
            presenter?.onRoundTripClicked()
        })
        // navigationIconButton is nullable, so the close listener is attached only when the
        // toolbar provides that button.
        binding!!.cabRalviRenToolbar.navigationIconButton?.setOnClickListener {
            presenter?.onCloseClicked()
        }
        binding!!.cabRalviRenCalculatePriceRetryBtn.setOnClickListener {
            presenter?.onRetryPriceCalculationClicked()
        }
        // On the stop-time cell, a tap on the cell itself calls onStopTimeClicked, while its inner
        // button stream below calls onWaitingClicked, a separate presenter entry.
        binding!!.cabRalviRenStopTimeButtonCell.setOnClickListener {
            presenter?.onStopTimeClicked()
        }
        compositeDisposable?.add(binding!!.cabRalviRenStopTimeButtonCell.buttonClick().subscribe {
            presenter?.onWaitingClicked()
        })
        binding!!.cabRalviRenConfirmBtn.setOnClickListener {
            presenter?.onConfirmOptionsClicked()
        }
        binding!!.cabRalviRenCancelBtn.setOnClickListener {
            presenter?.onCloseClicked()
        }
    }

    override fun bind(binding: MineTiaBinding) {
        this.binding = binding
        // A fresh container is made on each bind because the previous one was disposed in unBind,
        // and a disposed CompositeDisposable disposes anything added to it at once.
        compositeDisposable = CompositeDisposable()
        // One theme dimension is read once and passed as both padding arguments to both button
        // cells.
        val padding = getDimenFromAttribute(context, R.attr.spaceSmall)
        binding.cabRalviRenSecondDestinationButtonCell.setButtonPadding(
            padding,
            padding,
        )
        binding.cabRalviRenStopTimeButtonCell.setButtonPadding(
            padding,
            padding,
        )
        bindClickListeners()
        binding.cabRalviRenToolbar.setElevation(0f)
    }

    override fun unBind() {
        compositeDisposable?.dispose()
        binding = null
    }

    /**
     * sets the second destination cell have selected and read only (cannot unselect).
     */
    fun setSecondDestinationSelectedAndReadOnly() {
        // The read-only variant also hides the button, so the user has no control left to clear
        // the selection; setSecondDestinationSelected differs only in showing it.
        binding!!.cabRalviRenSecondDestinationButtonCell.setMainIconTint(getColorAttribute(this, R.attr.colorSecondary)!!)
        binding!!.cabRalviRenSecondDestinationButtonCell.setOptionalIconVisibility(GONE)
        binding!!.cabRalviRenSecondDestinationButtonCell.buttonVisibility = GONE
    }

    fun setSecondDestinationSelected() {
        binding!!.cabRalviRenSecondDestinationButtonCell.setMainIconTint(getColorAttribute(this, R.attr.colorSecondary)!!)
        binding!!.cabRalviRenSecondDestinationButtonCell.setOptionalIconVisibility(GONE)
        binding!!.cabRalviRenSecondDestinationButtonCell.buttonVisibility = VISIBLE
    }

    fun setSecondDestinationUnselected() {
        // Unselected cells use the medium surface tint and show the optional icon in place of the
        // button; the !! throws if the theme lacks the colour attribute.
        binding!!.cabRalviRenSecondDestinationButtonCell.setMainIconTint(getColorAttribute(this, R.attr.colorOnSurfaceMedium)!!)
        binding!!.cabRalviRenSecondDestinationButtonCell.setOptionalIconVisibility(VISIBLE)
        binding!!.cabRalviRenSecondDestinationButtonCell.buttonVisibility = GONE
    }

    fun setRoundTripSelected() {
        binding!!.cabRalviRenRoundTripIconCell.setMainIconTint(getColorAttribute(this, R.attr.colorSecondary)!!)
        // Sets the switch from code and tints the icon with the secondary colour to match the
        // selected state.
        binding!!.cabRalviRenRoundTripIconCell.switchState = true
    }

    fun setRoundTripUnselected() {
        binding!!.cabRalviRenRoundTripIconCell.setMainIconTint(getColorAttribute(this, R.attr.colorOnSurfaceMedium)!!)
        binding!!.cabRalviRenRoundTripIconCell.switchState = false
    }

    fun setWaitingSelected() {
        binding!!.cabRalviRenStopTimeButtonCell.setMainIconTint(getColorAttribute(this, R.attr.colorSecondary)!!)
        binding!!.cabRalviRenStopTimeButtonCell.buttonVisibility = VISIBLE
        binding!!.cabRalviRenStopTimeButtonCell.setOptionalIconVisibility(GONE)
    }

    fun setWaitingUnselected() {
        // Mirrors setWaitingSelected: medium tint, button gone and optional icon shown.
        binding!!.cabRalviRenStopTimeButtonCell.setMainIconTint(getColorAttribute(this, R.attr.colorOnSurfaceMedium)!!)
        binding!!.cabRalviRenStopTimeButtonCell.buttonVisibility = GONE
        binding!!.cabRalviRenStopTimeButtonCell.setOptionalIconVisibility(VISIBLE)
    }

    fun showChooseWaitingDialog(waitingTitleList: List<String>, itemSelectedListener: Function1<Int, Unit>) {
        // Shows the dialog with this view's context; the listener receives an Int for the chosen
        // entry.
        showWaitingTimeDialog(context, waitingTitleList, itemSelectedListener)
    }

    fun setStopTime(stopTime: String?) {
        // A null stop time hides the caption; otherwise the text is set before the caption is
        // shown.
        if (stopTime == null) {
            binding!!.cabRalviRenStopTimeButtonCell.setCaptionVisibility(GONE)
        } else {
            binding!!.cabRalviRenStopTimeButtonCell.setCaptionText(stopTime)
            binding!!.cabRalviRenStopTimeButtonCell.setCaptionVisibility(VISIBLE)
        }
    }

    fun setStopTimeCellButtonText(text: String) {
        binding!!.cabRalviRenStopTimeButtonCell.buttonText = text
    }

    fun setSecondDestinationText(subtitle: String?) {
        // Same null rule as setStopTime, applied to the second-destination caption.
        if (subtitle == null) {
            binding!!.cabRalviRenSecondDestinationButtonCell.setCaptionVisibility(GONE)
        } else {
            binding!!.cabRalviRenSecondDestinationButtonCell.setCaptionText(subtitle)
            binding!!.cabRalviRenSecondDestinationButtonCell.setCaptionVisibility(VISIBLE)
        }
    }

    fun hideSecondDestination() {
        binding!!.cabRalviRenSecondDestinationButtonCell.gone()
    }

    fun hideWaiting() {
        binding!!.cabRalviRenStopTimeButtonCell.gone()
    }

    fun showErrorMessage(message: String) {
        // Shown at the top with the custom long duration; its action only dismisses the snackbar.
        TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(
                R.string.okay,
            ) {
                it.dismiss()
            }
            .show()
    }

    fun showLoading() {
        binding!!.cabRalviRenConfirmBtn.startAnimating()
    }

    fun hideLoading() {
        binding!!.cabRalviRenConfirmBtn.stopAnimating()
    }

    fun setConfirmOptionsButtonText(text: String?) {
        binding!!.cabRalviRenConfirmBtn.text = text
    }

    /**
     * setPrice passes an Int to the counting view, while updatePrice below writes a preformatted
     * string, or null, straight into its text.
     */
    fun setPrice(price: Int) {
        binding!!.cabRalviRenCountingPriceTv.setPriceText(price)
    }

    fun animateCountingPriceText(price: Int) {
        binding!!.cabRalviRenCountingPriceTv.animateText(price)
    }

    fun stopPriceAnimation() {
        binding!!.cabRalviRenCountingPriceTv.stopAnimation()
    }

    fun animateAndUpdatePrice(price: Int) {
        binding!!.cabRalviRenCountingPriceTv.animateFromZero(price)
    }

    fun updatePrice(price: String?) {
        binding!!.cabRalviRenCountingPriceTv.text = price
    }

    /**
     * Start and end values are only stored on the counting price view here; this class starts no
     * animation with them.
     */
    fun setPriceStartValue(startValue: Int) {
        binding!!.cabRalviRenCountingPriceTv.startValue = startValue
    }

    fun setPriceEndValue(endValue: Int) {
        binding!!.cabRalviRenCountingPriceTv.endValue = endValue
    }

    fun setPriceFormat(format: String?) {
        binding!!.cabRalviRenCountingPriceTv.setFormat(format)
    }

    fun setPriceAnimatorListener(listener: Animator.AnimatorListener?) {
        binding!!.cabRalviRenCountingPriceTv.setAnimatorListener(listener)
    }

    /**
     * Disables the confirm button and all three option cells; enableButtons re-enables the same
     * four, and the order of the calls does not matter.
     */
    fun disableButtons() {
        binding!!.cabRalviRenConfirmBtn.isEnabled = false
        binding!!.cabRalviRenRoundTripIconCell.isEnabled = false
        binding!!.cabRalviRenStopTimeButtonCell.isEnabled = false
        binding!!.cabRalviRenSecondDestinationButtonCell.isEnabled = false
    }

    fun enableButtons() {
        binding!!.cabRalviRenConfirmBtn.isEnabled = true
        binding!!.cabRalviRenRoundTripIconCell.isEnabled = true
        binding!!.cabRalviRenSecondDestinationButtonCell.isEnabled = true
        binding!!.cabRalviRenStopTimeButtonCell.isEnabled = true
    }

    fun showFreeRide() {
        binding!!.cabRalviRenFreeRideTv.visible()
    }

    fun hideFreeRide() {
        binding!!.cabRalviRenFreeRideTv.gone()
    }

    fun showPrice() {
        binding!!.cabRalviRenCountingPriceTv.visible()
        binding!!.viewMineTiaPriceCurrencyTv.visible()
    }

    fun hidePrice() {
        binding!!.cabRalviRenCountingPriceTv.gone()
        binding!!.viewMineTiaPriceCurrencyTv.gone()
    }

    /**
     * Replaces the price and currency with the retry button; hideConnectionErrorView makes the
     * price visible again even if hidePrice had hidden it.
     */
    fun showConnectionErrorView() {
        binding!!.cabRalviRenCountingPriceTv.gone()
        binding!!.viewMineTiaPriceCurrencyTv.gone()
        binding!!.cabRalviRenCalculatePriceRetryBtn.visible()
    }

    fun hideConnectionErrorView() {
        binding!!.cabRalviRenCountingPriceTv.visible()
        binding!!.viewMineTiaPriceCurrencyTv.visible()
        binding!!.cabRalviRenCalculatePriceRetryBtn.gone()
    }

    fun showConnectionErrorSnackbar() {
        // Unlike showErrorMessage, this uses a fixed string resource for both the message and the
        // action label.
        TallanoSnackbar.make(this, R.string.cab_ride_option_price_calculation_error, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(
                R.string.cab_ride_option_price_calculation_error_action_text,
            ) { tallanoSnackbar ->
                tallanoSnackbar.dismiss()
            }
            .setGravity(Gravity.TOP)
            .show()
    }

    fun setServiceTypeInfo(name: String?, iconUrl: String?) {
        // A null name clears the title; Glide loads the icon from iconUrl, centre-cropped into the
        // image view.
        binding!!.cabRalviRenServiceTypeTitleTv.text = name
        Glide.with(context)
            .load(iconUrl)
            .centerCrop()
            .into(binding!!.cabRalviRenServiceTypeImg)
    }

    fun updateInfoView(isGallaRo: Boolean) {
        // Exactly one of the two info text views is visible after the call, chosen by the flag.
        if (isGallaRo) {
            binding!!.cabRalviRenGallaRoInfoTv.visible()
            binding!!.cabRalviRenAldeZaInfoTv.gone()
        } else {
            binding!!.cabRalviRenAldeZaInfoTv.visible()
            binding!!.cabRalviRenGallaRoInfoTv.gone()
        }
    }

    fun showImPossibleDisablingOptionMsg(messageRes: Int) {
        // Short snackbar with no action, so it closes only when its duration ends; messageRes must
        // be a string resource id.
        TallanoSnackbar.make(this, messageRes, TallanoSnackbar.LENGTH_SHORT_CUSTOM).setGravity(Gravity.TOP).setIcon(R.drawable.uikit_ic_info_outline_24).show()
    }
}
