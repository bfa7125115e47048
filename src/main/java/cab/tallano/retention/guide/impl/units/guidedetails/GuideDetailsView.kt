/*
 * Shows one guide entry as the presenter asks: display fills the toolbar title and the icon, and
 * showLoading and hideLoading toggle the shimmer.
 */
package cab.tallano.retention.guide.impl.units.guidedetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.image.loadUrlInto
import cab.tallano.arch.protocol.BaseView
import cab.tallano.passenger.R
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import guide.GuideDetailsPresenter
import guide.GuideItem

/** A guide entry's page: its title and icon; a shimmer while it loads. */
class GuideDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), BaseView<GuideDetailsPresenter> {

    /**
     * Null until setPresenter is called; a back click before then does nothing.
     */
    private var presenter: GuideDetailsPresenter? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The lambda reads the presenter at click time, so setPresenter may come after inflation.
        findViewById<TallanoToolbar>(R.id.guide_details_toolbar)!!.setNavigationOnClickListener { presenter?.backClicked() }
    }

    override fun setPresenter(presenter: GuideDetailsPresenter?) {
        this.presenter = presenter
    }

    /**
     * The views are looked up on each call, and the !! throws if the layout lacks an id.
     */
    fun display(guideItem: GuideItem) {
        findViewById<TallanoToolbar>(R.id.guide_details_toolbar)!!.title = guideItem.title
        // The icon is loaded from the entry's iconUrl.
        findViewById<ImageView>(R.id.guide_details_icon)!!.loadUrlInto(guideItem.iconUrl)
    }

    fun showLoading() {
        findViewById<View>(R.id.guide_details_shimmer)!!.visibility = View.VISIBLE
    }

    /**
     * GONE takes the shimmer out of the layout instead of only hiding it.
     */
    fun hideLoading() {
        findViewById<View>(R.id.guide_details_shimmer)!!.visibility = View.GONE
    }
}
