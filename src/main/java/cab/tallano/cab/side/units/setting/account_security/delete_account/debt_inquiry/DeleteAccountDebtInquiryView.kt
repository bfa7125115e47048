/*
 * Shows the debt inquiry before account deletion as one of four states: a shimmer while loading, a
 * debt to Tallano, a TallanoPay debt, or a fetch error. Each state method hides the other groups
 * and shows its own, so the last one called decides what is visible. Taps go to
 * DebtInquiryClickListener with an index: 0 for the close image, 1 for the delete button and 2 for
 * the cancel button. payDebtBtn gets 3 in the error state and 4 in the debt state. Every method
 * dereferences binding with !!, so calls are valid only between bind and unBind.
 */
package cab.tallano.cab.side.units.setting.account_security.delete_account.debt_inquiry

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import app.binding.DeleteAccountDebtInquiryBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import deleteaccount.debtinquiry.DebtInquiryClickListener
import deleteaccount.debtinquiry.DebtInquiryPresenter
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.formatDouble
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import androidx.core.content.ContextCompat
import app.resources16.DrawableResources
import app.resources16.StringResources
import app.snackbar.TallanoSnackbar

class DeleteAccountDebtInquiryView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ScrollView(context, attrs, defStyleAttr),
    BaseViewWithBinding<DebtInquiryPresenter, DeleteAccountDebtInquiryBinding> {
    private var binding: DeleteAccountDebtInquiryBinding? = null
    @JvmField var presenter: DebtInquiryPresenter? = null

    /**
     * Only the binding is dropped; presenter stays set until setPresenter is called again.
     */
    override fun unBind() {
        binding = null
    }

    override fun setPresenter(presenter: DebtInquiryPresenter) {
        this.presenter = presenter
    }

    override fun bind(binding: DeleteAccountDebtInquiryBinding) {
        this.binding = binding
        // Cancels any view animation left on the close shimmer item before the close listener is
        // attached.
        this.binding!!.shimmerLayout.itemCloseShimmer.clearAnimation()

        // The index selects which action the shared listener runs.
        this.binding!!.deleteAccountDebtInquiryCloseIMG.setOnClickListener(DebtInquiryClickListener(this, 0))
    }

    /**
     * Re-enables deleteAccountBtn and stops its animation, undoing showDeleteAccountLoading.
     */
    fun hideDeleteAccountLoading() {
        binding!!.deleteAccountBtn.isEnabled = true
        binding!!.deleteAccountBtn.stopAnimating()
    }

    /**
     * Only the Tallano debt group is shown. The amount text, pay button and icon are set only when
     * context is non-null. The amount text is the formatted amount with locale digits, then a
     * space, then the rial label built with an empty argument.
     */
    fun initDebtToSnapState(amount: Long) {
        binding!!.errorGroup.gone()
        binding!!.tallanoPayDebtGroup.gone()
        binding!!.dialogRoot.visible()
        binding!!.tallanoDebtGroup.visible()
        binding!!.deleteAccountDebtInquiryTitleTXT.text = getString(StringResources.debt_to_tallano_dialog_title)
        val context = context
        if (context != null) {
            val priceText = getString(StringResources.rial, "")
            val totalDebtAmount = amount.toDouble().formatDouble().changeNumbersBasedOnCurrentLocale(context).plus(" ").plus(priceText)
            binding!!.deleteAccountDebtInquiryTotalDebtAmountTXT.text = totalDebtAmount
            binding!!.payDebtBtn.text = getString(StringResources.debt_to_tallano_dialog_dialog_pay_button)
            // payDebtBtn is shared with the error state, and setting a listener replaces the
            // earlier one, so after this call a tap sends index 4 rather than 3.
            binding!!.payDebtBtn.setOnClickListener(DebtInquiryClickListener(this, 4))
            binding!!.deleteAccountDebtInquiryIcon.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.cash))
        }
    }

    /**
     * Only the TallanoPay group is shown. The delete (1) and cancel (2) listeners are attached each
     * time this state is entered.
     */
    fun initDebtToSnapPayState() {
        binding!!.errorGroup.gone()
        binding!!.tallanoDebtGroup.gone()
        binding!!.dialogRoot.visible()
        binding!!.tallanoPayDebtGroup.visible()
        binding!!.deleteAccountDebtInquiryIcon.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.credit_payment))
        binding!!.deleteAccountDebtInquiryTitleTXT.text = getString(StringResources.debt_to_tallano_pay_dialog_title)
        binding!!.deleteAccountDebtInquiryDescriptionTXT.text =
            getString(StringResources.debt_to_tallano_pay_dialog_description)

        binding!!.deleteAccountBtn.setOnClickListener(DebtInquiryClickListener(this, 1))
        binding!!.cancelBtn.setOnClickListener(DebtInquiryClickListener(this, 2))
    }

    /**
     * Also forces the icon visible and reuses payDebtBtn as the retry button, whose index 3
     * listener replaces any index 4 listener set by the debt state.
     */
    fun showDebtInquiryErrorState() {
        binding!!.dialogRoot.visible()
        binding!!.tallanoPayDebtGroup.gone()
        binding!!.tallanoDebtGroup.gone()
        binding!!.errorGroup.visible()
        binding!!.deleteAccountDebtInquiryIcon.visible()
        val context = context
        binding!!.deleteAccountDebtInquiryIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                DrawableResources.common_illus_error_on_phone
            )
        )
        binding!!.deleteAccountDebtInquiryDescriptionTXT.text = getString(StringResources.fetch_data_error_description)
        binding!!.deleteAccountDebtInquiryTitleTXT.text = getString(StringResources.fetch_data_error_title)
        binding!!.payDebtBtn.text = getString(StringResources.retry_inquiry)
        binding!!.payDebtBtn.setOnClickListener(DebtInquiryClickListener(this, 3))
    }

    /**
     * Hides all three content groups but leaves dialogRoot as it is; stopLoading only hides the
     * shimmer, so a state method must follow to show content again.
     */
    fun startLoading() {
        binding!!.tallanoPayDebtGroup.gone()
        binding!!.tallanoDebtGroup.gone()
        binding!!.errorGroup.gone()
        binding!!.shimmerLayout.root.visible()
        binding!!.shimmerLayout.root.startAnimation()
    }

    fun stopLoading() {
        binding!!.shimmerLayout.root.gone()
        binding!!.shimmerLayout.root.stopAnimation()
    }

    /**
     * Disabling the button while it animates stops it from taking more taps until
     * hideDeleteAccountLoading re-enables it.
     */
    fun showDeleteAccountLoading() {
        binding!!.deleteAccountBtn.startAnimating()
        binding!!.deleteAccountBtn.isEnabled = false
    }

    /**
     * Anchored to rootContainer rather than this view; a null message falls back to the general
     * server error text, and the duration is SNACKBAR_SHOW_TIME_IN_MILLIES.
     */
    fun showErrorMessage(errorMessage: String?) {
        val errorSnackBar = TallanoSnackbar.make(
            binding!!.rootContainer,
            errorMessage ?: getString(StringResources.general_server_error),
            SNACKBAR_SHOW_TIME_IN_MILLIES
        )
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableResources.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.okay) { }

        // Move the snackbar 50 pixels further down from the top.
        with(errorSnackBar.view) {
            // updateLayoutParams casts the snackbar view's params to
            // CoordinatorLayout.LayoutParams and throws if they are another type; for example, a
            // top margin of 0 becomes 50 while the other three margins stay the same.
            updateLayoutParams<CoordinatorLayout.LayoutParams> {
                setMargins(leftMargin, topMargin + 50, rightMargin, bottomMargin)
            }
        }

        errorSnackBar.show()
    }

    companion object {
        /**
         * Passed to TallanoSnackbar.make as the duration of the error snackbar.
         */
        private const val SNACKBAR_SHOW_TIME_IN_MILLIES = 8000
    }
}
