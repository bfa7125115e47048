/*
 * Horizontal star rating control that creates one StarPartialView per star and reads each view's
 * tag as that star's 1-based value. Style attributes set the star count, size, padding, drawables,
 * starting rating and read-only mode. Changing a layout property through its setter discards and
 * recreates every star view. Drags and short taps map the touch x coordinate to a star and call
 * setRate, which notifies the listener and then either fills stars at once or queues one
 * StarFillRunnable per star under a shared handler token. A content-description list installs an
 * ExploreByTouchHelper that exposes each star as a virtual view, and only the rating survives save
 * and restore.
 */
package cab.tallano.snappuikit.rating.star_rating_bar

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import cab.tallano.snappuikit.R
import java.util.UUID
import kotlin.math.abs
import kotlin.math.min

class StarRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.starRatingBarStyle) : LinearLayout(context, attrs, defStyleAttr) {
    private var _numStars = 0
    /**
     * Each setter in this group stores its value and rebuilds all star views, and the rebuild
     * rereads rating to decide which stars are filled.
     */
    var numStars: Int
        get() = _numStars
        set(value) {
            _numStars = value
            rebuildStars()
        }

    private var _starWidth = 0
    var starWidth: Int
        get() = _starWidth
        set(value) {
            _starWidth = value
            rebuildStars()
        }

    private var _starHeight = 0
    var starHeight: Int
        get() = _starHeight
        set(value) {
            _starHeight = value
            rebuildStars()
        }

    private var _starPaddingHorizontal = 0
    var starPaddingHorizontal: Int
        get() = _starPaddingHorizontal
        set(value) {
            _starPaddingHorizontal = value
            rebuildStars()
        }

    private var _starPaddingVertical: Int = 0
    var starPaddingVertical: Int
        get() = _starPaddingVertical
        set(value) {
            _starPaddingVertical = value
            rebuildStars()
        }

    /**
     * Stars whose tag is at or below this value are shown filled, so 0 leaves every star empty.
     */
    private var rating = 0

    val currentRate
        get() = rating

    /**
     * When true, touches are declined and accessibility hit-testing and clicks are refused, but
     * setRate called from code still changes the rating.
     */
    var isIndicator: Boolean = false

    /**
     * When these are null, createStarViews skips the matching drawable setter on each star.
     */
    private var _emptyDrawable: Drawable? = null
    private var _fillDrawable: Drawable? = null

    private val partialViews = ArrayList<StarPartialView>()
    /**
     * Position of the last ACTION_DOWN, which ACTION_UP compares against to tell a tap from a
     * drag.
     */
    private var downX = 0f
    private var downY = 0f
    var onRatingChangeListener: OnRatingChangeListener? = null

    /**
     * Fill runnables are posted here with token, so a single removeCallbacksAndMessages call
     * cancels a whole batch without touching other messages.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val token = UUID.randomUUID().toString()
    /**
     * Holds the last runnable posted, and only whether it is non-null is checked, to decide
     * whether to cancel earlier posts.
     */
    private var pendingFill: StarFillRunnable? = null

    /**
     * Stays null until setContentDescriptionList runs, and until then hover events skip straight
     * to the normal dispatch.
     */
    private var exploreByTouchHelper: AccessibilityHelper? = null

    private var _contentDescriptionList: List<CharSequence>? = null

