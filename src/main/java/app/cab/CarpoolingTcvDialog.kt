/*
 * Shows a terms acceptance dialog whose positive button stays disabled until the checkbox is
 * ticked. Its description turns the text between braces in the string resource into a clickable
 * link that calls onTcvInfoClicked. Positive clicks call the listener without dismissing,
 * cancelling calls onCancel, and the positive subscription is disposed on dismiss.
 */
package app.cab

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater

import app.resources11.StringResources
import app.ui.binding2.CarpoolingTcvDialogBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

fun showCarpoolingTcvAcceptanceDialog(
    context: Context,
    positiveBtnClickListener: () -> Unit,
    onTcvInfoClicked: () -> Unit,
    onCancel: () -> Unit
) {

    val disposables = CompositeDisposable()
    val binding = CarpoolingTcvDialogBinding.inflate(LayoutInflater.from(context))

    val dialog = TallanoDialog2.Builder(context)
        .title(StringResources.dialog_carpooling_acceptance_title)
        .positiveBtnText(context.getString(StringResources.dialog_carpooling_acceptance_button_text))
        .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
        .withCustomView()
        .view(binding.root)
        .showOnBuild(true)
        .showCancel(true)
        .build()

    // Starts disabled, so the button only works once the checkbox listener below enables it.
    dialog.disablePositiveButton()
    binding.dialogCarpoolingTcvAcceptanceCheckbox.setOnCheckedChangeListener { _, checked ->
        if (checked) dialog.enablePositiveButton() else dialog.disablePositiveButton()
    }

    val contentBuilderStr = StringBuilder(context.getString(StringResources.dialog_carpooling_acceptance_description))
    val spanStartIndex = contentBuilderStr.indexOf("{")
    val spanEndIndex = contentBuilderStr.indexOf("}")
    // The resource string must contain one { before one }. The closing brace is removed first so
    // that spanStartIndex still marks where the link text begins.
    contentBuilderStr.deleteCharAt(spanEndIndex)
    contentBuilderStr.deleteCharAt(spanStartIndex)
    val spanString = SpannableString(contentBuilderStr.toString())
    val clickableSpan = CallbackClickableSpan {
        onTcvInfoClicked.invoke()
    }
    // The end is spanEndIndex - 1 because removing the opening brace shifted the text left. For
    // example, "ab{cd}e" gives indices 2 and 5, and the span [2, 4) covers "cd" in "abcde".
    spanString.setSpan(clickableSpan, spanStartIndex, spanEndIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.dialogCarpoolingTcvAcceptanceDescription.apply {
        text = spanString
        // LinkMovementMethod lets the span receive clicks, and a transparent highlight hides the
        // pressed background.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    dialog.positiveClick()?.subscribe {
        positiveBtnClickListener()
    }?.let {
        disposables.add(it)
    }

    dialog.setOnDismissListener {
        disposables.dispose()
    }
    dialog.setOnCancelListener {
        onCancel()
    }

}
