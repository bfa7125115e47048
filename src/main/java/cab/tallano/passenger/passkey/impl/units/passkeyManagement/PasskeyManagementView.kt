/*
 * Passkey management view that a presenter and binding are attached to. bind wires the toolbar and
 * deactivate cell clicks to PasskeyDialogClickListener, and styles the "more info" phrase inside
 * the description as a colored, clickable LearnMoreSpan. unBind drops the binding, after which
 * getBinding throws until bind is called again.
 */
package cab.tallano.passenger.passkey.impl.units.passkeyManagement

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import app.drawable3.R

import app.passkey.binding.PasskeyManagementBinding

import app.ui.color.ColorCompat

import app.ui.extensions.ViewUtils

import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2

import passkey.management.LearnMoreSpan
import passkey.management.PasskeyDialogClickListener
import passkey.management.PasskeyManagementPresenter

import io.reactivex.disposables.CompositeDisposable

class PasskeyManagementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle), BaseViewWithBinding<PasskeyManagementPresenter, PasskeyManagementBinding> {
    internal var presenter: PasskeyManagementPresenter? = null
    private var binding: PasskeyManagementBinding? = null
    var dialog: TallanoDialog2? = null
    /**
     * Created once with the view and never cleared or disposed here.
     */
    val disposables = CompositeDisposable()

    override fun unBind() {
        binding = null
    }

    override fun bind(binding: PasskeyManagementBinding?) {
        this.binding = binding

        // Both clicks use the same listener class, told apart only by the second argument, 0 or 1.
        getBinding().toolbar.setNavigationOnClickListener(PasskeyDialogClickListener(this, 0))
        getBinding().deactivatePasskeyCell.setOnClickListener(PasskeyDialogClickListener(this, 1))
        val description = ViewUtils.getString(this, R.string.passkey_management_description, "")
        val moreInfo = ViewUtils.getString(this, R.string.passkey_more_info, "")
        // The description is a format string, and moreInfo is substituted into it. For example,
        // "Read %s" with "Learn more" gives "Read Learn more", so start is 5 and both spans cover
        // 5 to 15.
        val fullText = description.format(moreInfo)
        // If the formatted text does not contain moreInfo, start is -1 and setSpan throws.
        val start = fullText.indexOf(moreInfo)
        val color = ColorCompat.getColor(this, R.attr.colorSecondary)
        val clickableSpannableString = SpannableString(fullText)
        clickableSpannableString.setSpan(ForegroundColorSpan(color), start, start + moreInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickableSpannableString.setSpan(LearnMoreSpan(this), start, start + moreInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is needed for the TextView to pass taps to LearnMoreSpan; without it
        // the span is only colored.
        getBinding().passkeyManagementDescriptionTXT.movementMethod = LinkMovementMethod.getInstance()
        getBinding().passkeyManagementDescriptionTXT.text = clickableSpannableString
    }

    private fun getBinding(): PasskeyManagementBinding {
        // Throws if called before bind or after unBind.
        return binding!!
    }

    override fun setPresenter(presenter: PasskeyManagementPresenter?) {
        this.presenter = presenter
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
