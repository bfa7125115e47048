/*
 * Shows a list of GuideItem as rows inflated from R.layout.item_guide, with ListAdapter diffing
 * each submitted list. Each row shows the item's title, hides its caption, loads its icon from the
 * item's URL and reports taps to the ClickHandler.
 */
package guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.loadUrl
import app.image.onLoadSuccess
import cab.tallano.passenger.R
import databinding.ItemGuideBinding

/**
 * Has one view type. Items are compared with IxsaDexItemDiffCallback.
 */
internal class GuideAdapter(private val guideItemClickListener: ClickHandler) : ListAdapter<GuideItem, RecyclerView.ViewHolder>(IxsaDexItemDiffCallback) {

    internal class GuideViewHolder(private val binding: ItemGuideBinding, private val guideItemClickListener: ClickHandler) : RecyclerView.ViewHolder(binding.root) {
        fun binds(guideItem: GuideItem) {
            binding.guideItem.apply {
                setCaptionVisibility(View.GONE)
                setTitleText(guideItem.title)
                setOnClickListener { guideItemClickListener.onGuideItemClicked(guideItem) }
                // The icon is loaded asynchronously and applied only when loading succeeds.
                context.loadUrl(guideItem.iconUrl) { onLoadSuccess { icon -> setMainIconDrawable(icon) } }
            }
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemGuideBinding.bind(inflater.inflate(R.layout.item_guide, parent, false))
        return GuideViewHolder(binding, guideItemClickListener)
    }

    /**
     * Only GuideViewHolder is bound; any other holder type would be left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GuideViewHolder -> holder.binds(getItem(position))
        }
    }
}
