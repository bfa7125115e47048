/*
 * Builds and updates a cancel-ride heads-up dialog from server data. setDisplay inflates one
 * binding and builds the dialog only once, then on every call refills the title, subtitle,
 * display-specific area and prevention-action rows. Button clicks reach the callbacks through
 * debounced streams kept in a CompositeDisposable, which dismissDialog disposes before closing the
 * dialog. A positive click disables the button and shows loading until cancelButtonStopLoading
 * restores it. MoreInfoSpan routes taps on the trailing more-info text to onMoreInfoTextClicked.
 */
package cancelride.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import app.format.debounceClick
import app.resources11.AttrResources
import app.resources11.StringResources
import app.ui.binding2.CancelActionRowBinding
import app.ui.binding2.CancelRideDialogBinding
import app.ui.extensions.gone
import app.ui.extensions.loadImage
import app.ui.extensions.visible
import cab.tallano.snappuikit.utils.ThemeUtils as AndroidUtils
import cab.tallano.core.data.model.responses.CancellationDisplay
import cab.tallano.core.data.model.responses.HeadsUpButton
import cab.tallano.core.data.model.responses.HeadsUpButtonType
import cab.tallano.core.data.model.responses.HeadsUpButtons
import cab.tallano.core.data.model.responses.cancelride.ActionId
import cab.tallano.core.data.model.responses.cancelride.PreventionAction
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cancelreasons.getIcon
import io.reactivex.disposables.CompositeDisposable

/**
 * Dialog of cancel ride showing the cancellation fee heads-up
 */
