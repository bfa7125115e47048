/*
 * Binds one home-screen section to a header row and a horizontal list of banners or dynamic cards.
 * bind first shows or hides the see-more button and the title block, then sets the title margins
 * from which optional parts are present. It then gives the inner list a fresh adapter for the
 * section type and restores or resets its scroll position. A shared touch listener, added only
 * when there is more than one item, decides for each drag whether the outer scrolling parent may
 * take the gesture. The listener's start-point fields are shared across gestures and reset on each
 * ACTION_DOWN.
 */
package cab.tallano.superapp.units.home.adapter.view_holders

import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.passenger.R
import cab.tallano.superapp.data.models.BannersItem
import cab.tallano.superapp.data.models.DynamicCardItem
import cab.tallano.superapp.data.models.SectionItem
import cab.snapp.superapp.units.home.adapter.HomeBannerAdapter
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter
import cab.snapp.superapp.units.home.adapter.HomeDynamicCardAdapter

import kotlin.math.abs

class BannerViewHolder(itemView: View, private val onClickItem: HomeContentAdapter.OnClickItem) :
    RecyclerView.ViewHolder(itemView) {

    var bannersRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_banners)
    private val sectionTitle: TextView = itemView.findViewById(R.id.banners_title)
    private val sectionSubtitle: TextView = itemView.findViewById(R.id.banners_subtitle)
    private val sectionSquare: View = itemView.findViewById(R.id.banners_square)
    private val seeMoreButton: TextView = itemView.findViewById(R.id.banners_more_button)

    init {
        // With no item animator, the list does not run change animations when a bound holder gets
        // a new adapter.
        bannersRecyclerView.itemAnimator = null
    }

    /**
     * Start of the current gesture; deltas are measured from here, not from the previous move
     * event.
     */
    private var oldX = 0f
    private var oldY = 0f

    // Lets the parent keep vertical scrolling while horizontal swipes stay in the banner list
    private val mScrollTouchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        // Always returns false, so the list never takes the events from its children; it only
        // tells the parent whether it may intercept. Example: down at (100,100), move to (80,130)
        // gives dx=20, dy=-30, so the parent may scroll vertically; move to (40,110) gives dx=60,
        // dy=-10, so the parent is blocked. Equal or zero deltas count as horizontal.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    oldX = e.x
                    oldY = e.y
                }

                // Lifting the finger clears the block so the next gesture starts with the parent
                // free to intercept.
                MotionEvent.ACTION_UP -> {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_MOVE -> {
                    val x = e.x
                    val y = e.y
                    val dx = oldX - x
                    val dy = oldY - y
                    if (abs(dy) > abs(dx)) {
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                        return false
                    }
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    }

    fun bind(sectionItem: SectionItem, recyclerListState: Parcelable?) {

        val moreItem = sectionItem.moreItem
        // The click lambda captures this bind's moreItem, so a recycled holder reports the item it
        // currently shows.
        if (moreItem?.title != null) {
            seeMoreButton.visible()
            seeMoreButton.text = moreItem.title
            seeMoreButton.setOnClickListener {
                onClickItem.onClickBannerSeeMoreItem(moreItem)
            }
        } else {
            seeMoreButton.gone()
        }

        // Subtitle and square are only considered when a title exists; without one, all three
        // header parts are hidden together.
        if (sectionItem.title == null) {
            sectionTitle.gone()
            sectionSubtitle.gone()
            sectionSquare.gone()
        } else {
            val normalPaddingHorizontal = itemView.resources.getDimensionPixelSize(cab.tallano.passenger.play.R.dimen.padding_medium_high)
            val normalPaddingSmall = itemView.resources.getDimensionPixelSize(cab.tallano.passenger.play.R.dimen.padding_very_small)
            // Add padding title
            sectionTitle.visible()
            sectionTitle.text = sectionItem.title
            var marginBottom = normalPaddingSmall
            var marginHorizontal = normalPaddingHorizontal
            if (sectionItem.subtitle != null) {
                sectionSubtitle.visible()
                // A subtitle under the title swaps the title's bottom margin to the tiny size.
                marginBottom = itemView.resources.getDimensionPixelSize(cab.tallano.passenger.play.R.dimen.padding_tiny)
                sectionSubtitle.text = sectionItem.subtitle
            } else {
                sectionSubtitle.gone()
            }

            // Add rounded color square
            val square = sectionSquare.background as GradientDrawable
            if (sectionItem.tintColor != null) {
                sectionSquare.visible()
                // Mutating before setColor keeps the tint from reaching other views that share the
                // same drawable state.
                square.mutate()
                marginHorizontal = itemView.resources.getDimensionPixelSize(cab.tallano.passenger.play.R.dimen.padding_small_high)
                sectionItem.tintColor?.let { resultColor -> square.setColor(resultColor) }
            } else {
                sectionSquare.gone()
            }
            // The margins are written into the title's existing layout params object.
            val titleParams = sectionTitle.layoutParams as ConstraintLayout.LayoutParams
            titleParams.marginStart = marginHorizontal
            titleParams.topMargin = normalPaddingSmall
            titleParams.marginEnd = normalPaddingHorizontal
            titleParams.bottomMargin = marginBottom
        }

        // Stopping any running fling and removing the listener first means a recycled holder never
        // keeps an old scroll or holds two copies of the listener.
        bannersRecyclerView.stopScroll()
        bannersRecyclerView.removeOnItemTouchListener(mScrollTouchListener)
        if (sectionItem is BannersItem) {
            if (sectionItem.items.size > 1) {
                // With a single banner there is nothing to swipe, so no listener is added and the
                // parent keeps every gesture.
                bannersRecyclerView.addOnItemTouchListener(mScrollTouchListener)
            }
            bannersRecyclerView.adapter = HomeBannerAdapter(sectionItem, onClickItem)
        } else if (sectionItem is DynamicCardItem) {
            if ((sectionItem.items?.size ?: 0) > 1) {
                bannersRecyclerView.addOnItemTouchListener(mScrollTouchListener)
            }
            bannersRecyclerView.adapter = HomeDynamicCardAdapter(sectionItem, onClickItem)
        }
        // The check is false for null, so a section with no saved state starts at its first item
        // instead of where the recycled holder was left.
        if (recyclerListState is Parcelable) {
            bannersRecyclerView.layoutManager?.onRestoreInstanceState(recyclerListState)
        } else {
            bannersRecyclerView.layoutManager?.scrollToPosition(0)
        }
    }
}
