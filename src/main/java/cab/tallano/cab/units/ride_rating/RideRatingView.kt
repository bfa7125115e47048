/*
 * Two scenes share one container: showStarScene inflates the star scene straight into it, and the
 * first showFeedbackScene swaps it for the feedback scene, which later calls reuse. Both rating
 * bars share rateListener, and every tap goes to the presenter set through setPresenter. bind must
 * run first, because every scene method returns early or does nothing without its binding. unBind
 * dismisses the comment dialog and drops all bindings and the pages adapter.
 */
package cab.tallano.cab.units.ride_rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.ui.binding2.RideRatingBinding
import app.ui.binding2.RideRatingCommentBinding
import app.ui.binding2.RideRatingFeedbackBinding
import app.ui.binding2.RideRatingStarBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.cab.R
import cab.tallano.core.data.model.DriverInfo
import cab.tallano.core.data.model.RideInformation
import cab.tallano.core.data.model.RideRatingModel
import cab.tallano.core.data.model.ride_rating.RideRatingReason
import cab.tallano.snappuikit.rating.star_rating_bar.StarRatingBar
import com.google.android.material.snackbar.Snackbar
import ride.rating.ui.RideRatingPagesAdapter
import ride.rating.ui.RideRatingPresenter
import ride.rating.ui.RideRatingReasonAdapter

/**
 * The ride rating screen: the star scene sits in the scene container; choosing the stars brings the
 * feedback scene (the stars again, the reasons for that rate, a comment and the submit button).
 */
class RideRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), BaseViewWithBinding<RideRatingPresenter, RideRatingBinding?> {
    /**
     * Null until setPresenter runs; every listener calls through it with ?., so taps before then
     * do nothing.
     */
    private var presenter: RideRatingPresenter? = null
    private var _binding: RideRatingBinding? = null
    /**
     * Set only while the star scene is in the container; showFeedbackScene clears it when it
     * removes that scene, so later star-only calls such as showRide and showEarnedPoints do
     * nothing.
     */
    private var starBinding: RideRatingStarBinding? = null
    /**
     * Built by the first showFeedbackScene and reused afterwards; whether it is set decides if
     * that method builds the scene or only refreshes it.
     */
    private var feedbackBinding: RideRatingFeedbackBinding? = null
    /**
     * Created with the first feedback scene; later calls only hand it a new page list.
     */
    private var pagesAdapter: RideRatingPagesAdapter? = null
    /**
     * Kept so unBind can dismiss an open dialog; each showCommentDialog replaces it.
     */
    var commentDialog: AlertDialog? = null

    fun showLoading() {
        _binding?.loadingView?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        _binding?.loadingView?.visibility = View.GONE
    }

    fun showRateNotRecorded() {
        Snackbar.make(this, R.string.rate_not_recorded, Snackbar.LENGTH_LONG).show()
    }

    fun showStarScene(rate: Int) {
        // With no bound container nothing is inflated.
        val container = _binding?.viewRideRatingSceneContainerFl ?: return
        // attachToRoot is true here, so the scene joins the container as soon as it is inflated.
        val scene = RideRatingStarBinding.inflate(LayoutInflater.from(context), container, true)
        starBinding = scene
        scene.ratingBar.setRate(rate, false)
        scene.ratingBar.onRatingChangeListener = rateListener
        scene.tippingView.setOnClickListener { presenter?.onTipClicked() }
    }

    /** The star scene's cells: the ride's start time, its origin and destination, its driver and car. */
    fun showRide(info: RideInformation?, driver: DriverInfo?) {
        // Only the star scene has these cells, so this returns once the feedback scene has
        // replaced it.
        val scene = starBinding ?: return
        scene.rideDateCell.setTitleText(info?.startTime.orEmpty())
        scene.rideAddressCell.setTitleText(info?.origin?.formattedAddress.orEmpty())
        scene.rideAddressCell.setCaptionText(info?.destination?.formattedAddress.orEmpty())
        scene.driverInfoCell.setTitleText(driver?.name.orEmpty())
        scene.driverInfoCell.setCaptionText(driver?.vehicleModel.orEmpty())
    }

