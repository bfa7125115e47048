/*
 * Shows a full-screen intercity terms dialog whose description has a tappable terms link and whose
 * positive button requests the ride. show() finds the link text inside the description and wraps
 * it in a ClickableSpan. It then binds that text, builds the dialog and wires both buttons. Click
 * subscriptions are gathered in a CompositeDisposable that the dismiss listener disposes.
 */
package cab.tallano.cab.units.footer.cab_service_type

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import cab.tallano.cab.R
import cab.tallano.cab.databinding.DialogIntercityTermsConditionsBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import com.google.android.material.color.MaterialColors
import io.reactivex.disposables.CompositeDisposable

/**
 * Keeps only the context and the two callbacks, and each show() call builds a new dialog with its
 * own subscriptions.
 */
@MainThread
class InterCityRideConfirmationDialog(
    val context: Context,
    val onTermsClicked: () -> Unit,
    val onRequestRideClicked: () -> Unit
) {

    fun show() {
        val disposable = CompositeDisposable()
        val binding = DialogIntercityTermsConditionsBinding.inflate(LayoutInflater.from(context))

        // The link colour is resolved from the theme attribute on the inflated root, so it follows
        // the dialog's theme.
        val linkTextColor: Int = MaterialColors.getColor(binding.root, R.attr.colorSecondary)

        val onClick = { onTermsClicked() }

        val textViewDescription =
            binding.viewIntercityTermsConditionsDialogDescription

        val description = context.getString(R.string.intercity_terms_conditions_description)
        val linkText = context.getString(R.string.intercity_terms_and_conditions)

        var linkableDescription: SpannableString? = null

        // Make the terms part of the description a colored, non-underlined link
        if (description.contains(linkText)) {
            linkableDescription = SpannableString(description)
            // Only the first occurrence is linked; for a description "See Terms" and link text
            // "Terms", start is 4 and end is 9, covering exactly those five characters.
            val start = description.indexOf(linkText)
            val end = start + linkText.length

            linkableDescription.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    onClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false

                    // These are set after super, which applies the default link colour and
                    // underline, so they override them.
                    ds.color = linkTextColor
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // If the link text is not found, the layout's own description text and movement method
        // stay unchanged.
        linkableDescription?.let {
            // LinkMovementMethod passes taps on the text to the ClickableSpan; without it the link
            // would not respond.
            textViewDescription.movementMethod = LinkMovementMethod.getInstance()
            textViewDescription.text = it
        }

        val dialog = TallanoDialog2.Builder(context)
            .positiveBtnText(R.string.intercity_terms_conditions_positive_button)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .negativeBtnText(R.string.intercity_terms_conditions_negative_button)
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
            .withCustomView()
            .view(binding.root)
            .fullScreen(true)
            .showCancel(true)
            .cancelable(true)
            .showOnBuild(true)
            .build()

        // Here the ride callback runs before the dialog is dismissed.
        dialog.positiveClick()?.subscribe {
            onRequestRideClicked()
            dialog.dismiss()
        }?.let {
            disposable.add(it)
        }

        dialog.negativeClick()?.subscribe {
            dialog.dismiss()
        }?.let {
            disposable.add(it)
        }

        dialog.setOnDismissListener {
            disposable.dispose()
        }
    }
}