@SuppressLint("SetTextI18n")
class CancelRideDialog(
    val context: Context,
    val onCancelRideButtonClicked: () -> Unit,
    val onDismissClicked: () -> Unit,
    val onMoreInfoTextClicked: () -> Unit,
    val onActionClicked: (ActionId) -> Unit,
) {

    /**
     * Default confirm label and mode. It is used when the server sends no confirm button, and its
     * mode is also the fallback for unmapped button types.
     */
    private val confirmButton = context.getString(StringResources.driver_assigned_cancel_ride) to TallanoDialog2.ButtonMode.ERROR_OUTLINED

    /**
     * Default dismiss button, used when headsUpButtons carries no dismiss button.
     */
    private val dismissButton = context.getString(StringResources.dialog_dismiss) to TallanoDialog2.ButtonMode.NORMAL

    /**
     * Maps a server button to a label and a dialog mode. A null text becomes empty,
     * NEUTRAL_OUTLINED maps to NORMAL_OUTLINED, and any unlisted type gets ERROR_OUTLINED from
     * confirmButton.
     */
    private fun HeadsUpButton.toButtonPair(): Pair<String, Int> {
        val text = this.text.orEmpty()
        val mode = when (type) {
            HeadsUpButtonType.ERROR_OUTLINED -> TallanoDialog2.ButtonMode.ERROR_OUTLINED
            HeadsUpButtonType.NORMAL -> TallanoDialog2.ButtonMode.NORMAL
            HeadsUpButtonType.NEUTRAL_OUTLINED -> TallanoDialog2.ButtonMode.NORMAL_OUTLINED
            HeadsUpButtonType.SECONDARY -> TallanoDialog2.ButtonMode.SECONDARY
            else -> confirmButton.second
        }
        return text to mode
    }

    /**
     * Holds the click subscriptions so dismissDialog can release them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Inflated on the first setDisplay call and reused by every later call.
     */
    private var binding: CancelRideDialogBinding? = null

    private var dialog: TallanoDialog2? = null

    fun setDisplay(
        cancellationDisplay: CancellationDisplay,
        cancelPreventionAction: List<PreventionAction>?,
        headsUpButtons: HeadsUpButtons?,
    ) {
        // setup binding
        binding = binding ?: CancelRideDialogBinding.inflate(LayoutInflater.from(context))

        // Buttons sent by the server take priority, and missing ones fall back to the defaults
        // above.
        val confirmButtonPair = headsUpButtons?.confirmButton?.toButtonPair() ?: confirmButton
        val dismissButtonPair = headsUpButtons?.dismissButton?.toButtonPair() ?: dismissButton

        // The dialog is built only once, so later setDisplay calls keep the first button texts and
        // modes and refresh only the content.
        if (dialog == null) {
            dialog = TallanoDialog2.Builder(context)
                .withCustomView()
                .view(binding!!.root)
                .positiveBtnText(confirmButtonPair.first)
                .positiveBtnMode(confirmButtonPair.second)
                .negativeBtnText(dismissButtonPair.first)
                .negativeBtnMode(dismissButtonPair.second)
                .showDivider(true)
                .showCancel(true)
                .cancelable(true)
                .showOnBuild(true)
                .build()

            // bind button events
            dialog?.positiveClick()?.debounceClick()?.subscribe {
                // Disabling the button and showing loading keeps repeated taps from firing the
                // cancel callback again until cancelButtonStopLoading runs.
                dialog?.disablePositiveButton()
                dialog?.showPositiveButtonLoading()
                onCancelRideButtonClicked()
            }?.let { disposables.add(it) }
            // The dismiss button closes through dismissDialog, which also disposes the click
            // subscriptions.
            dialog?.negativeClick()?.debounceClick()?.subscribe { dismissDialog() }?.let { disposables.add(it) }
            // Called whenever the dialog reports a dismissal, not only from the dismiss button.
            dialog?.setOnDismissListener {
                onDismissClicked()
            }
        }
        if (binding != null) {
            // Picks a binder by display subtype to fill the part of the layout specific to that
            // kind.
            CancellationDisplayBinder.from(cancellationDisplay).bind(binding!!)

            // The subtitle is the content, a space, then moreInfoText, with null treated as empty.
            // For example, content "Fee applies." and moreInfoText "More" give "Fee applies.
            // More", which has length 17.
            val headsUpSubTitle = cancellationDisplay.content + " " + cancellationDisplay.moreInfoText.orEmpty()
            binding!!.dialogRideCancellationFeeHeadsUpTitleTv.text = cancellationDisplay.title
            // Styling applies only when moreInfoText is non-empty and shorter than the whole
            // subtitle. Otherwise the plain subtitle is shown.
            binding!!.dialogRideCancellationFeeHeadsUpSubTitleTv.text =
                cancellationDisplay.moreInfoText
                    ?.takeIf { it.isNotEmpty() && headsUpSubTitle.length > it.length }
                    ?.let {
                        val spannableString = SpannableString(headsUpSubTitle)
                        // Colors the content with the medium on-surface color. The end index is
                        // length minus moreLength minus 1, so in the example 17 - 4 - 1 = 12,
                        // which covers "Fee applies." and leaves the space unstyled.
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                AndroidUtils.getColorFromAttribute(
                                    context,
                                    AttrResources.colorOnSurfaceMedium,
                                ),
                            ),
                            0,
                            headsUpSubTitle.length - it.length - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )

                        // Colors the trailing more-info text, indexes 13 to 17 in the example,
                        // with the secondary color.
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                AndroidUtils.getColorFromAttribute(
                                    context,
                                    AttrResources.colorSecondary,
                                ),
                            ),
                            headsUpSubTitle.length - it.length,
                            headsUpSubTitle.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )

                        // Makes the same trailing range clickable.
                        spannableString.setSpan(
                            MoreInfoSpan(this),
                            headsUpSubTitle.length - it.length,
                            headsUpSubTitle.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        spannableString
                    } ?: headsUpSubTitle
            // LinkMovementMethod lets the TextView pass taps on the text to MoreInfoSpan.
            binding!!.dialogRideCancellationFeeHeadsUpSubTitleTv.movementMethod = LinkMovementMethod.getInstance()

            // A null list hides the section, while an empty list shows it with no rows.
            if (cancelPreventionAction != null) {
                // Show prevention actions
                binding!!.headsupPreventionActions.visible()
                // Refresh prevention actions
                binding!!.headsupPreventionActions.removeAllViews()
                // Add a row for each prevention action
                cancelPreventionAction.forEachIndexed { index, action ->
                    val items = CancelActionRowBinding.inflate(LayoutInflater.from(context), null, false)
                    // The last row drops its divider so none trails below the list.
                    if (index == cancelPreventionAction.lastIndex) {
                        items.cancellationReasonDivider.gone()
                    }
                    items.cancellationReasonTv.text = action.title
                    // The icon comes from the action id through getIcon, not from the server.
                    items.cancellationActionIcon.loadImage(action.id.getIcon())
                    items.cancellationNavIcon.visible()
                    // Each row reports only its own action id.
                    items.root.setOnClickListener {
                        onActionClicked(action.id)
                    }
                    binding!!.headsupPreventionActions.addView(items.root)
                }
            } else {
                // Hide prevention actions
                binding!!.headsupPreventionActions.gone()
            }
        }
    }

    /**
     * Undoes the disabled and loading state set by the positive-button click. It has no effect
     * before the dialog is built.
     */
    fun cancelButtonStopLoading() {
        if (dialog != null) {
            dialog?.stopPositiveButtonLoading()
            dialog?.enablePositiveButton()
        }
    }

    /**
     * Disposes the click subscriptions, then closes the dialog. The dialog field itself is not
     * cleared.
     */
    fun dismissDialog() {
        // Clear disposables when dialogs dismiss
        if (disposables != null) {
            disposables.dispose()
            disposables.clear()
        }
        if (dialog != null) {
            dialog?.dismiss()
        }
    }

    /**
     * Returns false before the dialog has been built.
     */
    val isShowing: Boolean get() = dialog?.isShowing ?: false
}
