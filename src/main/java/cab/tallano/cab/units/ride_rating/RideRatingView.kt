package cab.tallano.cab.units.ride_rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cab.tallano.cab.R
import app.ui.binding2.RideRatingBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.cab.databinding.ViewRideRatingStarBinding
import com.google.android.material.snackbar.Snackbar
import ride.rating.ui.RideRatingPresenter

/**
 * The ride rating screen: the star scene sits in the scene container, and choosing the stars rates the
 * ride.
 */
class RideRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), BaseViewWithBinding<RideRatingPresenter, RideRatingBinding?> {
    private var presenter: RideRatingPresenter? = null
    private var _binding: RideRatingBinding? = null
    private var starBinding: ViewRideRatingStarBinding? = null

    fun showLoading() {
        _binding?.loadingView?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        _binding?.loadingView?.visibility = View.GONE
    }

    fun showRateNotRecorded() {
        Snackbar.make(this, R.string.rate_not_recorded, Snackbar.LENGTH_LONG).show()
    }

    override fun bind(binding: RideRatingBinding?) {
        _binding = binding ?: return
        starBinding = ViewRideRatingStarBinding.inflate(LayoutInflater.from(context), binding.viewRideRatingSceneContainerFl, true)
        starBinding?.emojiRatingBar?.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) presenter?.onRateSelected(rating)
        }
        binding.toolbar.setNavigationOnClickListener { presenter?.onBackClicked() }
    }

    override fun unBind() {
        _binding = null
        starBinding = null
    }

    override fun setPresenter(presenter: RideRatingPresenter?) {
        this.presenter = presenter
    }
}
