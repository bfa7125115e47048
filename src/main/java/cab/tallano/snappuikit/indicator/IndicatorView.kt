package cab.tallano.snappuikit.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.ixbefen.StyleableRes
import app.ixbefen.ThemeAttrs

/**
 * Custom indicator widget implementation
 *
 * This widget can show selected item in [IndicatorView].
 * It can work with [ViewPager] and [ViewPager2] and [androidx.recyclerview.widget.RecyclerView]
 * These methods are available to load data for single implementation
 * [IndicatorView.setCustomSize] This method is very usable for custom behavior and is highly customizable
 * [IndicatorView.setupWithViewPager]
 * [IndicatorView.setupWithViewPager2]
 * [IndicatorView.setupWithRecyclerView]
 * Each item is a plain [View] with [LinearLayout.LayoutParams]
 *
 * @param context The [Context] of the IndicatorView. Usually hosting [Activity] or [View]
 * @param attrs [AttributeSet] of available xml attributes for initialization
 * @param defStyleAttr
 *      Default style attribute passed to [LinearLayout]; the indicator attributes are read with [ThemeAttrs.indicatorViewStyle]
 * @property context the [Context] of the [View]
 */
public class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Selected index parameter [Int]
     * By default, the value is `0`
     */
    private var selectedIndex = 0

    /**
     * Count of items available in [IndicatorView] [Int]
     * By default, the value is `0`
     */
    private var itemCount = 0

    /**
     * [IndicatorView] background resource [Int]
     * By default, the value is `-1` if there is not defined
     */
    private var backgroundRes = -1

    /**
     * Resource ID to apply to each item in indicator [Int]
     * By default, the value is `-1` if there is not defined
     */
    private var itemBackgroundRes = -1

    /**
     * Padding value to apply in [IndicatorView] can pass `-1` to omit setting the value [Int]
     * By default, the value is `-1`
     */
    private var padding = -1

    /**
     * Size of each item in [IndicatorView] [Int]
     * In mode `1` the item width is computed from the available width and this value is only used as height
     * By default, the value is `-1`
     */
    private var itemSize = -1

    /**
     * Margin of item in [IndicatorView] [Int]
     * By default, the value is `-1`
     */
    private var itemMargin = -1

    /**
     * Mode in which the indicator should act
     * `0` uses [itemSize] for each item, `1` spreads the items over the width of [IndicatorView]
     */
    private val mode: Int

    /**
     * Need to retain this data to remove before setting other data
     * [ViewPager.OnPageChangeListener]
     */
    private var pageListener: ViewPager.OnPageChangeListener? = null

    /**
     * Need to retain this data to remove before setting other data
     * [ViewPager2.OnPageChangeCallback]
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * [ViewPager2] that [pageCallback] is registered on
     */
    private var boundViewPager2: ViewPager2? = null

    /**
     * Need to retain this data to remove before setting other data
     * [RecyclerView.OnScrollListener]
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * [RecyclerView] that [scrollListener] is registered on
     */
    private var boundRecyclerView: RecyclerView? = null

    /**
     * Attributes are read in two passes. The first uses indicatorViewStyle from the theme as the
     * default style, and the second reads only the XML attributes, with no default style.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableRes.IndicatorView,
            ThemeAttrs.indicatorViewStyle,
            0
        )
        // -1 marks a value that no style or attribute provided.
        backgroundRes = typedArray.getResourceId(StyleableRes.IndicatorView_indicatorBackground, -1)
        itemBackgroundRes = typedArray.getResourceId(StyleableRes.IndicatorView_indicatorItemBackground, -1)
        padding = typedArray.getDimensionPixelSize(StyleableRes.IndicatorView_indicatorPadding, -1)
        itemSize = typedArray.getDimensionPixelSize(StyleableRes.IndicatorView_indicatorItemSize, -1)
        itemMargin = typedArray.getDimensionPixelSize(StyleableRes.IndicatorView_indicatorItemMargin, -1)
        // mode is read only in the first pass and cannot be overridden by the second.
        mode = typedArray.getInt(StyleableRes.IndicatorView_indicatorMode, 0)
        typedArray.recycle()

        // The second pass overrides a value only when it read something other than -1, so unset
        // attributes keep the values from the first pass.
        val newTypedArray = context.obtainStyledAttributes(
            attrs,
            StyleableRes.IndicatorView,
            0,
            0
        )
        newTypedArray?.let {
            var background = it.getResourceId(StyleableRes.IndicatorView_indicatorBackground, -1)
            if (background != -1) backgroundRes = background

            background = it.getResourceId(StyleableRes.IndicatorView_indicatorItemBackground, -1)
            if (background != -1) itemBackgroundRes = background

            var paddingTemp = it.getDimensionPixelSize(StyleableRes.IndicatorView_indicatorPadding, -1)
            if (paddingTemp != -1) padding = paddingTemp

            paddingTemp = it.getDimensionPixelSize(StyleableRes.IndicatorView_indicatorItemSize, -1)
            if (paddingTemp != -1) itemSize = paddingTemp

            paddingTemp = it.getDimensionPixelSize(StyleableRes.IndicatorView_indicatorItemMargin, -1)
            if (paddingTemp != -1) itemMargin = paddingTemp
        }
        newTypedArray?.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Mode 1 divides layoutParams.width, so it needs a pixel width here. WRAP_CONTENT is
        // negative.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (backgroundRes != -1) setBackgroundResource(backgroundRes)

        if (padding != -1) setPadding(padding, padding, padding, padding)
    }

    /**
     * Add item to indicator view
     * This will apply settings to newly added item to [IndicatorView]
     */
    private fun addItem() {
        // Callers must set itemCount before adding items, because mode 1 divides by it.
        val view = View(context)

        val size = itemSize
        val indicatorLayoutParams = layoutParams
        val endPadding = paddingStart + paddingEnd

        // Set the size of indicator item based on mode
        val finalSize = if (mode == 1) (
                (indicatorLayoutParams.width - endPadding) / itemCount
                ) - (itemMargin + itemMargin)
        else {
            size
        }

        val layoutParams = LinearLayout.LayoutParams(finalSize, size)
        if (itemMargin != -1) layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
        view.setLayoutParams(layoutParams)
        view.isSelected = false
        if (itemBackgroundRes != -1) view.setBackgroundResource(itemBackgroundRes)
        addView(view)
    }

    /**
     * Set selected item background callback
     * height selected item position will change and by calling this it will decide which one is selected
     */
    private fun selectItem(position: Int) {
        // Returns only when both the old and the new index have no child. Otherwise a missing
        // child is skipped through the null-safe call, and selectedIndex is still updated.
        if (childCount <= selectedIndex && childCount <= position) return
        getChildAt(selectedIndex)?.isSelected = false
        getChildAt(position)?.isSelected = true
        selectedIndex = position
    }

    /**
     * Set current item for [IndicatorView]
     * @param index
     *  set current active item for indicating which item is currently selected
     */
    public fun setCurrentItem(index: Int) {
        selectItem(index)
    }

    /**
     * Set custom size on [IndicatorView]
     *
     * @param size
     *  number of items that is intended to be set for indicating available itemCount
     * @param defaultSelectedIndex
     *  for defining which item is selected at this point
     *
     *  @see [IndicatorView]
     */
    public fun setCustomSize(size: Int, defaultSelectedIndex: Int = 0) {
        // With size 0 no items are added, so mode 1 never divides by zero and the selection call
        // finds no children.
        removeAllViews()
        itemCount = size
        repeat(size) {
            addItem()
        }
        setCurrentItem(defaultSelectedIndex)
    }

    /**
     * Setup indicator with [RecyclerView] _(In mind that [RecyclerView.Adapter.getItemCount()] is considered)_
     * as long as the adapter and layout manager are not _null_ and item count is more than `1`
     *
     * @param recyclerView
     *  [RecyclerView] view for setting up together with the [IndicatorView]
     *
     * @see [RecyclerView]
     */
    public fun setupWithRecyclerView(
        recyclerView: RecyclerView
    ) {
        // Items are cleared before the checks, so an unusable RecyclerView leaves the indicator
        // empty.
        removeAllViews()
        val adapter = recyclerView.adapter
        if (adapter != null && recyclerView.layoutManager != null && (adapter.itemCount > 1)) {
            itemCount = adapter.itemCount
            repeat(itemCount) {
                addItem()
            }
            // Keeps the index from the previous setup or selection rather than resetting to 0.
            selectItem(selectedIndex)
            // The previous listener is removed from the RecyclerView it was attached to.
            scrollListener?.let { (boundRecyclerView ?: recyclerView).removeOnScrollListener(it) }
            boundRecyclerView = recyclerView
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
                    super.onScrollStateChanged(recyclerView, scrollState)
                    // Updates only when scrolling settles, and only for a LinearLayoutManager.
                    // findLastCompletelyVisibleItemPosition returns -1 when no item is fully
                    // visible.
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager =
                            if (recyclerView.layoutManager is LinearLayoutManager) recyclerView.layoutManager
                            else null

                        selectItem(
                            (layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                                ?: selectedIndex
                        )
                    }
                }
            }.also { scrollListener = it })
        }
    }

    /**
     * Setup indicator with [ViewPager2] _(In mind that [RecyclerView.Adapter.getItemCount()] is considered)_
     * as long as the adapter is not _null_
     *
     * @param viewPager
     *  [ViewPager2] view for setting up together with the [IndicatorView]
     *
     * @see [ViewPager2]
     */
    public fun setupWithViewPager2(viewPager: ViewPager2) {
        removeAllViews()
        pageCallback?.let { (boundViewPager2 ?: viewPager).unregisterOnPageChangeCallback(it) }
        pageCallback = null
        boundViewPager2 = viewPager
        val adapter = viewPager.adapter
        // With no adapter the indicator stays empty.
        if (adapter == null) return
        itemCount = adapter.itemCount
        repeat(itemCount) {
            addItem()
        }

        // Syncs to the current page before the callback is registered, so a page already shown is
        // indicated without waiting for a page change.
        setCurrentItem(viewPager.currentItem)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectItem(position)
            }
        }.also { pageCallback = it })
    }

    /**
     * Setup indicator with [ViewPager] independent of the fragments supplied
     * To setup indicator with adapters regardless of the fragments provided to pagerAdapter
     * we can use this method as long as the adapter is not _null_
     *
     * @param viewPager
     *  [ViewPager] view for setting up together with the [IndicatorView]
     *
     * @see [ViewPager]
     */
    public fun setupWithViewPager(viewPager: ViewPager) {
        removeAllViews()
        if (viewPager.adapter == null) return
        itemCount = viewPager.adapter?.count ?: 0
        repeat(itemCount) {
            addItem()
        }
        setCurrentItem(viewPager.currentItem)
        pageListener?.let { viewPager.removeOnPageChangeListener(it) }
        // Only onPageSelected moves the selection. Scroll progress is ignored, so the indicator
        // jumps between items.
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                selectItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        viewPager.addOnPageChangeListener(listener)
        pageListener = listener
    }

    public companion object
}
