/*
 * Lists the guide's entries in a RecyclerView and sends back and row clicks to the presenter.
 * onFinishInflate wires the toolbar and sets the adapter once; display then fills the description
 * and hands the entries to that adapter. This view is the adapter's click handler, so each row
 * click comes back through onGuideItemClicked.
 */
package cab.tallano.retention.guide.impl.units.guidelist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.arch.protocol.BaseView
import cab.tallano.passenger.R
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import com.google.android.material.textview.MaterialTextView
import guide.ClickHandler
import guide.GuideAdapter
import guide.GuideItem
import guide.GuideListUiState
import guide.GuidePresenter

/** The guide's page: its text and its entries, each opening its details; a shimmer while it loads. */
class GuideListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), BaseView<GuidePresenter>, ClickHandler {

    private var guidePresenter: GuidePresenter? = null
    /**
     * A read-only public view of the presenter that setPresenter stores.
     */
    val presenter: GuidePresenter? get() = guidePresenter
    /**
     * Created with this view as the click handler, before inflation, so the adapter exists when
     * onFinishInflate sets it.
     */
    private val guides = GuideAdapter(this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The presenter is read at click time, so it can be set after inflation.
        findViewById<TallanoToolbar>(R.id.guide_list_toolbar)!!.setNavigationOnClickListener { presenter?.backClicked() }
        findViewById<RecyclerView>(R.id.guide_list_entries)!!.adapter = guides
    }

    override fun setPresenter(presenter: GuidePresenter?) {
        guidePresenter = presenter
    }

    /**
     * Row clicks are ignored while no presenter is set.
     */
    override fun onGuideItemClicked(guideItem: GuideItem) {
        presenter?.onGuideItemClicked(guideItem)
    }

    fun display(state: GuideListUiState) {
        findViewById<MaterialTextView>(R.id.guide_list_description)!!.text = state.description
        // The entries go to the same adapter on every call.
        guides.submitList(state.entities)
    }

    fun showLoading() {
        findViewById<View>(R.id.guide_list_shimmer)!!.visibility = View.VISIBLE
    }

    fun hideLoading() {
        // GONE takes the shimmer out of the layout.
        findViewById<View>(R.id.guide_list_shimmer)!!.visibility = View.GONE
    }
}
