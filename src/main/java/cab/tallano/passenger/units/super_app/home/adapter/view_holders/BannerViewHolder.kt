/*
 * Shows one home-screen section as a titled horizontal carousel, filled with either banner or
 * dynamic-card items. The owning adapter calls bind. bind lays out the header and see-more button,
 * sets a fresh adapter for the section's items, then restores or resets the carousel's scroll
 * position. A shared touch listener, attached only when a section has two or more items, decides
 * whether the parent list may take each drag. oldX and oldY carry a gesture's start point between
 * touch events.
 */
package cab.tallano.passenger.units.super_app.home.adapter.view_holders

import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cab.tallano.passenger.R
import cab.tallano.superapp.data.models.BannersItem
import cab.tallano.superapp.data.models.DynamicCardItem
import cab.tallano.superapp.data.models.SectionItem
import cab.tallano.superapp.data.models.ServiceItem
import cab.snapp.passenger.units.super_app.home.adapter.HomeBannerAdapter
import cab.snapp.passenger.units.super_app.home.adapter.HomeContentAdapter
import cab.snapp.passenger.units.super_app.home.adapter.HomeDynamicCardAdapter

class BannerViewHolder(itemView: View, private val onClickItem: HomeContentAdapter.OnClickItem) : RecyclerView.ViewHolder(itemView) {
    var bannersRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_banners)!!
    private val bannersLayoutManger = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    private val sectionTitle: TextView = itemView.findViewById(R.id.banners_title)!!
    private val sectionSubtitle: TextView = itemView.findViewById(R.id.banners_subtitle)!!
    private val sectionSquare: View = itemView.findViewById(R.id.banners_square)!!
    private val seeMoreButton: TextView = itemView.findViewById(R.id.banners_more_button)!!
    /**
     * The touch-down point of the current gesture. It is written on ACTION_DOWN and read on every
     * ACTION_MOVE.
     */
    private var oldY = 0f
    private var oldX = 0f
    /**
     * parcelable is layout-manager state saved earlier for this section, or null. bind always ends
     * by restoring it or scrolling to item 0, so a recycled holder never keeps the last section's
     * scroll offset.
     */
    fun bind(sectionItem: SectionItem, parcelable: Parcelable?) {
        applyHeader(sectionItem)

        // Removing first stops the listener from being added twice when a holder is rebound. It
        // also leaves no listener on single-item sections.
        bannersRecyclerView.removeOnItemTouchListener(mScrollTouchListener)
        if (sectionItem is BannersItem) {
            if (sectionItem.items.size > 1) {
                bannersRecyclerView.addOnItemTouchListener(mScrollTouchListener)
            }

            val bannerAdapter = HomeBannerAdapter(sectionItem, onClickItem)
            bannersRecyclerView.setAdapter(bannerAdapter)
        } else if (sectionItem is DynamicCardItem) {
            // Null items count as 0, so as in the banner branch the listener needs at least two
            // cards.
            if (sectionItem.items?.size ?: 0 > 1) {
                bannersRecyclerView.addOnItemTouchListener(mScrollTouchListener)
            }
            val dynamicCardAdapter = HomeDynamicCardAdapter(sectionItem, onClickItem)
            bannersRecyclerView.setAdapter(dynamicCardAdapter)
        }

        // restore the previous scroll position
        parcelable?.let {
            bannersRecyclerView.layoutManager?.onRestoreInstanceState(it)
        } ?: bannersRecyclerView.layoutManager?.scrollToPosition(0) // if the state isn't saved, scroll to the first item by default
    }

    /**
     * This runs after the property initializers above, so the carousel view is already found.
     * Setting itemAnimator to null turns off item change animations.
     */
    init {
        bannersRecyclerView.layoutManager = bannersLayoutManger
        bannersRecyclerView.itemAnimator = null
    }

    /**
     * With no title, the whole header hides. Otherwise the title's start margin is
     * padding_medium_high, or padding_small_high when the colored square is shown. Its bottom
     * margin is padding_very_small, or padding_tiny when a subtitle is shown. The see-more button
     * is set first, whether or not there is a title.
     */
    private fun applyHeader(item: SectionItem) {
        applySeeMoreButton(item.moreItem)
        if (item.title != null) {
            val margin = itemView.resources.getDimensionPixelSize(cab.tallano.passenger.play.R.dimen.padding_medium_high)
            val small = itemView.resources.getDimensionPixelSize(cab.tallano.passenger.play.R.dimen.padding_very_small)
            var marginStart = margin
            var marginBottom = small
            sectionTitle.setVisibility(View.VISIBLE)
            sectionTitle.text = item.title
            if (item.subtitle != null) {
                sectionSubtitle.visibility = View.VISIBLE
                marginBottom = itemView.resources.getDimensionPixelSize(cab.tallano.passenger.play.R.dimen.padding_tiny)
                sectionSubtitle.text = item.subtitle
            } else {
                sectionSubtitle.visibility = View.GONE
            }
            // The square's background must be a GradientDrawable or this cast throws, even when no
            // tint is set.
            val square = sectionSquare.background as GradientDrawable
            if (item.tintColor != null) {
                sectionSquare.visibility = View.VISIBLE
                // mutate gives this view its own drawable state, so the new color does not change
                // other views that share the drawable resource.
                square.mutate()
                square.setColor(item.tintColor!!)
                marginStart = itemView.resources.getDimensionPixelSize(cab.tallano.passenger.play.R.dimen.padding_small_high)
            } else {
                sectionSquare.visibility = View.GONE
            }
            val layoutParams = sectionTitle.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = marginStart
            layoutParams.topMargin = small
            layoutParams.marginEnd = margin
            layoutParams.bottomMargin = marginBottom
        } else {
            sectionTitle.visibility = View.GONE
            sectionSubtitle.visibility = View.GONE
            sectionSquare.visibility = View.GONE
        }
    }

    /**
     * Every event returns false, so the carousel keeps handling touches itself; the listener only
     * steers the parent. Example: a drag of dx 30, dy 10 from the down point is horizontal, so the
     * parent is told not to intercept. A drag of dx 5, dy 40 lets the parent scroll vertically.
     */
    private val mScrollTouchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    oldX = event.x
                    oldY = event.y
                }
                // Lifting the finger lets the parent intercept again before the next gesture.
                MotionEvent.ACTION_UP -> {
                    val parent = rv.parent
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    val currentX = event.x
                    val currentY = event.y
                    val dx = oldX - currentX
                    val dy = oldY - currentY
                    if (isScrollingVertically(dy, dx)) {
                        val parent = rv.parent
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        val parent = rv.parent
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    /**
     * Ties count as horizontal, so equal deltas keep the drag in the carousel.
     */
    private fun isScrollingVertically(dy: Float, dx: Float): Boolean {
        return Math.abs(dy) > Math.abs(dx)
    }

    /**
     * The button shows only when the item and its title are both non-null. Each bind sets a new
     * listener that holds this section's item, so a recycled holder reports the right one.
     */
    private fun applySeeMoreButton(moreItem: ServiceItem?) {
        if (moreItem != null && moreItem.title != null) {
            seeMoreButton.setVisibility(View.VISIBLE)
            seeMoreButton.text = moreItem.title
            seeMoreButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onClickItem.onClickBannerSeeMoreItem(moreItem)
                }
            })
        } else {
            seeMoreButton.setVisibility(View.GONE)
        }
    }
}
