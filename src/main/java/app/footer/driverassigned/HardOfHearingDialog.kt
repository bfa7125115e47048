/*
 * Builds an accessibility dialog that shows the driver's name, avatar and an explanatory text,
 * then wires its buttons to the chat and SMS callbacks. With chat enabled the positive button
 * starts a chat and the negative one sends an SMS; without chat only the positive button is
 * labelled, and it sends an SMS. All setup runs in init, so show and dismiss just forward to the
 * built dialog and do nothing when build returned null.
 */
package app.footer.driverassigned

import android.content.Context
import android.view.LayoutInflater

import cab.tallano.snappuikit.dialog.TallanoDialog2

import app.ui.binding2.HardOfHearingDialogBinding
import app.ui.extensions.loadImageUrl
import resources.R

/**
 * Accessibility dialog that offers chat and/or SMS with the driver. Attaches
 * the button-click handlers; [dismiss]/[show] just forward to the built
 * `TallanoDialog2`.
 */
class HardOfHearingDialog(
    context: Context,
    @JvmField val chatEnabled: Boolean,
    driverName: String,
    avatarUrl: String?,
    @JvmField val onStartChatClick: () -> Unit,
    @JvmField val onSendSmsClick: () -> Unit
) {

    /**
     * Nullable because build may return null; every later use checks for null.
     */
    @JvmField
    val dialog: TallanoDialog2?

    init {
        val binding = HardOfHearingDialogBinding.inflate(LayoutInflater.from(context))
        binding.tvDriverName.setText(driverName as CharSequence)
        // The text mentions both chat and SMS, or SMS alone, matching the buttons configured
        // below.
        binding.tvText.setText(
            (if (chatEnabled) {
                context.getString(R.string.dialog_accessibility_hard_of_hearing_content_chat_and_sms)
            } else {
                context.getString(R.string.dialog_accessibility_hard_of_hearing_content_sms_only)
            }) as CharSequence
        )
        // A null or empty URL shows the placeholder avatar at once; otherwise the same placeholder
        // is also passed to loadImageUrl.
        if (avatarUrl == null || avatarUrl.length == 0) {
            binding.ivDriverAvatar.setImageResource(R.drawable.common_illus_driver_avatar)
        } else {
            val ivDriverAvatar = binding.ivDriverAvatar
            ivDriverAvatar.loadImageUrl(
                avatarUrl,
                R.drawable.common_illus_driver_avatar,
                true
            )
        }
        val builder = TallanoDialog2.Builder(context)
            .title(R.string.dialog_accessibility_hard_of_hearing_title)
            .cancelable(true)
            .showCancel(true) as TallanoDialog2.Builder
        // The negative button gets a label only when chat is enabled; without chat the positive
        // button carries the SMS action.
        if (chatEnabled) {
            builder.positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            builder.positiveBtnText(R.string.dialog_accessibility_hard_of_hearing_start_chat)
            builder.negativeBtnText(R.string.dialog_accessibility_hard_of_hearing_send_sms)
            builder.negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
        } else {
            builder.positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            builder.positiveBtnText(R.string.dialog_accessibility_hard_of_hearing_send_sms)
        }
        val customViewBuilder = builder.withCustomView()
        val root = binding.getRoot()
        dialog = customViewBuilder.view(root).build()
        if (dialog != null) {
            val positiveClicks = dialog!!.positiveClick()
            if (positiveClicks != null) {
                // The callback is picked by chatEnabled so that it matches the positive button's
                // label set above.
                positiveClicks.subscribe { if (chatEnabled) onStartChatClick() else onSendSmsClick() }
            }
        }
        if (dialog != null) {
            val negativeClicks = dialog!!.negativeClick()
            if (negativeClicks != null) {
                negativeClicks.subscribe { onSendSmsClick() }
            }
        }
        // The dismiss listener is empty, so dismissing the dialog calls neither callback.
        dialog?.setOnDismissListener { }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun show() {
        dialog?.show()
    }
}
