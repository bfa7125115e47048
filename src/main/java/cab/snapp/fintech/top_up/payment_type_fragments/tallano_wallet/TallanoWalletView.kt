/*
 * Renders the wallet top-up payment screen. bind stores the generated binding, creates the dialog
 * helper and attaches confirm and amount-selector listeners that are built around this view. After
 * that, the presenter drives the screen through the state, credit, message, dialog and error
 * methods. Methods that reach views go through the binding getter, so they may only run between
 * bind and unBind. The dialog methods use safe calls on the helper and do nothing before bind.
 */
package cab.snapp.fintech.top_up.payment_type_fragments.tallano_wallet

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import butterknife.Unbinder
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.passenger.f.r as DialogHelper
import cab.tallano.extensions.formatDouble
import cab.tallano.fintech.databinding.PaymentTopUpPaymentTypeTallanoWalletBinding
import cab.tallano.fintech.top_up.payment_type_fragments.tallano_wallet.AmountFocusChangeListener
import cab.tallano.fintech.top_up.payment_type_fragments.tallano_wallet.AmountSelectorCallBack
import cab.tallano.fintech.top_up.payment_type_fragments.tallano_wallet.ConfirmButtonListener
import cab.tallano.fintech.top_up.payment_type_fragments.tallano_wallet.TallanoWalletPresenter
import cab.snapp.passenger.helpers.CenteredImageSpan
import cab.tallano.snappuikit_old.TallanoToast

class TallanoWalletView : ConstraintLayout, BaseViewWithBinding<TallanoWalletPresenter, PaymentTopUpPaymentTypeTallanoWalletBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var _binding: PaymentTopUpPaymentTypeTallanoWalletBinding? = null

    internal var presenter: TallanoWalletPresenter? = null

    private var uiHelper: DialogHelper? = null

    var binder: Unbinder? = null

    /**
     * Must run before any method that touches the layout; each call replaces the stored binding
     * and creates a new helper, and the listener objects receive this view rather than the
     * presenter.
     */
    override fun bind(binding: PaymentTopUpPaymentTypeTallanoWalletBinding) {
        _binding = binding
        uiHelper = DialogHelper(context)

        binding.confirmButton.setOnClickListener(ConfirmButtonListener(this))
        binding.amountSelectorView.run {
            setCallBack(AmountSelectorCallBack(this@TallanoWalletView))
            setOnAmountFocusChangeListener(AmountFocusChangeListener(this@TallanoWalletView))
        }

    }

    /**
     * display an error message to user
     *
     * @param errorResId error message string res id
     */
    fun displayError(@StringRes errorResId: Int) {
        // Resolves the resource with the view's context and reuses the String overload, so both
        // show the same toast.
        displayError(context.getString(errorResId))
    }

    /**
     * hide loading dialog
     */
    fun hideLoadingDialog() {
        uiHelper?.hideLoadingDialog()
    }

    /**
     * make active state components visible to user
     */
    fun makeActiveStateComponentsVisible() {
        // isVisible shows a group, isInvisible hides it but keeps its layout space, and isGone
        // removes it from layout; the limited group keeps its space here, so views constrained to
        // it keep their positions.
        binding.activeComponentsGroup.isVisible = true
        binding.limitedComponentsGroup.isInvisible = true
        binding.creditComponentsGroup.isVisible = true
    }

    /**
     * make active state without credit components visible to user
     */
    fun makeActiveStateWithoutCreditComponentsVisible() {
        binding.activeComponentsGroup.isVisible = true
        binding.limitedComponentsGroup.isInvisible = true
        // Differs from the active state only in collapsing the credit group with isGone, so it
        // takes no space at all.
        binding.creditComponentsGroup.isGone = true
    }

    /**
     * make limited state components visible to user
     *
     * @param creditState is credit state active or inactive
     */
    fun makeLimitedStateComponentsVisible(creditState: Boolean) {
        binding.activeComponentsGroup.isInvisible = true
        // A true creditState hides the credit group while keeping its space; false shows it, so
        // the credit group's visibility depends only on this flag.
        if (creditState) {
            binding.creditComponentsGroup.isInvisible = true
        } else {
            binding.creditComponentsGroup.isVisible = true
        }
        binding.limitedComponentsGroup.isVisible = true
    }

    /**
     * update credit to UI
     *
     * @param credit available credit amount
     */
    fun setCredit(credit: Long) {
        // The Long credit is formatted through the formatDouble extension before display.
        binding.currentCreditValueTextView.text = credit.formatDouble()
    }

    /**
     * set top up limitation message to UI
     *
     * @param message limitation message
     */
    fun setTopUpLimitationMessageText(message: String?) {
        // There are two leading spaces because the span below covers only index 0: the first space
        // is drawn as the icon and the second separates it from the text, so a null message yields
        // just the icon.
        val textMessage = "  ${message.orEmpty()}"
        val drawableRes = cab.tallano.fintech.R.drawable.fintech_ic_info_outline
        val drawableHeightRes = cab.tallano.fintech.R.dimen.icon_size_xtiny
        val drawableTintRes = cab.tallano.fintech.R.color.carbon_gray
        val spannableMessage = SpannableStringBuilder(textMessage)
        val drawableImage = ContextCompat.getDrawable(context, drawableRes)
        // The same dimension is used below for width and height, giving a square icon.
        val drawableHeight = context.resources.getDimension(drawableHeightRes).toInt()
        // If the drawable cannot be loaded, the text is shown without an icon but still with its
        // leading spaces.
        drawableImage?.let {
            it.setBounds(0, 0, drawableHeight, drawableHeight)
            DrawableCompat.setTint(it, ContextCompat.getColor(context, drawableTintRes))
            spannableMessage.setSpan(CenteredImageSpan(it), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // The SPANNABLE buffer type keeps the image span attached when the text is set.
        binding.topUpLimitationMessageTv.setText(spannableMessage, TextView.BufferType.SPANNABLE)
    }

    /**
     * display an error dialog to user
     *
     * @param error error message
     */
    fun showErrorDialog(error: String) {
        uiHelper?.showErrorDialog(error)
    }

    /**
     * display loading dialog to user
     */
    fun showLoadingDialog() {
        uiHelper?.showLoadingDialog()
    }

    /**
     * display no internet error dialog to user
     */
    fun showNoInternetErrorDialog() {
        uiHelper?.showNoInternetDialog()
    }

    override fun setPresenter(presenter: TallanoWalletPresenter) {
        this.presenter = presenter
    }

    override fun unBind() {
        // Only the binding is released, while the presenter and helper references stay; any later
        // layout access throws until bind runs again.
        _binding = null
    }

    /**
     * display an error message to user
     *
     * @param error error message
     */
    fun displayError(error: String) {
        // Uses only the context and not the binding, so unlike the state methods it works even
        // before bind or after unBind.
        TallanoToast.makeText(context, error)
            .textColor(ContextCompat.getColor(context, cab.tallano.fintech.R.color.cherry))
            .show()
    }

    /**
     * The non-null assertion throws when this is accessed before bind or after unBind clears
     * _binding.
     */
    private val binding
        get() = _binding!!
}
