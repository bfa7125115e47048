/*
 * Renders the silent SOS screen for its presenter. bind wires the toolbar, the text-to-agent box,
 * its edit control, the cancel and the GPS cell to RalvaViaClickListener instances, and wires the
 * request button straight to the presenter. The public methods then switch views on and off as the
 * presenter calls them. binding throws once it has been cleared, so every method that touches the
 * screen's views must run between bind and unBind. The text-to-agent state lives in
 * textToAgentContent and in the chat box's enabled flag, and the companion reads both to decide
 * whether to open the dialog. Alert dialogs go through showDialog, which keeps at most one open.
 */
package cab.tallano.safety.sos.impl.units.safety_center_silent_sos

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.res2.Drawable2
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import databinding.SafetyCenterSilentSOSBinding
import illustration.IllustrationResource
import illustration.loadIllustration
import ralvavia.RalvaViaClickListener
import ralvavia.TalviViaRalvaViaPresenter
import sosresources.R

/**
 * The silent SOS screen: its request button, the state of the request as the safety team handles it, the GPS
 * cell, and the text the passenger sends the agent. One dialog (GPS, permission or solved) is held at a time,
 * beside the text-to-agent dialog.
 */
class TalviViaRalvaViaView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<TalviViaRalvaViaPresenter, SafetyCenterSilentSOSBinding> {

    internal var presenter: TalviViaRalvaViaPresenter? = null
    private var _binding: SafetyCenterSilentSOSBinding? = null
    /**
     * Throws a NullPointerException if read before bind or after unBind.
     */
    private val binding get() = _binding!!
    private var dialog: TallanoDialog2? = null
    private var textToAgentDialog: TallanoDialog2? = null

    /** The text the passenger last sent the agent; the dialog opens with it. */
    var textToAgentContent: String? = null
        private set

    override fun bind(binding: SafetyCenterSilentSOSBinding?) {
        _binding = binding
        // Reading through the property fails at once if bind was given null.
        this.binding.toolbar.setNavigationOnClickListener(RalvaViaClickListener(this, 3))
        this.binding.silentSosTextToAgent.setOnClickListener(RalvaViaClickListener(this, 0))
        this.binding.silentSosEditText.setOnClickListener(RalvaViaClickListener(this, 1))
        this.binding.silentSosCancel.setOnClickListener(RalvaViaClickListener(this, 2))
        this.binding.silentSosGpsCell.setOnClickListener(RalvaViaClickListener(this, 4))
        this.binding.silentSosActivate.setOnClickListener { presenter?.onSubmitSOSRequest() }
    }

    override fun setPresenter(presenter: TalviViaRalvaViaPresenter?) {
        this.presenter = presenter
    }

    override fun unBind() {
        // Only _binding is cleared here; the dialog cleanup that follows does not read the
        // binding.
        _binding = null
        dialog?.dismiss()
        dialog = null
        dismissTextToAgentDialog()
    }

    fun onInitializeView(illustration: IllustrationResource) {
        binding.silentSosIllustration.loadIllustration(illustration)
    }

    fun showLoading() = binding.silentSosLoading.visible()

    fun hideLoading() = binding.silentSosLoading.gone()

    fun setStatusMessage(message: String?) {
        binding.silentSosStatus.text = message
        // The status line is shown even for a null message, in which case it is empty.
        binding.silentSosStatus.visible()
    }

    fun hideStatusMessage() = binding.silentSosStatus.gone()

    fun showDescriptionMessage() {
        // The SMS notice is hidden, so after this call the notice and the description are not both
        // visible.
        binding.silentSosSms.gone()
        binding.silentSosDescription.visible()
    }

    fun hideDescriptionMessage() = binding.silentSosDescription.gone()

    /** Without the ride's channel the status comes by SMS: the notice takes the place of the status. */
    fun showUpdatingBySmsTextView() {
        binding.silentSosStatus.gone()
        binding.silentSosDescription.gone()
        binding.silentSosSms.visible()
    }

    fun setGPSButtonCellPreview(isOn: Boolean) {
        binding.silentSosGpsCell.text = getString(if (isOn) R.string.cab_silent_sos_gps_title else R.string.cab_silent_sos_turn_on_gps)
    }

    fun showCancelButton() = binding.silentSosCancel.visible()

    fun hideCancelButton() = binding.silentSosCancel.gone()

    /** The request is in: the text box takes the place of the request button. */
    fun showViewOfSendingTextToAgent() {
        // Clearing the stored text makes the next dialog open empty.
        textToAgentContent = null
        binding.silentSosActivate.gone()
        binding.silentSosTextToAgent.text = getString(R.string.cab_silent_sos_text_to_agent_description)
        binding.silentSosTextToAgent.visible()
        // silentSosEditText is shown only once a text exists, in showViewOfEditingTextToAgent.
        binding.silentSosEditText.gone()
    }

    fun showViewOfEditingTextToAgent(message: String) {
        // Stored so the next tap reopens the dialog with this text.
        textToAgentContent = message
        binding.silentSosActivate.gone()
        binding.silentSosTextToAgent.text = message
        binding.silentSosTextToAgent.visible()
        binding.silentSosEditText.visible()
    }

    /** The request is in: the chat box takes taps. */
    fun enableTextToAgentChatBox() {
        binding.silentSosTextToAgent.isEnabled = true
    }

