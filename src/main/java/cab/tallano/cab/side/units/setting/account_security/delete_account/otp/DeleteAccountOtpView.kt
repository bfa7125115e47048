package cab.tallano.cab.side.units.setting.account_security.delete_account.otp

import account.deletion2.DeleteAccountWarning
import databinding.DeleteAccountOtpBinding
import app.banning.dialog.ProfileDialogs
import app.deleteaccount3.DeleteAccountOtpPresenter
import app.resources16.DrawableResources
import app.resources16.StringResources
import app.snackbar.TallanoSnackbar
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import phone.validation.PhoneNumberUtils.localizeCellphone
import locale.LocaleManager
import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import java.util.concurrent.TimeUnit

/**
 * [DeleteAccountOtpView] is the implementation of [BaseViewWithBinding] class to build views.
 *
 * @param context The context of [DeleteAccountOtpView].
 * @param attributeSet is of type [AttributeSet].
 * @param defStyle is of type [Int].
 */
class DeleteAccountOtpView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle), BaseViewWithBinding<DeleteAccountOtpPresenter, DeleteAccountOtpBinding> {
    private var binding: DeleteAccountOtpBinding? = null
    /**
     * The timer's onTick also reads this, which is why unBind cancels the timer before clearing
     * the binding.
     */
    private val requiredBinding: DeleteAccountOtpBinding
        get() = binding!!

    /** reference to presenter take gets set by [setPresenter]. */
    private var presenter: DeleteAccountOtpPresenter? = null
    private var expireTimer: OtpExpireTimer? = null
    private var confirmDialog: TallanoDialog2? = null

    /**
     * Hide loading on positive button
     */
    fun hideLoading() {
        requiredBinding.viewDeleteAccountOtpPositiveBtn.stopAnimating()
    }

    /**
     * Init active state of otp
     *
     * @param duration otp remaining time
     */
    fun initActiveOtpState(duration: Long) {
        requiredBinding.viewDeleteAccountOtpRetryBtn.gone()
        requiredBinding.viewDeleteAccountOtpPositiveBtn.visible()
        // duration is in milliseconds and the timer ticks every 1000 ms; when it ends, the
        // presenter's onOtpTimerFinish is called.
        expireTimer = OtpExpireTimer(duration, this).also { timer -> timer.start() }
    }

    /** Init view in case otp is expired or request to submit a new otp request */
    fun initExpireOtpState() {
        requiredBinding.viewDeleteAccountOtpRetryBtn.visible()
        requiredBinding.viewDeleteAccountOtpPositiveBtn.gone()
        requiredBinding.viewDeleteAccountOtpExpireTXT.text = getString(StringResources.otp_not_received)
        removeOtpErrorState()
        // Clearing the pin fires the watcher added in initView, so the presenter receives an empty
        // code.
        requiredBinding.viewDeleteAccountOtpPinET.setText("")
    }

    /** Init view in case otp is not valid, this normally happens when otp is with in a valid time range but its not valid */
    fun initOtpInvalidState() {
        requiredBinding.viewDeleteAccountOtpErrorTXT.visible()
        requiredBinding.viewDeleteAccountOtpPinET.setError(true)
        requiredBinding.viewDeleteAccountOtpErrorTXT.text = getString(StringResources.invalid_otp_code)
    }

    /** Initializes the views. */
    fun initView(cellphone: String) {
        requiredBinding.viewDeleteAccountOtpPinET.focus()
        requiredBinding.toolbar.setNavigationOnClickListener { presenter?.onBackClicked() }
        // Each call adds another watcher, so running initView twice on one binding would report
        // each change twice.
        requiredBinding.viewDeleteAccountOtpPinET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                presenter?.onOtpCodeChanged(editable.toString())
            }
        })
        requiredBinding.viewDeleteAccountOtpPositiveBtn.setOnClickListener {
            presenter?.onPositiveButtonClicked()
        }
        val localize = localizeCellphone(cellphone)
        val localizedArgument = String.format(context.getString(StringResources.target_cellphone_otp), localize)
        val spannableStringBuilder = SpannableStringBuilder(localizedArgument)
        // Bolds the first occurrence of the localized number; localize must be non-null and appear
        // in the formatted text, otherwise the !! or a -1 index makes this throw.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            localizedArgument.indexOf(localize!!),
            localizedArgument.indexOf(localize) + localize.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requiredBinding.viewOtpDeleteAccountPhoneTXT.text = spannableStringBuilder
        requiredBinding.viewDeleteAccountOtpRetryBtn.setOnClickListener {
            presenter?.onRetryClicked()
        }
    }

    /** Remove otp request view's error state */
    fun removeOtpErrorState() {
        requiredBinding.viewDeleteAccountOtpErrorTXT.gone()
        requiredBinding.viewDeleteAccountOtpPinET.setError(false)
    }

    /** Show confirm delete account dialog */
    fun showConfirmDeleteAccountDialog(data: DeleteAccountWarning) {
        // Hides any earlier confirm dialog first, so only the most recent one is referenced.
        confirmDialog?.hide()
        confirmDialog = null
        val profileDialogs = ProfileDialogs()
        context?.let {
            confirmDialog = profileDialogs.showConfirmDeleteAccountDialog(
                it,
                data,
            ) { confirmed -> if (confirmed) presenter?.onConfirmDeleteAccountClicked() }
        }
    }

    /**
     * Show error message
     * @param message error message
     */
    fun showErrorMessage(message: String) {
        TallanoSnackbar
            .make(
                this,
                message,
                -1,
            )
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableResources.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.okay) { it.dismiss() }
            .show()
    }

    /** Show general error message */
    fun showGeneralErrorMessage() {
        TallanoSnackbar
            .make(
                this,
                getString(StringResources.general_server_error),
                -1,
            )
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableResources.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.okay) { it.dismiss() }
            .show()
    }

    /** Show loading state on positive button of view */
    fun showLoading() {
        // Retry stays hidden after hideLoading; only initExpireOtpState shows it again.
        requiredBinding.viewDeleteAccountOtpRetryBtn.gone()
        requiredBinding.viewDeleteAccountOtpPositiveBtn.startAnimating()
    }

    /** [OtpExpireTimer] to initializing the timer on the OTP entering screen. */
    class OtpExpireTimer(
        millisecond: Long,
        private val view: DeleteAccountOtpView
    ) : CountDownTimer(millisecond, 1000) {
        /** Called when Timer reaches the finished time. */
        override fun onFinish() {
            view.presenter?.onOtpTimerFinish()
        }

        /**
         * Called when timer is ticking.
         *
         * @param millisUntilFinished Remaining time till end of timer in milliseconds.
         */
        override fun onTick(millisUntilFinished: Long) {
            // Minutes, then leftover seconds: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
            // so "02:05".
            val formatter = "%02d:%02d".format(
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),
            )
            // Digits are converted for the current locale before being inserted into the expiry
            // text.
            view.requiredBinding.viewDeleteAccountOtpExpireTXT.text = String.format(
                view.context.getString(StringResources.otp_expire_time),
                LocaleManager.getInstance().changeNumbersBasedOnCurrentLocale(formatter),
            )
        }
    }

    override fun bind(item: DeleteAccountOtpBinding) {
        binding = item
    }
    override fun unBind() {
        // Cancelling first stops later ticks from reading the binding after it is set to null.
        expireTimer?.cancel()
        expireTimer = null
        confirmDialog?.dismiss()
        confirmDialog = null
        binding = null
    }

    override fun setPresenter(presenter: DeleteAccountOtpPresenter) {
        this.presenter = presenter
    }

    companion object
}
