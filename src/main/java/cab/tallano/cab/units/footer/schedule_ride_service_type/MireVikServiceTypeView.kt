/*
 * Renders the scheduled-ride service type footer and forwards user input to the presenter, which
 * calls back into the public methods here to update the view. bind builds the two-tab
 * voucher/options bar, sets the loading and disabled defaults, and subscribes to clicks. unBind
 * disposes those subscriptions and drops the binding. The binding is therefore only valid between
 * bind and unBind, because getBinding throws outside that window. The time picker, the promo
 * dialog, the price info dialog and the snackbars are each built here, but what they report is
 * decided by the presenter. The action button moves between disabled, loading and enabled through
 * a set of small methods.
 */
package cab.tallano.cab.units.footer.schedule_ride_service_type

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.cab.units.footer.promo_dialog.PromoDialogState
import cab.tallano.core.data.model.responses.AvailableDay
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.tab.TallanoTabLayout
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.tabs.TabLayout
import databinding.ViewScheduleRidePriceInfoBinding
import app.ui.binding2.ViewMireVikServiceTypeBinding
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import extensions.formatLong
import app.ui.extensions.getString
import app.ui.extensions.hideSoftKeyboard
import app.format.debounceClick
import app.format.getNotPredictedPriceValueSpannable
import app.format.getPriceValueSpannable
import app.ui.common2.PromoDialog
import app.resources11.AttrResources
import app.resources11.DrawableIds
import cab.tallano.passenger.R
import app.resources11.LayoutRes
import app.resources11.StringResources
import app.ride.rules.CancellationRulesDialog
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxbinding3.view.clicks
import footer.schedule_ride_service_type.MireVikServiceTypePresenter
import app.snackbar.TallanoSnackbar
import app.view.ext.getDimensionFromThemeAttribute
import app.cab.MireVikDialog

