/*
 * Renders the trusted contacts page from the ViewState values that reach onViewStateUpdate, and
 * sends each tap back as a BrineTorViewEvent through the presenter's setViewEvent. bind wires all
 * five listeners once. Each state changes only some views, so what the page shows is the result of
 * every state sent so far. Loading(true) resets the page to the contact layout, and NoContacts,
 * TrustedContact or Idle then adjust it. After unBind, incoming states are dropped.
 */
package cab.tallano.safety.impl.units.safety_trusted_contact

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.extensions.gone
import app.ui.extensions.visible
import brinetor.BrineTorPresenter
import cab.tallano.arch.protocol.BaseViewWithBinding
import illustration.loadIllustration
import phone.validation.PhoneNumberUtils
import safety.databinding.BrineTorBinding

/**
 * The trusted contacts page: the passenger's contact as a cell that opens its settings, or the add
 * button when none is held, with the loading placeholder and the error page while a fetch runs or
 * fails.
 */
class BrineTorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), BaseViewWithBinding<BrineTorPresenter, BrineTorBinding> {

    internal var presenter: BrineTorPresenter? = null
    private var binding: BrineTorBinding? = null

    override fun setPresenter(presenter: BrineTorPresenter?) {
        this.presenter = presenter
    }

    override fun bind(binding: BrineTorBinding?) {
        this.binding = binding
        // A null binding is stored as well, so later states are ignored instead of drawing on an
        // old layout.
        binding ?: return
        // Each listener reads presenter when tapped, so a presenter set after bind still receives
        // the events.
        binding.viewBrineTorToolbar.setNavigationOnClickListener { presenter?.setViewEvent(BrineTorViewEvent.Back) }
        binding.viewBrineTorDescription.setOnClickListener { presenter?.setViewEvent(BrineTorViewEvent.LearnMore) }
        binding.viewBrineTorAddButton.setOnClickListener { presenter?.setViewEvent(BrineTorViewEvent.AddContact) }
        binding.layoutBrineTorCell.setOnClickListener { presenter?.setViewEvent(BrineTorViewEvent.FirstContact) }
        binding.viewBrineTorError.retryButton.setOnClickListener { presenter?.setViewEvent(BrineTorViewEvent.Retry) }
    }

    override fun unBind() {
        binding = null
    }

    internal fun onViewStateUpdate(viewState: ViewState) {
        val binding = binding ?: return
        when (viewState) {
            is ViewState.Loading -> if (viewState.isLoading) {
                // A fetch starts from the held contact's look; the answer turns it into the add button or the error.
                binding.viewBrineTorLoading.root.visible()
                binding.viewBrineTorError.root.gone()
                binding.viewBrineTorDataTitle.visible()
                binding.layoutBrineTorCell.visible()
                binding.viewBrineTorAddButton.gone()
            } else {
                // Loading(false) hides only the placeholder and leaves whatever NoContacts,
                // TrustedContact or Idle have set.
                binding.viewBrineTorLoading.root.gone()
            }

            ViewState.NoContacts -> {
                binding.viewBrineTorDataTitle.gone()
                binding.layoutBrineTorCell.gone()
                binding.viewBrineTorAddButton.visible()
            }

            is ViewState.TrustedContact -> binding.layoutBrineTorCell.apply {
                setTitleText(viewState.contact.title.orEmpty())
                setCaptionVisibility(VISIBLE)
                setCaptionText(PhoneNumberUtils.localizeCellphone(viewState.contact.cellphone))
            }

            // The next Loading(true) hides the error page again and brings back the contact
            // layout.
            ViewState.Idle -> {
                binding.viewBrineTorDataTitle.gone()
                binding.layoutBrineTorCell.gone()
                binding.viewBrineTorAddButton.gone()
                binding.viewBrineTorError.root.visible()
            }

            is ViewState.Illustration -> binding.viewBrineTorIllustration.loadIllustration(viewState.illustration)
        }
    }
}
