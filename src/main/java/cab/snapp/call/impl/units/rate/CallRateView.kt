/*
 * Collects a star rating for a call and reports the outcome to CallRatePresenter. bind registers
 * this view as the star bar's listener and wires the rate and close buttons, and each rating
 * change stores the value and enables the rate button. A rated flag, set by either button, decides
 * whether unBind reports a missing rating through noRate(false).
 */
package cab.snapp.call.impl.units.rate

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.rating.CallRatePresenter
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.rating.star_rating_bar.StarRatingBar
import databinding.CallRateBinding

class CallRateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), BaseViewWithBinding<CallRatePresenter, CallRateBinding>,
    StarRatingBar.OnRatingChangeListener {
    private var rating = 0
    private var binding: CallRateBinding? = null
    private var presenter: CallRatePresenter? = null
    /**
     * Becomes true once the user presses rate or close, and unBind then skips noRate. Leaving the
     * screen any other way therefore counts as not rated.
     */
    private var rated = false

    private val viewBinding
        get() = binding!!

    override fun unBind() {
        binding = null
        if (rated.not()) {
            presenter?.noRate(false)
        }
    }

    override fun bind(binding: CallRateBinding?) {
        this.binding = binding
        binding?.starBar?.onRatingChangeListener = this@CallRateView
        viewBinding.rateButton.setOnClickListener {
            rated = true
            presenter?.onRateDriver(rating)
        }
        viewBinding.toolbar.setEndIconClickListener {
            rated = true
            presenter?.onCancelClick()
        }
    }

    override fun setPresenter(presenter: CallRatePresenter?) {
        this.presenter = presenter
    }

    override fun onRatingChange(ratingBar: StarRatingBar?, rating: Int) {
        this.rating = rating
        viewBinding.rateButton.isEnabled = true
    }
}