class MireVikServiceTypeView : ConstraintLayout, BaseViewWithBinding<MireVikServiceTypePresenter, ViewMireVikServiceTypeBinding> {
    /**
     * Created in bind and disposed and nulled in unBind, so click subscriptions live exactly as
     * long as one binding.
     */
    private var disposables: CompositeDisposable? = null
    @JvmField
    var presenter: MireVikServiceTypePresenter? = null
    private var binding: ViewMireVikServiceTypeBinding? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int = 0) : super(context, attrs, defStyleAttrs)

    @JvmField
    var dialog: TallanoDialog2? = null
    @JvmField
    var priceInfoDialog: TallanoDialog2? = null
    private val termsAndConditionDialog = CancellationRulesDialog(
        context,
        { cancellationRules, _ -> showError(cancellationRules) },
        {
        },
        {
        }
    )
    /**
     * The picked day, hour and minute reach the presenter, which takes the ride's time from the
     * picked minute; the day's own timestamp is not used.
     */
    private val timePickerDialog = MireVikDialog(
        context,
        {
        },
        { _, dayIndex, hourIndex, minuteIndex -> presenter?.onMireVikTimeSelected(dayIndex, hourIndex, minuteIndex) }
    )
    private var promoDialog: PromoDialog? = null
    /**
     * Holds only the indefinite price snackbar, so unBind can dismiss it; the short error and
     * success snackbars are not kept.
     */
    private var snackbar: TallanoSnackbar? = null

    override fun bind(binding: ViewMireVikServiceTypeBinding?) {
        this.binding = binding
        // A new container on every bind, because unBind leaves the old one disposed, and a
        // disposed container would reject further subscriptions.
        disposables = CompositeDisposable()

        // set default value for schedule ride time cell button overline
        getBinding().viewMireVikServiceTypeTimeCell.setOverLineVisibility(GONE)

        // set loading view
        getBinding().viewMireVikServiceTypeServiceType.loadingViewResource = LayoutRes.item_service_type_cell_shimmer
        // The service cell shows the shimmer layout from the first frame until
        // hideServiceCellPriceLoading is called.
        getBinding().viewMireVikServiceTypeServiceType.showLoadingView()

        getBinding().viewMireVikServiceTypeVoucherOptionTab.addItems(
            listOf(
                TallanoTabLayout.TabItemModel(
                    title = getString(StringResources.cab_promo_code_title),
                    startIconResId = DrawableIds.uikit_ic_voucher_24
                ),
                TallanoTabLayout.TabItemModel(
                    title = getString(StringResources.cab_service_type_ride_options),
                    startIconResId = DrawableIds.uikit_ic_filter_list_24
                )
            )
        )

        // The options tab starts disabled and is drawn at 60% opacity. getChildAt(0) is the tab
        // strip, and its child at OPTION_TAB_POSITION is that tab's view.
        getBinding().viewMireVikServiceTypeVoucherOptionTab.disableTab(OPTION_TAB_POSITION)
        (getBinding().viewMireVikServiceTypeVoucherOptionTab.getChildAt(0) as? ViewGroup)?.getChildAt(OPTION_TAB_POSITION)?.alpha = 0.6f
        // Forces left-to-right order so tab positions 0 and 1 keep the same on-screen order in RTL
        // locales as well.
        getBinding().viewMireVikServiceTypeVoucherOptionTab.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)

        getBinding().viewMireVikServiceTypeVoucherOptionTab.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Both actions fire on the tapped tab, whether it gains selection or has it already.
                    if (tab?.position == PROMOTION_TAB_POSITION) {
                        showPromoDialog()
                    } else if (tab?.position == OPTION_TAB_POSITION) {
                        // Deferred with post, so the presenter call runs after the current
                        // tab-selection event has finished, not inside the listener.
                        this@MireVikServiceTypeView.post {
                            presenter?.onEditMineTiaBtnClick()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Routing reselection through onTabSelected lets a second tap on the promo tab
                    // reopen the promo dialog.
                    onTabSelected(tab)
                }
            }
        )

        // Starts disabled until enableMireVikRequestBtn or stopMireVikRequestBtnLoading
        // enables it.
        getBinding().viewCabServiceTypeActionButton.disabled()

        // The action button and the time cell are debounced against rapid repeat taps. The voucher
        // tab click stream is not debounced.
        disposables?.add(getBinding().viewCabServiceTypeActionButton.clicks().debounceClick().subscribe { presenter?.onRequestBtnClicked() })
        disposables?.add(getBinding().viewMireVikServiceTypeTimeCell.buttonClick().debounceClick().subscribe { presenter?.onTimeButtonClicked() })
        disposables?.add(getBinding().viewMireVikServiceTypeVoucherOptionTab.clicks().subscribe { presenter?.onVoucherWidgetClicked() })
    }

    override fun setPresenter(presenter: MireVikServiceTypePresenter?) {
        this.presenter = presenter
    }

    private fun getBinding(): ViewMireVikServiceTypeBinding {
        // Throws if called before bind or after unBind, since binding is null then.
        return binding!!
    }

    override fun unBind() {
        priceInfoDialog?.dismiss()
        snackbar?.dismiss()
        disposables?.dispose()
        // Added after dispose; by then the container is already disposed, so it only empties it
        // before the reference is dropped.
        disposables?.clear()
        disposables = null
        binding = null
    }

    fun setMireVikTime(selectedTime: String) {
        // The cell now shows the chosen time as its caption and becomes tappable again so the time
        // can be changed.
        getBinding().viewMireVikServiceTypeTimeCell.setOverLineVisibility(GONE)
        getBinding().viewMireVikServiceTypeTimeCell.setCaptionVisibility(VISIBLE)
        getBinding().viewMireVikServiceTypeTimeCell.isEnabled = true
        getBinding().viewMireVikServiceTypeTimeCell.isClickable = true
        getBinding().viewMireVikServiceTypeTimeCell.setCaptionText(selectedTime)
    }

    fun displayMireVikAvailableTimes(availableTimes: List<AvailableDay>) {
        timePickerDialog.setMireVikAvailableTimes(availableTimes)
    }

    fun showMireVikTimePickerDialog() {
        timePickerDialog.show()
    }

    fun hideMireVikAvailableTimes() {
        // The comparison with true covers a nullable result from isShowing.
        if (timePickerDialog.isShowing() == true) {
            timePickerDialog.dismiss()
        }
    }

    fun startMireVikRequestBtnLoading() {
        // Disabled while animating so the request cannot be sent again.
        // stopMireVikRequestBtnLoading reverses both steps in the opposite order.
        getBinding().viewCabServiceTypeActionButton.disabled()
        getBinding().viewCabServiceTypeActionButton.startAnimating()
    }

    fun stopMireVikRequestBtnLoading() {
        getBinding().viewCabServiceTypeActionButton.stopAnimating()
        getBinding().viewCabServiceTypeActionButton.enabled()
    }

    fun editActionButtonTitle() {
        // Leaves the button disabled with the edit label; it stays that way until
        // enableMireVikRequestBtn or stopMireVikRequestBtnLoading runs.
        getBinding().viewCabServiceTypeActionButton.disabled()
        getBinding().viewCabServiceTypeActionButton.text = getString(StringResources.schedule_ride_edit_request)
    }

    fun mireVikServicePriceInfo(priceLow: Long, priceHigh: Long) {
        // Only the case where both bounds are zero shows the free-ride text. A zero low bound with
        // a nonzero high bound still prints as a range.
        if (priceLow == 0L && priceHigh == 0L) {
            getBinding().viewMireVikServiceTypeServiceType.setInformationText(getString(StringResources.cab_free_ride))
            return
        }
        val rial = getString(StringResources.rial)
        // The range order follows the presenter's RTL flag. With low 100000 and high 150000, LTR
        // renders low, dash, high, while RTL renders high, dash, low, so the smaller value reads
        // first in either direction. The rial label is added by getPriceValueSpannable.
        getBinding().viewMireVikServiceTypeServiceType.setInformationText(
            getPriceValueSpannable(
                context,
                if (presenter?.isCurrentLocalRtl == true) {
                    "${formatLocalizedNumber(priceHigh)} ${getString(StringResources.dash)} ${formatLocalizedNumber(priceLow)}"
                } else {
                    "${formatLocalizedNumber(priceLow)} ${getString(StringResources.dash)} ${formatLocalizedNumber(priceHigh)}"
                },
                rial
            )
        )
    }

    fun showServiceCellPriceLoading() {
        // Resets the cell for a fresh price load: the icon becomes the cash drawable at the
        // theme's spaceLarge size, and all three texts are cleared so no earlier values show under
        // the shimmer.
        getBinding().viewMireVikServiceTypeServiceType.let {
            it.delegateIconLoading { imageView ->
                val params = imageView?.layoutParams as? LayoutParams
                // The 0f fallback gives a zero-size icon if the theme lacks spaceLarge.
                params?.width = it.context.getDimensionFromThemeAttribute(AttrResources.spaceLarge, 0f).toInt()
                params?.height = it.context.getDimensionFromThemeAttribute(AttrResources.spaceLarge, 0f).toInt()
                imageView?.layoutParams = params
                imageView?.setImageResource(R.drawable.ic_cab_cash)
            }

            it.setTitleText("")
            it.setDescriptionText("")
            it.setInformationText("")
            it.showLoadingView()
        }
    }

    fun hideServiceCellPriceLoading() {
        getBinding().viewMireVikServiceTypeServiceType.hideLoading()
    }

    fun showMireVikPriceInfoDialog(title: String, description: String, imageUrl: String?) {
        // An already visible dialog is kept, so repeated calls, for example from the price
        // snackbar's action, do not stack dialogs.
        if (priceInfoDialog?.isShowing == true) return
        val priceInfoView = ViewScheduleRidePriceInfoBinding.inflate(LayoutInflater.from(context))
        priceInfoView.apply {
            viewMireVikPriceInfoTitleTv.text = title
            viewMireVikPriceInfoSubTitleTv.text = description
            // A null or empty URL leaves the image view with whatever the layout defines.
            if (!imageUrl.isNullOrEmpty()) {
                Glide.with(context).asDrawable().load(imageUrl).into(viewMireVikPriceInfoImg)
            }
            // The close icon and the positive button both dismiss the same dialog through the
            // priceInfoDialog field, which the build below assigns.
            viewMireVikPriceInfoCloseImg.setOnClickListener {
                priceInfoDialog?.dismiss()
            }
        }

        // A new dialog is built and shown on every call that passes the showing check, replacing
        // the previous reference.
        priceInfoDialog =
            TallanoDialog2
                .Builder(context)
                .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                .positiveBtnText(StringResources.cab_service_type_dialogs_got_it_btn)
                .withCustomView()
                .view(priceInfoView.root)
                .fullScreen(true)
                .cancelable(true)
                .showOnBuild(true)
                .build()

        priceInfoDialog?.positiveClick()?.subscribe {
            priceInfoDialog?.dismiss()
        }
    }

    /**
     * Short, top-anchored error snackbar whose OK action does nothing beyond the snackbar's own
     * handling. It is not stored, so unBind does not dismiss it.
     */
    fun showError(errorMessage: String) {
        TallanoSnackbar
            .make(
                this,
                errorMessage,
                BaseTransientBottomBar.LENGTH_SHORT
            )
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.okay) {
            }
            .show()
    }

    fun showErrorSnackbar(@StringRes errorMessageId: Int) {
        val errorMessage = context.getString(errorMessageId)
        showError(errorMessage)
    }

    /**
     * Indefinite, so it stays until its action is used or unBind dismisses it through the snackbar
     * field. Its "learn more" action opens the price info dialog with the given title, description
     * and image.
     */
    fun showPriceSnackbar(message: String, title: String, description: String, imageUrl: String) {
        val snackBar = TallanoSnackbar
            .make(
                this,
                message,
                BaseTransientBottomBar.LENGTH_INDEFINITE
            )
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.learn_more) {
                showMireVikPriceInfoDialog(title, description, imageUrl)
            }

        // The top offset comes from the theme's spaceMedium, falling back to 0.
        snackbar = snackBar.setTopOffset(context.getDimensionFromThemeAttribute(AttrResources.spaceMedium, 0f).toInt())
        snackbar?.show()
    }

    fun showSuccess(successMessage: String) {
        TallanoSnackbar
            .make(
                this,
                successMessage,
                BaseTransientBottomBar.LENGTH_SHORT,
            )
            .setType(TallanoSnackbar.TYPE_SUCCESS)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.okay) {
            }
            .show()
    }

    fun setServiceTypeName(serviceType: String) {
        // Each call adds a single tab titled with the name through addItems.
        getBinding().viewMireVikServiceTypeTabLayout.addItems(
            listOf(
                TallanoTabLayout.TabItemModel(
                    title = serviceType
                )
            )
        )
    }

    fun setServiceInfo(title: String?, icon: String?, description: String?) {
        // Null or empty arguments leave the current title, icon or description in place rather
        // than clearing it.
        if (!title.isNullOrEmpty()) {
            getBinding().viewMireVikServiceTypeServiceType.setTitleText(title)
        }

        if (!icon.isNullOrEmpty()) {
            getBinding().viewMireVikServiceTypeServiceType.delegateIconLoading { imageView ->
                Glide.with(context).load(icon).into(imageView!!)
            }
        } else {
            // Without an icon URL, the loading animation drawable is shown at spaceLarge size in
            // place of the service icon.
            getBinding().viewMireVikServiceTypeServiceType.delegateIconLoading { imageView ->
                val params = imageView?.layoutParams as? LayoutParams
                params?.width = context.getDimensionFromThemeAttribute(AttrResources.spaceLarge, 0f).toInt()
                params?.height = context.getDimensionFromThemeAttribute(AttrResources.spaceLarge, 0f).toInt()
                imageView?.layoutParams = params
                imageView?.setImageResource(R.drawable.loading_anim_color)
            }
        }

        if (!description.isNullOrEmpty()) {
            getBinding().viewMireVikServiceTypeServiceType.setDescriptionText(description)
        }
    }

    fun showPromoDialog() {
        promoDialog = PromoDialog.getInstance(
            context = context,
            promoText = presenter?.promoCode,
            state = presenter?.promoDialogState ?: PromoDialogState.EnterCodeState,
            imageUrl = presenter?.serviceTypePhotoUrl,
            promoDialogListener = object : PromoDialog.PromoDialogListener {
                // Cancel and dismiss both hand the current code to onHidePromo and differ only in
                // the isCancelled flag.
                override fun onCancel(promoCode: String) {
                    presenter?.onHidePromo(
                        promoCode = promoCode,
                        isCancelled = true
                    )
                }

                override fun onDismiss(promoCode: String) {
                    presenter?.onHidePromo(
                        promoCode = promoCode,
                        isCancelled = false
                    )
                }

                override fun onSubmitClicked(promoCode: String) {
                    // Only codes made entirely of printable ASCII pass. For example, "SAVE20" is
                    // accepted, while a code typed with non-Latin letters or digits fails and the
                    // dialog shows the English-keyboard error instead. An empty code also matches,
                    // because the pattern uses *.
                    if (promoCode.matches(Regex(VOUCHER_CODE_REGEX))) {
                        // On a valid code, the keyboard is hidden and the dialog is closed before
                        // the presenter receives the code.
                        hideSoftKeyboard()
                        promoDialog?.dismiss()
                        presenter?.onPromoSubmitClick(promoCode = promoCode)
                    } else {
                        promoDialog?.showError(StringResources.cab_voucher_use_english_keyboard)
                    }
                }

                override fun onRemoveVoucherClicked(promoCode: String?) {
                }
            },
            hasAppliedCode = false
        )

        promoDialog?.show()

        // Reported after show, so the presenter is told only once the dialog has been requested.
        presenter?.onPromoScreenShowed()
    }

    fun updateVoucherView(hasVoucherCode: Boolean) {
        if (hasVoucherCode) {
            // With a code applied, the promo tab is redrawn with a check icon added after the
            // voucher icon. Without one, only that second icon is removed and the title is kept.
            getBinding().viewMireVikServiceTypeVoucherOptionTab.updateTab(
                PROMOTION_TAB_POSITION,
                TallanoTabLayout.TabItemModel(
                    title = getString(StringResources.cab_promo_code_title, ""),
                    startIconResId = DrawableIds.uikit_ic_voucher_24,
                    secondIconResId = DrawableIds.uikit_ic_check_circle_24
                )
            )
        } else {
            getBinding().viewMireVikServiceTypeVoucherOptionTab.removeSecondaryIcon(PROMOTION_TAB_POSITION)
        }
    }

    fun showVoucherEnteredSnackBar() {
        TallanoSnackbar
            .make(
                this,
                StringResources.schedule_ride_voucher_entered,
                TallanoSnackbar.LENGTH_SHORT_CUSTOM
            )
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.got_it) {
            }
            .show()
    }

    fun enableMireVikRequestBtn() {
        getBinding().viewCabServiceTypeActionButton.enabled()
    }

    /**
     * The three strings are passed unchanged to CancellationRulesDialog.show.
     */
    fun showTermsAndConditionDialog(generalRules: String, cancellationRules: String, version: String) {
        termsAndConditionDialog.show(generalRules, cancellationRules, version)
    }

    fun formatLocalizedNumber(value: Long): String {
        // formatLong formats the number first, and the digits are then converted to the current
        // locale's numerals.
        return value.formatLong().changeNumbersBasedOnCurrentLocale(context)
    }

    fun setPriceWithNotPredictedMessage(notPredicted: String) {
        getBinding().viewMireVikServiceTypeServiceType.setInformationText(
            getNotPredictedPriceValueSpannable(
                context,
                notPredicted
            )
        )
    }

    companion object {
        const val PROMOTION_TAB_POSITION = 0

        // Printable ASCII characters only
        const val VOUCHER_CODE_REGEX = "^[\\x20-\\x7E]*$"
        const val OPTION_TAB_POSITION = 1
    }
}
