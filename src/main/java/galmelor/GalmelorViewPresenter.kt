/*
 * Builds an alert dialog from a ContentCard and reports its lifecycle to the interactor. present
 * gets the builder from createBuilder, which chooses content by payload type, wires the first two
 * supported actions to click listeners, and registers show, cancel and dismiss listeners before
 * showing. The dialog field holds the dialog only while it is on screen, which is when cancel and
 * dismiss have any effect.
 */
package galmelor

import android.app.Activity
import app.common.callbacks.GalmelorLogger as AppLogger
import app.galtedex.ContentCard
import app.galtedex.GalmelorActionResponse
import app.galtedex.GalmelorIdRequest
import app.galtedex.VoucherRequest2
import cab.tallano.snappuikit.dialog.TallanoAlertDialog

/**
 * Shows a ContentCard as an alert dialog. Only GalmelorIdRequest and VoucherRequest2 payloads
 * produce one.
 */
class GalmelorViewPresenter<D : ContentCard>(val interactor: GalmelorDialogInteractor,
                                           val data: D,
                                           val sourceId: String?) : CancellableDialog {

    var dialog: TallanoAlertDialog? = null

    override fun present(activity: Activity) {

        // Uses the same filter as createBuilder, so indexes 0 and 1 match the builder's button1
        // and button2; a null action list gives no buttons.
        val buttonList = data.actionList?.filterToSupportedButtonList() ?: emptyList()
        // createBuilder returns null for unsupported payload types; the method then logs and
        // returns, so no dialog is built or shown and nothing reaches the interactor.
        val builder: TallanoAlertDialog.Builder = createBuilder(data) ?: run {
            AppLogger.log("GalmelorViewPresenter", "Unsupported dialog")
            return
        }
        val dialog = builder.build(activity)
        if (buttonList.isNotEmpty()) {
            val buttonView1 = dialog.buttonView1
            val sourceId = sourceId
            buttonView1?.setOnClickListener(ButtonClickListener(this,
                                                                buttonView1,
                                                                sourceId,
                                                                buttonList[0]))
            val buttonView2 = dialog.buttonView2
            // A second listener is attached only when a second supported action exists; actions
            // beyond the second get no button.
            buttonList.getOrNull(1)?.let {
                buttonView2?.setOnClickListener(ButtonClickListener(this,
                                                                    buttonView2,
                                                                    sourceId,
                                                                    it))
            }
        }

        // Listeners are attached before show() so the show event is not missed. The presenter holds
        // the dialog from its show until its dismissal; a show and a cancel are told to the
        // interactor when the dialog has a source id.
        dialog.setOnShowListener {
            this.dialog = dialog
            sourceId?.let { interactor.dialogShowed(it) }
        }
        dialog.setOnCancelListener { sourceId?.let { interactor.dialogClosed(it) } }
        dialog.setOnDismissListener { this.dialog = null }
        dialog.show()

    }

    /**
     * Uses cancel rather than dismiss, so the cancel listener that reports dialogClosed can run;
     * with no shown dialog it does nothing.
     */
    override fun cancel() {
        dialog?.cancel()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    companion object {

        /**
         * A null or empty list leaves the builder unchanged; otherwise at most two buttons are
         * added, so for three supported actions only the first two appear.
         */
        private fun TallanoAlertDialog.Builder.maybeAddButtons(buttonList: ArrayList<DialogButton>?): TallanoAlertDialog.Builder {
            return apply {
                if (!buttonList.isNullOrEmpty()) {
                    button1(buttonList[0].text, buttonList[0].style)
                    buttonList.getOrNull(1)?.let {
                        button2(it.text, it.style)
                    }
                }
            }
        }

        private fun List<GalmelorActionResponse>.filterToSupportedButtonList(): ArrayList<DialogButton> {
            // Actions for which DialogButton.createOrNullFrom returns null are dropped, so for
            // actions [a, unsupported, c] the buttons are a and c.
            return mapNotNullTo(ArrayList(), DialogButton::createOrNullFrom)
        }

        fun createBuilder(payload: ContentCard,
                          initBuilder: TallanoAlertDialog.Builder = TallanoAlertDialog.Builder()): TallanoAlertDialog.Builder? {
            return when (payload) {
                is GalmelorIdRequest -> initBuilder.applyPayload(payload,
                                                               payload.actionList?.filterToSupportedButtonList())

                is VoucherRequest2 -> {
                    val builder = initBuilder.applyPayload(payload,
                                                           payload.actionList?.filterToSupportedButtonList())

                    // Show a copyable voucher code when the payload carries one
                    payload.voucher?.let {
                        // With a null voucher the elvis yields the builder unchanged, so the card
                        // shows without the code view.
                        builder.customViewAboveButtons(VoucherCodeCopyViewProvider(it))
                    } ?: builder
                }

                else -> null
            }
        }

        private fun TallanoAlertDialog.Builder.applyPayload(payload: ContentCard,
                                                          buttonList: ArrayList<DialogButton>?): TallanoAlertDialog.Builder {

            val builder =
                title(payload.title).description(payload.description).maybeAddButtons(buttonList)

            val imageUrl = payload.imageUrl

            // Null and empty urls skip the header image; any other string, even a blank one, is
            // wrapped in GlideImageSrc.
            return if (imageUrl.isNullOrEmpty()) {
                builder
            } else {
                builder.headerImage(GlideImageSrc(imageUrl))
            }
        }

    }
}
