/*
 * Shows a full-screen intercity terms dialog whose description embeds the terms-and-conditions
 * phrase as a link in the theme's secondary color. Each show call builds a new layout, span,
 * dialog and CompositeDisposable. The link calls onTermsClicked. The positive and negative buttons
 * each dismiss the dialog before calling onRequestRideClicked or onCancelClicked, and all
 * subscriptions are disposed on dismiss.
 */
package app.cab

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater

import app.resources11.AttrResources
import app.resources11.StringResources
import cab.tallano.cab.databinding.DialogIntercityTermsConditionsBinding as InterCityTermsDialogBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable
import com.google.android.material.color.MaterialColors

class InterCityTermsDialog(
    val context: Context,
    val onTermsClicked: () -> Unit,
    val onRequestRideClicked: () -> Unit,
    val onCancelClicked: () -> Unit
) {

    fun show() {
        val disposables = CompositeDisposable()
        InterCityTermsDialogBinding.inflate(LayoutInflater.from(context)).apply {
            val colorSecondary =
                MaterialColors.getColor(root, AttrResources.colorSecondary)
            val clickAction = { onTermsClicked.invoke() }
            val termsAndConditionsText =
                context.getString(StringResources.intercity_terms_and_conditions)
            // format inserts the terms phrase into the description, so the phrase can be found
            // again below to place the span.
            val description = context.getString(
                StringResources.intercity_terms_conditions_description
            ).format(termsAndConditionsText)
            // If the formatted description lacks the phrase, no span is built, and the description
            // view keeps whatever text its layout gives it.
            val descriptionSpannableString = if (description.contains(termsAndConditionsText)) {
                SpannableString(description).apply {
                    // The span covers the first occurrence only; for example, a 20-character
                    // phrase found at index 8 gives the span [8, 28).
                    val spanStart = description.indexOf(termsAndConditionsText)
                    val spanEnd = spanStart + termsAndConditionsText.length
                    setSpan(
                        ColoredClickableSpan(clickAction, colorSecondary),
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                null
            }
            descriptionSpannableString?.let {
                viewIntercityTermsConditionsDialogDescription.apply {
                    // Without LinkMovementMethod, the ColoredClickableSpan would not receive
                    // clicks.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = it
                }
            }
            val dialog = TallanoDialog2.Builder(context)
                .positiveBtnText(StringResources.intercity_terms_conditions_positive_button)
                .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                .negativeBtnText(StringResources.intercity_terms_conditions_negative_button)
                .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
                .withCustomView()
                .view(root)
                .fullScreen(true)
                .showCancel(true)
                .cancelable(true)
                .showOnBuild(true)
                .build()

            // Both buttons dismiss the dialog first and only then call their callback.
            dialog.positiveClick()?.subscribe {
                dialog.dismiss()
                onRequestRideClicked()
            }?.also { disposables.add(it) }
            dialog.negativeClick()?.subscribe {
                dialog.dismiss()
                onCancelClicked()
            }?.also { disposables.add(it) }

            dialog.setOnDismissListener {
                disposables.dispose()
            }
        }
    }
}
