/*
 * Shows a dialog for one card taken from a VelbeVia's gallaRoInfo payload. The constructor
 * extracts that payload, setListener stores an optional callback, and showDialog inflates the
 * layout, builds a TallanoDialog2 around it, fills in the name, description, icon and property
 * text, then wires the clicks. The positive button and taps on the content report onClick; the
 * cancel button and any cancel report onCancel; each path then dismisses the dialog.
 */
package app.velbevia.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.campaign2.GallaRoInfo
import app.velbevia.VelbeVia
import app.ui.binding2.VelbeViaDialogBinding
import cab.tallano.common.helper.glide.glideLoad
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

class VelbeViaDialog(context: Context, velbeVia: VelbeVia) {

    private var dialog: TallanoDialog2? = null
    private var binding: VelbeViaDialogBinding? = null
    private val cardInfo: GallaRoInfo

    /**
     * Collects the positive and cancel click subscriptions made in showDialog.
     */
    private val disposable = CompositeDisposable()

    private val context: Context

    /**
     * Optional; every callback checks it for null, so a dialog without a listener simply
     * dismisses.
     */
    private var listener: VelbeViaDialogListener? = null

    init {
        this.context = context
        // The cast throws at construction if the payload is null or not an GallaRoInfo.
        cardInfo = velbeVia.gallaRoInfo.asWithInfo<GallaRoInfo>().payload
    }

    /**
     * Returns this so it can be chained before showDialog; a listener set later is still used,
     * because the callbacks read this field only when they fire.
     */
    fun setListener(velbeViaDialogListener: VelbeViaDialogListener): VelbeViaDialog {
        listener = velbeViaDialogListener
        return this
    }

    fun showDialog() {
        binding = VelbeViaDialogBinding.inflate(LayoutInflater.from(context))

        // Every later call on dialog and binding is null-safe, so a missing root skips building
        // and showing rather than throwing.
        dialog = binding?.root?.let { root ->
            TallanoDialog2.Builder(context)
                .withCustomView().view(root)
                .showDivider(true)
                .title(cardInfo.cardName)
                .titleCentered(false)
                .positiveBtnText(cardInfo.buttonText)
                .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                .fullScreen(false)
                .cancelable(true)
                .showCancel(true)
                .build()
        }

        dialog?.setCanceledOnTouchOutside(true)

        binding?.dialogVelbeViaName?.setText(cardInfo.cardTitle)
        binding?.dialogVelbeViaDescription?.setText(cardInfo.cardDescription)
        binding?.dialogVelbeViaIcon?.glideLoad(cardInfo.cardImageUrl)
        val cardData = cardInfo.metaData?.cardData
        // Missing metadata or empty card data shows as an empty string.
        binding?.dialogVelbeViaProperty?.setText(if (cardData == null || cardData.length == 0) "" else cardData)

        dialog?.positiveClick()?.subscribe {
            if (listener != null) listener!!.onClick()
            dialog?.dismiss()
        }?.let { disposable.add(it) }
        dialog?.cancelClick()?.subscribe {
            if (listener != null) listener!!.onCancel()
            dialog?.dismiss()
        }?.let { disposable.add(it) }
        // Back press and outside touches, enabled above, cancel the dialog and report onCancel
        // through here.
        dialog?.setOnCancelListener {
            if (listener != null) listener!!.onCancel()
            dialog?.dismiss()
        }

        // A tap anywhere in the custom content view is treated like the positive button.
        binding?.root?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (listener != null) listener!!.onClick()
                dialog?.dismiss()
            }
        })

        dialog?.show()
    }

}
