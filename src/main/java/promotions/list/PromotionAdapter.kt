/*
 * Shows promotion items in a RecyclerView, sizes each row for horizontal or vertical lists, and
 * publishes taps on a row's see-detail button as a stream of items. The adapter keeps the
 * RecyclerView it is attached to, and applyItemWidth reads display metrics through it, so it must
 * be attached before holders are created or lists are submitted. Row width depends on how many
 * items there are, so a list change resizes every visible child. Clicks go into a PublishSubject
 * that is exposed only as a plain Observable.
 */
package promotions.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import image.glideLoad
import app.promotion.PromotionItem
import app.cydanor.Attr
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import io.reactivex.subjects.PublishSubject
import promotion.binding.PromotionItemBinding
import androidx.core.view.children
import io.reactivex.Observable

class PromotionAdapter(val orientation: Int) : ListAdapter<PromotionItem, PromotionAdapter.PromotionViewHolder>(getDiffUtil()) {

    /**
     * Set in onAttachedToRecyclerView; any use before that throws because the property is
     * lateinit.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * A PublishSubject delivers only to current subscribers, so clicks made while nobody
     * subscribes are lost.
     */
    private val itemClicksSubject: PublishSubject<PromotionItem> = PublishSubject.create()
    /**
     * hide() lets subscribers observe clicks but not cast back to the subject and emit their own.
     */
    val onItemsClickEvent: Observable<PromotionItem> = itemClicksSubject.hide()

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val layoutBinding = PromotionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionViewHolder(layoutBinding)
    }

    // In a horizontal list, items take part of the screen width when there is more than one of them.
    fun applyItemWidth(view: View) {
        val displayMetrics = recyclerView.context.resources.displayMetrics
        if (orientation == RecyclerView.HORIZONTAL) {
            // On a 1080 px wide screen, two or more items give 1080 × 0.75 = 810 px; a single item
            // fills the parent. Vertical lists keep the width they have.
            view.layoutParams.width = when {
                itemCount <= 1 -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> (displayMetrics.widthPixels * ITEM_VIEW_WIDTH_PERCENTAGE).toInt()
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCurrentListChanged(previousList: MutableList<PromotionItem>, currentList: MutableList<PromotionItem>) {
        super.onCurrentListChanged(previousList, currentList)
        // A change in count, such as from one item to two, changes the width of rows that DiffUtil
        // may not rebind, so each attached child is resized here.
        recyclerView.children.forEach { view ->
            applyItemWidth(view)
        }
    }

    /**
     * The container's touch listener below forwards events without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    inner class PromotionViewHolder(private val binding: PromotionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemToBind: PromotionItem) {
            // A recycled holder may carry a width computed for an older item count, so it is
            // recomputed on every bind.
            applyItemWidth(binding.root)

            binding.tvPromotionTitle.text = itemToBind.title
            binding.tvPromotionDiscount.text = itemToBind.discount

            val imageDimension = itemView.context.getDimenFromAttribute(Attr.iconSizeLarge)
            itemView.context.glideLoad(itemToBind.ventureIcon, imageDimension) { drawable ->
                binding.ivVenture.setImageDrawable(drawable)
            }

            // The listener is replaced on each bind, so a recycled holder emits the item it
            // currently shows.
            binding.btnSeeDetail.setOnClickListener {
                itemClicksSubject.onNext(itemToBind)
            }

            binding.cpUsableTime.text = itemToBind.usableTime
        }

        init {
            // Before the view is attached, rootView is the item view itself, and its params come
            // from inflating against the RecyclerView parent.
            val params = itemView.rootView.layoutParams as RecyclerView.LayoutParams

            if (orientation == RecyclerView.HORIZONTAL) {
                params.marginEnd = itemView.context.getDimenFromAttribute(Attr.spaceLarge)
            }

            if (orientation == RecyclerView.VERTICAL) {
                val largeSideMargin = itemView.context.getDimenFromAttribute(Attr.spaceXLarge)
                val smallTopBottomMargin = itemView.context.getDimenFromAttribute(Attr.spaceSmall)
                params.marginStart = largeSideMargin
                params.marginEnd = largeSideMargin
                params.topMargin = smallTopBottomMargin
                params.bottomMargin = smallTopBottomMargin
            }

            applyItemWidth(binding.root)

            // Touches on the container are passed to the item view, and the listener returns
            // whatever the item view returns.
            binding.cpContainer.setOnTouchListener { _, event ->
                itemView.onTouchEvent(event)
            }
        }
    }
}
