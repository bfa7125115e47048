/*
 * Safety-center screen view that passes toolbar back and four button taps to its presenter, and
 * lets callers show or hide the support and emergency call buttons. bind stores the binding and
 * wires the listeners, and unBind clears it. The show and hide methods go through the binding, so
 * they only work between bind and unBind. While no presenter is set, taps do nothing.
 */
package cab.snapp.cab.units.safety_center

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.cab.R
import cab.tallano.cab.databinding.ViewTalviViaBinding
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible

class TalviViaView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<TalviViaPresenter, ViewTalviViaBinding> {
    private var _binding: ViewTalviViaBinding? = null

    /**
     * Throws if read before bind or after unBind, because the backing field is then null.
     */
    private val binding: ViewTalviViaBinding
        get() = _binding!!

    override fun setPresenter(presenter: TalviViaPresenter?) {
        this.presenter = presenter
    }

    private var presenter: TalviViaPresenter? = null

    override fun unBind() {
        _binding = null
    }

    override fun bind(binding: ViewTalviViaBinding) {
        _binding = binding
        // Each listener reads the presenter when the tap happens, so setPresenter may be called
        // before or after bind.
        binding.toolbar.setNavigationOnClickListener { presenter?.onToolbarBackClick() }
        binding.educationalContent.setOnClickListener { presenter?.onEducationalContentClick() }
        binding.shareTrip.setOnClickListener { presenter?.onShareTripClick() }
        binding.callSupport.setOnClickListener { presenter?.onCallSupportClick() }
        binding.callEms.setOnClickListener { presenter?.onCallEmsClick() }

        val sideSheetToolbar = binding.toolbar
        sideSheetToolbar.title = getString(R.string.cab_safety_text)
    }

    fun hideCallEms() {
        binding.callEms.gone()
    }

    fun hideCallSupport() {
        binding.callSupport.gone()
    }

    fun showCallEms() {
        binding.callEms.visible()
    }

    fun showCallSupport() {
        binding.callSupport.visible()
    }
}