    fun showFeedbackScene(model: RideRatingModel, isHighRated: Boolean) {
        val container = _binding?.viewRideRatingSceneContainerFl ?: return
        // On the first call the scene is inflated unattached and swapped in by hand; on later
        // calls the block is skipped, so the rate, listeners and hidden tabs set the first time
        // stay as they were.
        val scene = feedbackBinding ?: RideRatingFeedbackBinding.inflate(LayoutInflater.from(context), container, false).also { scene ->
            starBinding?.let { container.removeView(it.root) }
            starBinding = null
            container.addView(scene.root)
            feedbackBinding = scene
            scene.ratingBar.setRate(model.starRate, false)
            scene.ratingBar.onRatingChangeListener = rateListener
            // model.comment is read when the chip is tapped, not when the scene is built.
            scene.leaveCommentChip.setOnClickListener { showCommentDialog(model.comment) }
            scene.viewRideRatingFeedbackSubmitFeedbackBtn.setOnClickListener { presenter?.onSubmitClicked() }
            scene.tippingView.setOnClickListener { presenter?.onTipClicked() }
            // The tab row and its divider are hidden, and the adapter below is only ever given one
            // page.
            scene.viewRideRatingFeedbackTabLayout.visibility = View.GONE
            scene.viewRideRatingFeedbackTabLayoutDivider.visibility = View.GONE
        }
        // isHighRated true gives the "what did you like" caption, false gives "what went wrong".
        scene.tvRate.setText(if (isHighRated) R.string.cab_ride_rating_what_did_you_like else R.string.cab_ride_rating_what_went_wrong)
        // One page whose isNegative is the inverse of isHighRated; for example, a low rate gives a
        // negative-reasons page.
        val pages = listOf(RideRatingPagesAdapter.PageModel(isNegative = !isHighRated))
        // The first call builds the adapter with this model and puts it on the pager; later calls
        // only pass the new pages to it, so it keeps the model from the first call.
        pagesAdapter = pagesAdapter?.apply { setItems(pages) } ?: RideRatingPagesAdapter(model, pages, reasonClickListener).also {
            scene.viewRideRatingFeedbackViewPager.adapter = it
        }
        // Called in both branches so the pager redraws its page.
        pagesAdapter?.notifyDataSetChanged()
    }

    fun refreshReasons() {
        pagesAdapter?.notifyDataSetChanged()
    }

    private fun showCommentDialog(comment: String?) {
        // A fresh comment view is inflated on each opening, with no parent.
        val commentBinding = RideRatingCommentBinding.inflate(LayoutInflater.from(context))
        commentBinding.ratingCommentEditText.setText(comment)
        commentDialog = AlertDialog.Builder(context)
            .setTitle(R.string.cab_ride_rating_write_comment)
            .setView(commentBinding.root)
            .setPositiveButton(R.string.cab_ride_rating_submit_comment) { _, _ ->
                presenter?.onCommentSubmitClicked(commentBinding.ratingCommentEditText.text?.toString())
            }
            .show()
    }

    fun showSafety() {
        _binding?.safetyContainer?.visibility = View.VISIBLE
    }

    fun showEarnedPoints(text: String) {
        // Only the star scene has this text, so nothing shows after the switch to feedback.
        starBinding?.earnedPointTextView?.apply {
            this.text = text
            visibility = View.VISIBLE
        }
    }

    fun showTipping() {
        // Both scenes are set, and whichever one is not built is skipped.
        starBinding?.tippingView?.visibility = View.VISIBLE
        feedbackBinding?.tippingView?.visibility = View.VISIBLE
    }

    fun hideTipping() {
        starBinding?.tippingView?.visibility = View.GONE
        feedbackBinding?.tippingView?.visibility = View.GONE
    }

    private val rateListener = object : StarRatingBar.OnRatingChangeListener {
        override fun onRatingChange(ratingBar: StarRatingBar?, rating: Int) {
            // Ratings of 0 or below never reach the presenter.
            if (rating > 0) presenter?.onRateSelected(rating)
        }
    }

    private val reasonClickListener = object : RideRatingPagesAdapter.PageReasonClickListener {
        override fun onReasonClicked(reason: RideRatingReason, isNegative: Boolean, adapter: RideRatingReasonAdapter) {
            presenter?.onReasonClicked(reason)
            // The tapped page's reason adapter is redrawn right after the presenter hears of the
            // reason.
            adapter.notifyDataSetChanged()
        }
    }

    override fun bind(binding: RideRatingBinding?) {
        // A null binding returns at once, leaving the earlier binding in place and setting no
        // listeners.
        _binding = binding ?: return
        binding.toolbar.setNavigationOnClickListener { presenter?.onBackClicked() }
        binding.safety.setOnClickListener { presenter?.onSafetyClicked() }
    }

    override fun unBind() {
        // Dismisses any open comment dialog, but the reference itself is kept.
        commentDialog?.dismiss()
        _binding = null
        starBinding = null
        feedbackBinding = null
        pagesAdapter = null
    }

    override fun setPresenter(presenter: RideRatingPresenter?) {
        this.presenter = presenter
    }
}
