package dialogs

import android.content.Context
import android.view.LayoutInflater
import app.passkey.binding.DialogSuccessResultBinding
import cab.tallano.passenger.R
import cab.tallano.snappuikit.dialog.TallanoDialog2

/** The passkey created: the success sheet (title, text, one button), shown at once; the caller hears its button and close. */
fun showPasskeySuccessResult(context: Context): TallanoDialog2 {
    val binding = DialogSuccessResultBinding.inflate(LayoutInflater.from(context))
    binding.title.setText(R.string.create_passkey_successful_dialog_title)
    binding.description.setText(R.string.create_passkey_successful_dialog_description)
    return TallanoDialog2.Builder(context)
        .positiveBtnText(R.string.create_passkey_successful_dialog_positive_button)
        .withCustomView()
        .view(binding.root)
        .showCancel(true)
        .showOnBuild(true)
        .build()
}