    fun showTextToAgentDialog(content: String?) {
        // Only one text-to-agent dialog is open at a time.
        dismissTextToAgentDialog()
        // The layout's root is cast to EditText, so that layout must have an EditText as its root.
        val text = (LayoutInflater.from(context).inflate(R.layout.dialog_silent_sos_text_to_agent, null) as EditText)
            .apply { setText(content) }
        // The positive button reads the field when tapped, so it sends whatever the passenger has
        // typed by then.
        textToAgentDialog = TallanoDialog2.Builder(context)
            .title(R.string.cab_silent_sos_text_to_agent_title)
            .positiveBtnText(R.string.cab_silent_sos_text_to_agent_dialog_button)
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
            .doOnPositiveBtnClick { presenter?.onSendTextToAgent(text.text.toString()) }
            .showCancel(true)
            .cancelable(true)
            .showOnBuild(true)
            .withCustomView().view(text)
            .build()
    }

    fun dismissTextToAgentDialog() {
        textToAgentDialog?.dismiss()
        textToAgentDialog = null
    }

    /**
     * The type value and the offset are passed to the snackbar as they stand.
     */
    fun showTextSentToAgentSuccessfullySnackBar() = snackbar(R.string.cab_silent_sos_Text_sent_successfully, 1, 0)

    fun showErrorSnackBar(message: Int) = snackbar(message, 2, 0)

    /** Shown over the text-to-agent dialog, below the screen's top. */
    fun showErrorSnackBarWithTopOffset(message: Int) = snackbar(message, 2, binding.toolbar.height)

    /**
     * topOffset 0 places the snackbar at the top; a toolbar height moves it down by that amount,
     * for example 56 px for a 56 px toolbar.
     */
    private fun snackbar(message: Int, type: Int, topOffset: Int) {
        TallanoSnackbar.make(this, getString(message), TallanoSnackbar.LENGTH_LONG).apply {
            setType(type)
            setGravity(Gravity.TOP)
            setTopOffset(topOffset)
            setIcon(Drawable2.uikit_ic_info_outline_24)
            // The action's body is empty, so the OK button runs nothing here.
            setPrimaryAction(R.string.okay) {}
            show()
        }
    }

    fun showRequestSolvedDialog(positive: View.OnClickListener, negative: View.OnClickListener) {
        // Both buttons close the dialog through showDialog and then pass the clicked view to the
        // caller's listener.
        showDialog(
            TallanoDialog2.Builder(context)
                .title(R.string.cab_silent_sos_resolved_state_title)
                .description(R.string.cab_silent_sos_resolved_state_description)
                .positiveBtnText(R.string.cab_silent_sos_resolved_state_positive_button)
                .negativeBtnText(R.string.cab_silent_sos_okay_button),
            { positive.onClick(it) },
            { negative.onClick(it) },
        )
    }

    fun showNoLocationDialog(turnOn: DialogInterface.OnClickListener, retry: View.OnClickListener) {
        // turnOn receives the dialog field, read when tapped, which is the dialog just shown and
        // already dismissed, together with BUTTON_POSITIVE. Retry receives the clicked view.
        showDialog(
            TallanoDialog2.Builder(context)
                .title(R.string.cab_silent_sos_gps_title)
                .description(R.string.cab_silent_sos_gps_error_description)
                .positiveBtnText(R.string.cab_silent_sos_turn_on_gps)
                .negativeBtnText(R.string.try_again),
            { turnOn.onClick(dialog, DialogInterface.BUTTON_POSITIVE) },
            { retry.onClick(it) },
        )
    }

    fun showNoPermissionDialog(dismiss: DialogInterface.OnClickListener, back: View.OnClickListener) {
        // dismiss receives the dialog field with BUTTON_POSITIVE, and back receives the clicked
        // view.
        showDialog(
            TallanoDialog2.Builder(context)
                .title(R.string.no_location_permission_title)
                .description(R.string.no_location_permission_description)
                .positiveBtnText(R.string.no_location_permission_button_positive)
                .negativeBtnText(R.string.cancel),
            { dismiss.onClick(dialog, DialogInterface.BUTTON_POSITIVE) },
            { back.onClick(it) },
        )
    }

    /** Replaces the open dialog; either button closes it before its action runs. */
    private fun showDialog(builder: TallanoDialog2.BaseDialogBuilder, positive: (View) -> Unit, negative: (View) -> Unit) {
        // The earlier dialog is closed before the new one is built and shown.
        dialog?.dismiss()
        // Each of these dialogs is non-cancelable, so only its two buttons close it.
        val shown = builder.positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY).cancelable(false).showOnBuild(true).build()
        dialog = shown
        // dismiss runs before the action, so an action that opens another dialog through
        // showDialog starts with this one already closed.
        shown.setPositiveBtnClickListener { shown.dismiss(); positive(it) }
        shown.setNegativeBtnClickListener { shown.dismiss(); negative(it) }
    }

    companion object {
        /** The chat box opens the text-to-agent dialog only once the request is in. */
        @JvmStatic
        fun showTextToAgentDialogIfClickable(view: TalviViaRalvaViaView) {
            // The stored text is null after showViewOfSendingTextToAgent, so the dialog opens
            // either empty or with the last text sent.
            if (view.binding.silentSosTextToAgent.isEnabled) view.showTextToAgentDialog(view.textToAgentContent)
        }
    }
}