    init {
        // Forced left-to-right so star 1 is laid out at the left whatever the locale.
        layoutDirection = LAYOUT_DIRECTION_LTR
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.StarRatingBar, defStyleAttr, 0)
        try {
            _numStars = array.getInt(R.styleable.StarRatingBar_starRatingBar_numStars, DEFAULT_NUM_STARS)
            // The list is read after numStars, so its size is checked against the styled star
            // count, and a wrong size throws from the constructor.
            if (array.hasValue(R.styleable.StarRatingBar_starRatingBar_contentDescriptionList)) {
                setContentDescriptionList(array.getTextArray(R.styleable.StarRatingBar_starRatingBar_contentDescriptionList).toList())
            }
            _starPaddingHorizontal = array.getDimensionPixelSize(R.styleable.StarRatingBar_starRatingBar_starPaddingHorizontal, DEFAULT_PADDING_HORIZONTAL)
            _starPaddingVertical = array.getDimensionPixelSize(R.styleable.StarRatingBar_starRatingBar_starPaddingVertical, DEFAULT_PADDING_VERTICAL)
            _starWidth = array.getDimensionPixelSize(R.styleable.StarRatingBar_starRatingBar_starWidth, DEFAULT_STAR_WIDTH)
            _starHeight = array.getDimensionPixelSize(R.styleable.StarRatingBar_starRatingBar_starHeight, DEFAULT_STAR_HEIGHT)
            rating = array.getInt(R.styleable.StarRatingBar_starRatingBar_rating, DEFAULT_RATING)
            _emptyDrawable = if (array.hasValue(R.styleable.StarRatingBar_starRatingBar_drawableEmpty)) {
                AppCompatResources.getDrawable(context, array.getResourceId(R.styleable.StarRatingBar_starRatingBar_drawableEmpty, -1))
            } else {
                null
            }
            _fillDrawable = if (array.hasValue(R.styleable.StarRatingBar_starRatingBar_drawableFilled)) {
                AppCompatResources.getDrawable(context, array.getResourceId(R.styleable.StarRatingBar_starRatingBar_drawableFilled, -1))
            } else {
                null
            }

            isIndicator = array.getBoolean(R.styleable.StarRatingBar_starRatingBar_isIndicator, false)
        } finally {
            // Recycled in finally so the TypedArray is released even when reading an attribute or
            // the list size check throws.
            array.recycle()
        }
        // Stars are created only after every field is read, because createStarViews uses the size,
        // padding, drawables and rating.
        createStarViews()
    }

    fun getEmptyDrawable(): Drawable? = _emptyDrawable

    fun setEmptyDrawable(drawable: Drawable) {
        _emptyDrawable = drawable
        rebuildStars()
    }

    fun getFillDrawable(): Drawable? = _fillDrawable

    fun setFillDrawable(drawable: Drawable) {
        _fillDrawable = drawable
        rebuildStars()
    }

    /**
     * Returns the tag of the first star whose horizontal span strictly contains x. It returns null
     * for an x on a boundary, in a gap or outside all stars, so with stars spanning 0-40 and
     * 40-80, x=40 gives null.
     */
    private fun getRatingAt(x: Float): Int? {
        return partialViews.firstOrNull { x > it.left && x < it.right }?.tag as Int?
    }

    private fun createStarViews() {
        for (i in 1..numStars) {
            val partialView = StarPartialView(context, i, starWidth, starHeight)
            // Horizontal padding is split between the two sides, so 20 gives 10 px left and right,
            // while vertical padding applies in full to both top and bottom.
            partialView.setPadding(starPaddingHorizontal / 2, starPaddingVertical, starPaddingHorizontal / 2, starPaddingVertical)
            _fillDrawable?.let { partialView.setFilledDrawable(it) }
            _emptyDrawable?.let { partialView.setEmptyDrawable(it) }
            // The initial fill shows the rating without animation, so rating 3 of 5 fills stars
            // 1-3.
            if (i <= rating) partialView.setFilled() else partialView.setEmpty()
            addView(partialView)
            partialViews.add(partialView)
        }
    }

    private fun rebuildStars() {
        // Only views tracked in partialViews are removed, so any other child of this layout stays.
        partialViews.forEach { removeView(it) }
        this.partialViews.clear()
        createStarViews()
    }

    /**
     * Hover events go to the helper first. Events the helper does not handle, and all of them
     * when there is no helper (no content-description list), go through the normal dispatch.
     */
    override fun dispatchHoverEvent(event: MotionEvent?): Boolean =
        (event?.let { exploreByTouchHelper?.dispatchHoverEvent(it) } ?: false) || super.dispatchHoverEvent(event)

    /**
     * Intercepting every event sends all touches to this view's onTouchEvent instead of to the
     * star children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN declines the gesture, so its later events are not
        // delivered here.
        if (isIndicator) return false
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging updates the rating as the finger crosses stars, and positions between
                // stars keep the current rating.
                getRatingAt(x)?.let { ratingAt ->
                    if (ratingAt != rating) {
                        setRate(ratingAt)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                val dx = downX
                val dy = downY
                // A release more than 200 ms after the press, or more than 5 px from it on either
                // axis, is not a tap. It returns early without setting a rating or blocking parent
                // interception, though moves may already have changed the rating.
                if (event.eventTime - event.downTime > 200) {
                    return false
                }
                val xDis = abs(dx - event.x)
                val yDis = abs(dy - event.y)
                if (xDis > 5 || yDis > 5) {
                    return false
                }
                getRatingAt(x)?.let { ratingAt ->
                    if (ratingAt != rating) {
                        setRate(ratingAt)
                    }
                }
            }
            else -> {
            }
        }
        // Stops parents such as scroll containers from taking over the gesture once handling
        // reaches this point.
        parent.requestDisallowInterceptTouchEvent(true)
        return true
    }

    /**
     * Values above numStars are clamped, so 7 with 5 stars becomes 5. The listener fires before
     * the stars are redrawn. Nothing happens when rate equals the current rating.
     */
    fun setRate(rate: Int, animation: Boolean = true) {
        if (rate != this.rating) {
            // Clamped only from above, so a negative rate is stored as given and leaves every star
            // empty.
            this.rating = min(numStars, rate)

            onRatingChangeListener?.onRatingChange(this, this.rating)
            if (animation) {
                val pw = this.rating
                // Cancels fills still queued from an earlier call, so during a fast drag a stale
                // fill cannot refill stars that this call empties.
                if (pendingFill != null) {
                    handler.removeCallbacksAndMessages(token)
                }
                // For rating 3 of 5, stars 4 and 5 empty immediately, while stars 1-3 fill about
                // DELAY_TIME later and only star 3 runs the scale animation.
                partialViews.filter {
                    it.tag as Int > pw
                }.forEach { partialView -> partialView.setEmpty() }
                partialViews.filter {
                    it.tag as Int <= pw
                }.forEach {
                    // Each star's runnable is posted with nearly the same uptime, so they run
                    // together rather than one after another.
                    pendingFill = StarFillRunnable(it, it.tag as Int, pw, this).apply {
                        handler.postAtTime(this, token, SystemClock.uptimeMillis() + DELAY_TIME)
                    }
                }
            } else {
                val pw = this.rating
                partialViews.filter {
                    it.tag as Int > pw
                }.forEach {
                    it.setEmpty()
                }
                partialViews.filter {
                    it.tag as Int <= pw
                }.forEach {
                    it.setFilled()
                }
            }
        }
    }

    fun getContentDescriptionList(): List<CharSequence>? = _contentDescriptionList

    @Throws(IllegalStateException::class)
    fun setContentDescriptionList(list: List<CharSequence>) {
        // The size must match numStars at call time, so with the default 5 stars a four-item list
        // throws.
        if (list.size != numStars) {
            throw IllegalStateException("Star-RatingBar content-description list size must be equal to number of stars")
        }
        _contentDescriptionList = list
        // setup accessibility stuff
        isFocusable = true
        exploreByTouchHelper = AccessibilityHelper(this)
        ViewCompat.setAccessibilityDelegate(this, exploreByTouchHelper)
        // A polite live region makes accessibility services announce changes to this view without
        // interrupting current speech.
        accessibilityLiveRegion = ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE
    }

    private inner class AccessibilityHelper constructor(host: View) : ExploreByTouchHelper(host) {
        override fun getVirtualViewAt(x: Float, y: Float): Int {
            // A read-only bar reports no virtual view under the pointer, so touch exploration
            // finds no star.
            if (isIndicator) return INVALID_ID
            return getRatingAt(x) ?: INVALID_ID
        }

        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
            // Virtual view ids equal the star values 1..numStars, so id minus one indexes both the
            // description list and partialViews.
            for (i in 1..numStars) {
                virtualViewIds.add(i)
            }
        }

        override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
            // getOrNull gives null text when the id is past the end of the list instead of
            // throwing.
            node.text = getContentDescriptionList()?.getOrNull(virtualViewId - 1)
            node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
            // Set bounds of this star.
            val starView = partialViews[virtualViewId - 1]
            // Bounds come from the star view's current layout position, so they are all zero
            // before the first layout pass.
            node.setBoundsInParent(Rect(starView.left, starView.top, starView.right, starView.bottom))
        }

        override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
            when (action) {
                AccessibilityNodeInfoCompat.ACTION_CLICK -> {
                    if (isIndicator) return false
                    // An accessibility click sets the rating to that star's id, animated and with
                    // the listener notified.
                    setRate(virtualViewId)
                    return true
                }
            }
            return false
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the state produced by onSaveInstanceState, and any other Parcelable throws
        // ClassCastException.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        rating = savedState.rating
        // The rebuild redraws stars from the restored rating without animation or a listener
        // callback.
        rebuildStars()
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        // Only the rating is saved, while the size, drawables and description list come back from
        // attributes or code.
        ss.rating = rating
        return ss
    }

    class SavedState : BaseSavedState {
        var rating = 0

        constructor(parcelable: Parcelable?) : super(parcelable)
        /**
         * Reads in the same order that writeToParcel writes: superclass state first, then rating.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            rating = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(rating)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.Creator<SavedState?> {
                override fun createFromParcel(parcel: Parcel): SavedState? {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: StarRatingBar?, rating: Int)
    }

    companion object {
        /**
         * Milliseconds between setRate and the queued fill runnables running.
         */
        private const val DELAY_TIME = 15L
        private const val DEFAULT_PADDING_HORIZONTAL = 20
        private const val DEFAULT_PADDING_VERTICAL = 4
        /**
         * A size of 0 px is what StarPartialView receives when the style sets no width or height.
         */
        private const val DEFAULT_STAR_WIDTH = 0
        private const val DEFAULT_STAR_HEIGHT = 0
        private const val DEFAULT_RATING = 0
        private const val DEFAULT_NUM_STARS = 5
    }
}
