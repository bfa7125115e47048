/*
 * Shows the badges page for the presenter it is given. bind wires the toolbar's navigation and the
 * badge list, and the presenter then drives the shimmer, the page text, the list items and the
 * error snackbar through the public methods. A tapped badge is shown from a fresh inflate of the
 * detail layout inside a dialog; closing that dialog goes back to the presenter, and its large
 * image is requested afterwards with a callback that receives the detail binding. The share
 * picture uses the same layout but is never attached to the screen, and it reaches the caller
 * through onReady by way of an image handler. unBind closes the held detail dialog and drops the
 * binding, so the setters that go through the binding do nothing after it.
 */
package cab.tallano.retention.userbadging.units.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.badging.BadgeClickListener
import app.badging.BadgeImageCallback
import app.badging.BadgeImageHandler
import app.badging.BadgeListAdapter
import app.badging.UserBadgingPresenter
import app.badging.UserBadgingViewCallback
import app.image.loadUrl
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.passenger.R
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import com.bumptech.glide.RequestBuilder
import databinding.UserBadgingBinding
import databinding.ViewUserBadgingBinding
import user.badges.UserBadgeModel
import user.badges.UserBadgePage

/**
 * The user badges' page: the page's description, the passenger's badges (a tapped one opens in full, to save or
 * share as an image), the shimmer while they load.
 */
class UserBadgingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), BaseViewWithBinding<UserBadgingPresenter, ViewUserBadgingBinding> {

    @JvmField
    var presenter: UserBadgingPresenter? = null

    private var binding: ViewUserBadgingBinding? = null

    private var detailDialog: TallanoDialog2? = null

    /**
     * One adapter lasts for the view's whole life, so bind only reattaches it, and items given to
     * showBadgesList are kept in it whether or not a binding is held.
     */
    private val adapter = BadgeListAdapter(UserBadgingViewCallback(this, 0))

    override fun bind(binding: ViewUserBadgingBinding) {
        this.binding = binding
        binding.tbUserBadging.setNavigationOnClickListener(BadgeClickListener(this, 2))
        binding.rvBadges.layoutManager = LinearLayoutManager(context)
        binding.rvBadges.adapter = adapter
    }

    override fun setPresenter(presenter: UserBadgingPresenter) {
        this.presenter = presenter
    }

    override fun unBind() {
        // The detail dialog is held in a field so it can be closed here and does not stay open
        // over an unbound view.
        detailDialog?.dismiss()
        binding = null
    }

    fun showBadgingLoading() {
        binding?.shimmer?.isVisible = true
    }

    fun hideBadgingLoading() {
        binding?.shimmer?.isVisible = false
    }

    fun showSnackbarError() {
        TallanoSnackbar.make(this, context.getString(R.string.badges_load_error), TallanoSnackbar.LENGTH_SHORT_CUSTOM).setType(TallanoSnackbar.TYPE_ERROR).show()
    }

    fun showBadgesList(badges: List<UserBadgeModel>) {
        // This goes to the adapter, not the binding, so it takes effect even while no binding is
        // held.
        adapter.updateItems(badges)
    }

    fun showPageInfo(page: UserBadgePage) {
        binding?.tvPageDescription?.text = page.description
    }

    /** The badge in full: its detail shows once its large image is in; closing it is reported. */
    @Suppress("UNCHECKED_CAST")
    fun showBadgeDetailDialog(badge: UserBadgeModel) {
        val detail = UserBadgingBinding.inflate(LayoutInflater.from(context))
        detail.tvTitle.text = badge.descriptionTitle
        detail.tvDescription.text = badge.description
        // The shimmer is switched on here, and nothing in this method turns it off. That is left
        // to the callback that receives detail.
        detail.loading.loadingShimmer.showShimmer(true)
        detail.btnDownload.setOnClickListener(BadgeClickListener(this, 0))
        detail.btnShare.setOnClickListener(BadgeClickListener(this, 1))
        val dialog = TallanoDialog2.Builder(context).withCustomView().view(detail.root).build()
        // The listener is set before show, so any way of closing the dialog reports to the
        // presenter.
        dialog.setOnDismissListener { presenter?.onDismissBadgeDetailClick() }
        // Only the latest dialog is held, and that is the one unBind dismisses.
        detailDialog = dialog
        dialog.show()
        // The image is requested only after the dialog is up, so the dialog shows its shimmer
        // while the request runs.
        context.loadUrl(badge.imageLarge, BadgeImageCallback(detail, this, 1) as RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>?)
    }

    /** Draws the badge in full off screen and hands the picture on once its image is in. */
    @Suppress("UNCHECKED_CAST")
    fun buildShareImage(badge: UserBadgeModel, onReady: (Bitmap) -> Unit) {
        val share = UserBadgingBinding.inflate(LayoutInflater.from(context))
        share.tvTitle.text = badge.descriptionTitle
        share.tvDescription.text = badge.description
        // The share copy starts with the shimmer hidden and the text and image visible, because it
        // is never shown on screen and must look finished.
        share.loading.loadingShimmer.isVisible = false
        share.tvTitle.isVisible = true
        share.tvDescription.isVisible = true
        share.ivBadge.isVisible = true
        // onReady is handed to the image handler along with the share binding; this method never
        // calls it itself.
        context.loadUrl(badge.imageLarge, BadgeImageHandler(share, this, onReady, 0) as RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>?)
    }
}
