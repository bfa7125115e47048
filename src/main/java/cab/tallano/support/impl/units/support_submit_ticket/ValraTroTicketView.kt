/*
 * A LinearLayout that shows the submit-ticket form. It sends toolbar back clicks and submit clicks
 * to the presenter, and exposes setters the presenter calls to fill the topic cell, enable or
 * animate the submit button, show error snackbars and show a success dialog. Every view getter
 * reads requiredBinding, so bind must run before any of them and none may run after unBind. The
 * confirm dialog and its content binding are created lazily and then reused for every success
 * display.
 */
package cab.tallano.support.impl.units.support_submit_ticket

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import illustration.IllustrationResource
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.resources21.DrawableIds
import cab.tallano.passenger.PassengerStringResources
import app.resources21.ViewIds
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import valratro.ValraTroTicketPresenter
import app.support2.SubcategoryModel
import app.support.viewbinding.DialogViewBinding
import app.support.viewbinding.ValraTroTicketBinding
import io.reactivex.Observable

class ValraTroTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BaseViewWithBinding<ValraTroTicketPresenter, ValraTroTicketBinding> {
    /**
     * Inflated without a parent because its root is passed to the dialog builder as the custom
     * view.
     */
    private val dialogViewBinding: DialogViewBinding by lazy {
        DialogViewBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Built on first access and kept for the life of this view, so repeated successes reuse one
     * dialog instance.
     */
    private val confirmDialog: TallanoDialog2 by lazy {
        TallanoDialog2.Builder(context)
            .withCustomView()
            .title(PassengerStringResources.support_request)
            .titleCentered(true)
            .view(dialogViewBinding.root)
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY_OUTLINED)
            .positiveBtnText(PassengerStringResources.go_to_support)
            .fullScreen(true)
            .cancelable(false)
            .build()
    }

    private var presenter: ValraTroTicketPresenter? = null
    private var binding: ValraTroTicketBinding? = null

    /**
     * Throws a NullPointerException before bind or after unBind, and toolbar, button, ticketCell
     * and editText all depend on it.
     */
    private val requiredBinding: ValraTroTicketBinding
        get() {
            return binding!!
        }

    private val toolbar: TallanoToolbar
        get() {
            return requiredBinding.valraTroTicketToolbar
        }

    private val button: IxbeFen
        get() {
            return requiredBinding.supportTicketButton
        }

    private val ticketCell: IconCell
        get() {
            return requiredBinding.valraTroTicketCell
        }

    private val editText: TextInputEditText
        get() {
            return requiredBinding.ticketEditText
        }

    /**
     * Adds a watcher rather than replacing one, so each call registers another watcher on the same
     * field.
     */
    fun setTextWatcher(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    fun setSubmitButtonEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    /**
     * A non-null banner or description is shown on its row, and a null one hides that row. A null
     * category or title leaves the previous title text in place.
     */
    fun setTicketTopic(
        ticketCategory: SubcategoryModel?,
        ticketBanner: String?,
        ticketDescription: String?
    ) {
        if (ticketBanner != null) {
            ticketCell.setOverLineText(ticketBanner)
            ticketCell.setOverLineVisibility(View.VISIBLE)
        } else {
            ticketCell.setOverLineVisibility(View.GONE)
        }
        ticketCategory?.title?.let { ticketCell.setTitleText(it) }
        if (ticketDescription != null) {
            ticketCell.setCaptionText(ticketDescription)
            ticketCell.setCaptionVisibility(View.VISIBLE)
        } else {
            ticketCell.setCaptionVisibility(View.GONE)
        }
    }

    /**
     * Hides only the overline, so the title and caption keep their current visibility.
     */
    fun hideTicketPreview() {
        ticketCell.setOverLineVisibility(View.GONE)
    }

    fun showButtonLoading() {
        button.startAnimating()
    }

    fun hideButtonLoading() {
        button.stopAnimating()
    }

    fun showError(msg: String? = null) {
        // Null, empty or whitespace-only messages fall back to the network connection problem
        // string; for example, showError(" ") shows that generic text.
        val snackbar = if (msg.isNullOrBlank()) {
            TallanoSnackbar.make(
                requiredBinding.root,
                context.getString(PassengerStringResources.network_connection_problem),
                Snackbar.LENGTH_LONG
            )
        } else {
            TallanoSnackbar.make(requiredBinding.root, msg, Snackbar.LENGTH_LONG)
        }
        // The primary action has an empty handler.
        snackbar.setPrimaryAction(PassengerStringResources.support_ok) { }
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .show()
    }

    fun showSuccessDialog(illustrationResource: IllustrationResource) {
        // File and URL illustrations become the Glide model, and every other type maps to null.
        val illusImage: Any? =
            when (illustrationResource) {
                is IllustrationResource.FileIllustration -> {
                    illustrationResource.file
                }
                is IllustrationResource.UrlIllustration -> {
                    illustrationResource.imageUrl
                }
                else -> null
            }

        // The dialog is shown from the load callbacks, so it appears once the illustration load
        // finishes, with or without the image. Other illustration types pass a null model.
        Glide.with(this).load(illusImage)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // If the dialog has no view with this id, the safe call skips the image but
                    // the dialog is still shown.
                    confirmDialog.findViewById<AppCompatImageView?>(ViewIds.support_submit_ticket_success_illus)?.setImageDrawable(resource)
                    confirmDialog.show()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    confirmDialog.show()
                }

                // Nothing is held from the drawable beyond setting it on the image view, so
                // clearing needs no cleanup here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    fun dismissSuccessDialog() {
        confirmDialog.dismiss()
    }

    /**
     * Reading confirmDialog here builds the dialog if it has not been built yet.
     */
    fun dialogPositiveClicks(): Observable<Unit>? {
        return confirmDialog.positiveClick()
    }

    override fun unBind() {
        confirmDialog.isShowing
        // Dismisses the success dialog before the binding is dropped, so no dialog stays attached
        // once this view is unbound.
        confirmDialog.dismiss()
        // From here until the next bind, any call that reaches requiredBinding throws.
        binding = null
    }

    override fun bind(binding: ValraTroTicketBinding?) {
        this.binding = binding
        // The binding is stored first because toolbar and button resolve through it. The presenter
        // is read when a click happens, so setPresenter may run before or after bind, and clicks
        // do nothing while it is null.
        toolbar.setNavigationOnClickListener {
            presenter?.onBackPressed()
            Unit
        }
        button.setOnClickListener {
            // The field text is read at click time, so the submitted value is whatever the field
            // holds when the button is pressed.
            presenter?.onSubmitClicked(editText.text.toString())
        }
    }

    override fun setPresenter(presenter: ValraTroTicketPresenter?) {
        this.presenter = presenter
    }
}
