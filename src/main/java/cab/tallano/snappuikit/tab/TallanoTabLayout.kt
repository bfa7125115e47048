/*
 * Extends the Material TabLayout so that each tab shows a custom view in one of two layouts, an
 * inline row or a taller big item, chosen once by the tabType attribute. The constructor reads a
 * tint, a text appearance, the tab type and pixel dimensions from the theme. addItems, newTab and
 * the index- or tag-based update methods then wrap a tab's custom view in a new TabItemView
 * holder, style it from the TabLayout's own colors, bind a TabItemModel and apply the stored
 * sizes. Holders hold only view references, so any holder built over the same view acts on the
 * same children. Badges are BadgeDrawable backgrounds on a TextView, built from one
 * badgeAttributes helper that all tabs share.
 */
package cab.tallano.snappuikit.tab

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import app.badge.BadgeDrawable
import app.badge.TallanoBadgeHelper
import app.badge.BadgeView
import com.google.android.material.tabs.TabLayout
import cab.tallano.snappuikit.utils.getDimensionFromThemeAttribute
import cab.tallano.snappuikit.utils.isCurrentLocalRtl
import app.ixbefen.IdRes
import app.ixbefen.LayoutIds
import app.ixbefen.StringIds
import app.ixbefen.StyleableRes
import app.ixbefen.ThemeAttrs

/**
 * ThemeAttrs.tabStyle is passed to TabLayout as its default style attribute, and init reuses the
 * same value when reading the badge and TallanoTabLayout attributes.
 */
class TallanoTabLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = ThemeAttrs.tabStyle
) : TabLayout(context, attrs, defStyleRes) {

    // Read after init by layoutId, setTabHeight and createTabItem; DEFAULT_TAB_TYPE (0) stands for
    // inline items and BIG_ITEM_TYPE (1) for big items.
    private var tabType = DEFAULT_TAB_TYPE

    // Null when tabSecondIconColor is absent, in which case setSecondIconStyle leaves the second
    // icon's tint as the layout gives it.
    private var secondIconTint: ColorStateList? = null
    private var tabTextAppearance: Int = 0
    // These pixel sizes are read once in init and are 0 when their attribute is missing;
    // applyItemDimensions and setTabHeight copy them onto every tab view.
    private var bigItemMaxHeight: Int = 0
    private var inlineItemMaxHeight: Int = 0
    private var badgeSize: Int = 0
    private var itemIconSize: Int = 0
    private var inlineItemIconMargin: Int = 0
    private var bigItemTextTopMargin: Int = 0
    private var bigItemBadgeMarginStart: Int = 0
    private var bigItemBadgeMarginBottom: Int = 0
    private var bigItemSecondIconMarginStart: Int = 0

    // Shared by all holders: setBadge may reload medium or small attributes into it, and then
    // builds each BadgeDrawable from whatever it holds at that moment.
    val badgeAttributes = TallanoBadgeHelper(this)

    private val layoutId: Int
        @LayoutRes
        get() {
            // Any tabType other than DEFAULT_TAB_TYPE inflates the big layout.
            return if (tabType == DEFAULT_TAB_TYPE) {
                LayoutIds.tab_item_inline
            } else {
                LayoutIds.tab_item_big
            }
        }

    // Badge attributes are loaded first, then the TallanoTabLayout styleable is read with the same
    // default style, and its TypedArray is recycled in the finally block even if a read throws.
    init {
        // initialize badge attributes
        badgeAttributes.loadFromAttributes(attrs, defStyleRes)

        // initialize custom styleable properties.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.TallanoTabLayout, defStyleRes, 0)
        try {
            secondIconTint = typedArray.getColorStateList(
                StyleableRes.TallanoTabLayout_tabSecondIconColor
            )

            tabType = typedArray.getInt(
                StyleableRes.TallanoTabLayout_tabType,
                DEFAULT_TAB_TYPE
            )

            // A second TypedArray over the TabLayout styleable, recycled in its own finally before
            // the outer array is released.
            val tabLayoutArray = context.obtainStyledAttributes(attrs, cab.tallano.snappuikit.R.styleable.TabLayout, defStyleRes, 0)
            tabTextAppearance = try {
                tabLayoutArray.getResourceId(
                    StyleableRes.TabLayout_tabTextAppearance,
                    0
                )
            } finally {
                tabLayoutArray.recycle()
            }

            // Extract dimension properties
            bigItemMaxHeight = typedArray.getDimensionPixelSize(
                StyleableRes.TallanoTabLayout_tabBigItemMaxHeight, 0
            )

            inlineItemMaxHeight = typedArray.getDimensionPixelSize(
                StyleableRes.TallanoTabLayout_tabInlineItemMaxHeight, 0
            )

            badgeSize = typedArray.getDimensionPixelSize(
                StyleableRes.TallanoTabLayout_tabBadgeSize, 0
            )

            itemIconSize = typedArray.getDimensionPixelSize(
                StyleableRes.TallanoTabLayout_tabItemIconSize, 0
            )

            inlineItemIconMargin = typedArray.getDimensionPixelSize(
                StyleableRes.TallanoTabLayout_tabInlineItemIconMargin, 0
            )

            bigItemTextTopMargin = typedArray.getDimensionPixelSize(
                StyleableRes.TallanoTabLayout_tabBigItemTextTopMargin, 0
            )

            bigItemBadgeMarginStart = typedArray.getDimensionPixelSize(
                StyleableRes.TallanoTabLayout_tabBigItemBadgeMarginStart, 0
            )

            bigItemBadgeMarginBottom = typedArray.getDimensionPixelSize(
                StyleableRes.TallanoTabLayout_tabBigItemBadgeMarginBottom, 0
            )

            bigItemSecondIconMarginStart = typedArray.getDimensionPixelSize(
                StyleableRes.TallanoTabLayout_tabBigItemSecondIconMarginStart, 0
            )
        } finally {
            typedArray.recycle()
        }
    }

    // Picks the inline or big maximum height from tabType; setting layoutParams back to the same
    // object asks the view to lay itself out again. An unset attribute gives a height of 0 pixels.
    private fun setTabHeight(tabItemView: TabItemView) {
        val view = tabItemView.rootView
        view.layoutParams.apply {
            height = if (tabType == DEFAULT_TAB_TYPE) {
                inlineItemMaxHeight
            } else {
                bigItemMaxHeight
            }
            view.layoutParams = this
        }
    }

    private fun setSecondIconStyle(tabItemView: TabItemView) {
        secondIconTint?.let {
            ImageViewCompat.setImageTintList(tabItemView.secondImageView, it)
        }
    }

    private fun setTabIconStyle(tabItemView: TabItemView) {
        // Reuses the icon tint already set on the TabLayout; when that tint is null, the start
        // icon keeps the tint its layout gives it.
        val tabIconTint = super.getTabIconTint()
        if (tabIconTint != null) {
            ImageViewCompat.setImageTintList(tabItemView.startImageView, tabIconTint)
        }
    }

    private fun setTabTextStyle(tabItemView: TabItemView) {
        tabItemView.titleTextView.apply {
            // The appearance is applied first and setTextColor second, so the TabLayout's selected
            // and unselected text colors replace any color the appearance sets.
            TextViewCompat.setTextAppearance(this, tabTextAppearance)
            setTextColor(super@TallanoTabLayout.getTabTextColors())
        }
    }

    // Called before bind in addItems and updateTab and on new views in newTab, but not by
    // configTabStyle.
    private fun setStyleFromTabLayout(tabItemView: TabItemView) {
        setTabTextStyle(tabItemView)
        setTabIconStyle(tabItemView)
        setSecondIconStyle(tabItemView)
    }

    /**
     * public APIs start from here!!!
     */

    /**
     * This function added only for supporting RTL layout.
     */
    private fun dataBinding() {
        // Centers the tabs, then takes the tab view at the selected position from the first child,
        // which holds the tab views in order, as the animation target.
        setTabGravity(GRAVITY_CENTER)
        val tabs = (getChildAt(0) as ViewGroup).getChildAt(
            getSelectedTabPosition()
        )
        // Reads TabLayout's private slidingTabIndicator field by reflection and animates its x
        // linearly to the selected tab's x over 100 ms; a null field value skips the animation.
        TabLayout::class.java.getDeclaredField("slidingTabIndicator").apply {
            isAccessible = true
        }.get(this)?.let {
            ObjectAnimator
                .ofFloat(it, "x", tabs.x)
                .apply {
                    interpolator = LinearInterpolator()
                    duration = 100
                    start()
                }
        }
    }

    // For each model, a tab is created by the superclass with the layout inflated through
    // setCustomView, tagged, appended, and then styled, bound and sized through a holder over its
    // view.
    fun addItems(tabItems: List<TabItemModel>) {
        tabItems.forEach {
            val tab = super.newTab().setCustomView(layoutId)
                .setTag(it.tag).also {
                    addTab(it)
                }
            tab.customView?.let { view ->
                val item = createTabItem(view)
                setStyleFromTabLayout(item)
                // Here it is the forEach model, because the also lambda's it is out of scope
                // inside let.
                item.bind(it)
                applyItemDimensions(item)
            }
        }
        // Only runs in a right-to-left locale, in a non-fixed mode and with at least one tab;
        // dataBinding runs on the main thread 100 ms later, after addItems has returned and the
        // new tabs can be laid out.
        if (isLocleRtlAndNotFixedTabMode()) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    dataBinding()
                },
                100L
            )
        }
    }

    // Applies only the stored dimensions, with no colors or binding; a tab without a custom view
    // is skipped.
    fun configTabStyle(tab: TabLayout.Tab) {
        tab.customView?.let {
            val tabItemView = createTabItem(it)
            applyItemDimensions(tabItemView)
        }
    }

    // An index outside the tab strip's range, or a first child that is not a ViewGroup, makes the
    // call do nothing, because getChildAt returns null.
    fun disableTab(index: Int) {
        (getChildAt(0) as? ViewGroup)?.getChildAt(index)?.apply {
            isEnabled = false
        }
    }

    // Same lookup as disableTab, turning the tab view back on.
    fun enableTab(index: Int) {
        (getChildAt(0) as? ViewGroup)?.getChildAt(index)?.apply { isEnabled = true }
    }

    /**
     * This function added for applying dimensions to a tab item.
     */
    fun applyItemDimensions(tabItemView: TabItemView) {
        // The height is set first; the badge and icon sizes follow, and then only the margins that
        // the holder's concrete type supports, so a BigItemHolder gets its text, badge and
        // second-icon margins.
        setTabHeight(tabItemView)
        tabItemView.setTabBadgeSize(badgeSize)
        tabItemView.setTabItemIconSize(itemIconSize)
        when (tabItemView) {
            is InlineItemHolder -> {
                tabItemView.setTabInlineItemIconMargin(inlineItemIconMargin)
            }
            is BigItemHolder -> {
                tabItemView.apply {
                    setTabBigItemTextTopMargin(bigItemTextTopMargin)
                    setTabBigItemBadgeMarginStart(bigItemBadgeMarginStart)
                    setTabBigItemBadgeMarginBottom(bigItemBadgeMarginBottom)
                    setTabBigItemSecondIconMarginStart(bigItemSecondIconMarginStart)
                }
            }
        }
    }

    // Scans the tabs in order and returns the first whose tag equals the string, so with duplicate
    // tags the lowest index wins; returns null if there are no tabs or no match.
    fun findTabByTag(tag: String): TabLayout.Tab? {
        for (i in 0 until super.getTabCount()) {
            val tab = super.getTabAt(i)
            if (tab?.tag == tag) {
                return tab
            }
        }
        return null
    }

    private fun isLocleRtlAndNotFixedTabMode(): Boolean {
        // True only for a right-to-left context whose tab mode is scrollable or auto and which
        // already has tabs.
        return context.isCurrentLocalRtl() && tabMode != MODE_FIXED && tabCount != 0
    }

    // Only BIG_ITEM_TYPE yields a BigItemHolder, and every other value yields an InlineItemHolder.
    // Each call builds a new holder over the given view, which is how the update methods reach an
    // existing tab's children.
    fun createTabItem(view: View): TabItemView = when (tabType) {
        BIG_ITEM_TYPE -> BigItemHolder(view)
        else -> InlineItemHolder(view)
    }

    // Inflates the current layout without attaching it, styles the title and icons, and sets the
    // view as the new tab's custom view; it neither binds a model nor applies dimensions.
    override fun newTab(): TabLayout.Tab {
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        val item = createTabItem(view)

        setStyleFromTabLayout(item)

        return super.newTab().setCustomView(view)
    }

    // Returns true whenever the tab at index exists and has a custom view, even if the badge was
    // already hidden; otherwise returns false.
    fun removeBadge(index: Int): Boolean =
        super.getTabAt(index)?.customView?.let { view ->
            val tabItemView = createTabItem(view)
            tabItemView.setBadgeVisible(false)
            true
        }
            ?: false

    // Same result rule as removeBadge; it hides only the second icon and leaves its image set.
    fun removeSecondaryIcon(index: Int): Boolean =
        super.getTabAt(index)?.customView?.let { view ->
            val tabItemView = createTabItem(view)
            tabItemView.hideSecondIcon()
            true
        }
            ?: false

    // Shows the badge through showBadgeWithCount and, when badgeColor is given, recolors the
    // drawable just built; a missing tab or custom view is ignored.
    fun setTabBadgeNumberAndColor(
        index: Int,
        badgeNumber: Int,
        badgeColor: Int? = null
    ) {
        super.getTabAt(index)?.customView?.let { view ->
            val tabItemView = createTabItem(view)
            showBadgeWithCount(tabItemView, badgeNumber)
            if (badgeColor != null) {
                tabItemView.setBadgeColor(badgeColor)
            }
        }
    }

    // Restyles and rebinds the existing custom view, then reapplies only the height; icon sizes
    // and margins set earlier stay on the views.
    fun updateTab(index: Int, tabModel: TabItemModel) {
        super.getTabAt(index)?.customView?.let { view ->
            val tabItemView = createTabItem(view)
            setStyleFromTabLayout(tabItemView)
            tabItemView.bind(tabModel)
            setTabHeight(tabItemView)
        }
    }

    // Tag form of removeBadge, acting on the first tab with that tag.
    fun removeBadge(tabTag: String): Boolean =
        findTabByTag(tabTag)?.customView?.let { view ->
            val tabItemView = createTabItem(view)
            tabItemView.setBadgeVisible(false)
            true
        }
            ?: false

    // Same as the index form, but the tab is resolved through findTabByTag.
    fun setTabBadgeNumberAndColor(
        tabTag: String,
        badgeNumber: Int,
        badgeColor: Int? = null
    ) {
        findTabByTag(tabTag)?.customView?.let { view ->
            val tabItemView = createTabItem(view)
            showBadgeWithCount(tabItemView, badgeNumber)
            if (badgeColor != null) {
                tabItemView.setBadgeColor(badgeColor)
            }
        }
    }

    // Same as the index form of updateTab, using the first tab with the tag.
    fun updateTab(tabTag: String, tabModel: TabItemModel) {
        findTabByTag(tabTag)?.customView?.let { view ->
            val tabItemView = createTabItem(view)
            setStyleFromTabLayout(tabItemView)
            tabItemView.bind(tabModel)
            setTabHeight(tabItemView)
        }
    }

    /**
     * TallanoTabLayout's Data classes start from here!!!
     */

    data class TabItemModel(
        val title: CharSequence = "",
        @DrawableRes val startIconResId: Int = 0,
        @DrawableRes val secondIconResId: Int = 0,
        val badgeNumber: Int = 0,
        val tag: String = "",
    )

    /**
     * TallanoTabLayout's companion object start from here!!!
     */

    companion object {
        /**
         * Values of the tabType attribute.
         */
        const val BIG_ITEM_TYPE = 1
        const val DEFAULT_TAB_TYPE = 0

        /**
         * Always makes the badge visible first. A positive count becomes its decimal text, so 12
         * gives "12"; zero or a negative count calls setBadge with BadgeView's default arguments
         * instead of a number.
         */
        fun showBadgeWithCount(tabItemView: TabItemView, badgeNumber: Int) {
            tabItemView.setBadgeVisible(true)
            if (badgeNumber > 0) {
                tabItemView.setBadge(text = badgeNumber.toString())
            } else {
                tabItemView.setBadge()
            }
        }
    }

    /**
     * Tab items' Inner classes start from here!!!
     */

    abstract inner class TabItemView : BadgeView {

        /**
         * Assigned in each subclass's init; the holder is usable only after that init has found
         * all four children.
         */
        lateinit var badgeTextView: TextView

        lateinit var titleTextView: TextView

        lateinit var startImageView: ImageView

        lateinit var secondImageView: ImageView

        lateinit var rootView: View

        /**
         * Both holders write the sizes into the views' existing layout params.
         */
        abstract fun setTabItemIconSize(iconSize: Int)

        abstract fun setTabBadgeSize(badgeSize: Int)

        /**
         * Each part of the model is shown or hidden on its own: an empty title, a zero resource id
         * or a zero badge number hides the matching view.
         */
        fun bind(model: TabItemModel) {
            if (model.title.isEmpty()) {
                titleTextView.visibility = View.GONE
            } else {
                titleTextView.visibility = View.VISIBLE
                titleTextView.text = model.title
            }

            if (model.startIconResId == 0) {
                startImageView.visibility = View.GONE
            } else {
                startImageView.visibility = View.VISIBLE
                startImageView.setImageResource(model.startIconResId)
            }

            if (model.secondIconResId == 0) {
                secondImageView.visibility = View.GONE
            } else {
                secondImageView.visibility = View.VISIBLE
                secondImageView.setImageResource(model.secondIconResId)
            }

            if (model.badgeNumber == 0) {
                setBadgeVisible(false)
            } else {
                // Any non-zero count, negative included, shows the badge; the text is the
                // badge_number string resource formatted with the count, whereas
                // showBadgeWithCount uses the plain number.
                setBadgeVisible(true)
                setBadge(
                    text = this@TallanoTabLayout.getContext().getString(StringIds.badge_number, model.badgeNumber)
                )
            }
        }

        /**
         * Only hides the view; a later bind with a non-zero secondIconResId shows it again.
         */
        fun hideSecondIcon() {
            secondImageView.visibility = View.GONE
        }

        /**
         * GONE rather than INVISIBLE, so a hidden badge takes no space in the tab.
         */
        override fun setBadgeVisible(visible: Boolean) {
            badgeTextView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         * Any style other than the two codes, including null, builds from whatever badgeAttributes
         * last loaded, so one tab's style choice carries over to later badges on every tab.
         */
        override fun setBadge(index: Int, text: String?, colorType: Int?, style: Int?) {
            // 2002 selects the medium badge style, 2001 the small one
            if (style == 2002) {
                badgeAttributes.loadFromContext(this@TallanoTabLayout.context, ThemeAttrs.badgeStyleMedium)
            } else if (style == 2001) {
                badgeAttributes.loadFromContext(this@TallanoTabLayout.context, ThemeAttrs.badgeStyleSmall)
            }
            val builder = BadgeDrawable.Builder()
            badgeAttributes.applyAttributes(builder)
            // Null or empty text builds a badge with no text and a stroke width from the
            // badgeStrokeWidth theme attribute, 0 if that attribute is missing; text badges set no
            // stroke width here. colorType is passed through in both cases.
            val badge = if (text.isNullOrEmpty()) {
                builder
                    .strokeWidth(
                        context.getDimensionFromThemeAttribute(
                            ThemeAttrs.badgeStrokeWidth,
                            0f
                        )
                    )
                    .colorType(colorType)
                    .build()
            } else {
                builder
                    .text(text)
                    .colorType(colorType)
                    .build()
            }
            // The drawable replaces the TextView's background; this method never sets the
            // TextView's own text.
            badgeTextView.background = badge
        }

        /**
         * Recolors only when the background is a BadgeDrawable, so a call before any setBadge does
         * nothing.
         */
        fun setBadgeColor(color: Int) {
            badgeTextView.background.let {
                if (it is BadgeDrawable) it.setBackgroundColor(color)
            }
        }
    }

    /**
     * Tab items' ViewHolders start from here!!!
     */

    inner class BigItemHolder(view: View) : TabItemView() {
        /**
         * Looks up the title, icon, second-icon and badge ids; each non-null assertion throws if
         * the inflated layout lacks that view.
         */
        init {
            titleTextView = view.findViewById<TextView>(android.R.id.text1)!!
            startImageView = view.findViewById<ImageView>(android.R.id.icon)!!
            secondImageView = view.findViewById<ImageView>(IdRes.tab_second_icon)!!
            badgeTextView = view.findViewById<TextView>(IdRes.tab_badge)!!
            rootView = view
        }

        /**
         * Mutates the icons' current params in place without setting them back; the new size is
         * picked up by the tab's next layout.
         */
        override fun setTabItemIconSize(iconSize: Int) {
            startImageView.layoutParams.apply {
                width = iconSize
                height = iconSize
            }
            secondImageView.layoutParams.apply {
                width = iconSize
                height = iconSize
            }
        }

        /**
         * Sets only the height; the badge width stays as the layout defines it.
         */
        override fun setTabBadgeSize(badgeSize: Int) {
            badgeTextView.layoutParams.apply {
                height = badgeSize
            }
        }

        /**
         * The cast throws ClassCastException if the title's params are not MarginLayoutParams;
         * setting the params back asks the view to lay itself out again.
         */
        fun setTabBigItemTextTopMargin(textTopMargin: Int) {
            titleTextView.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams)
                this.topMargin = textTopMargin
                this@BigItemHolder.titleTextView.layoutParams = this
            }
        }

        /**
         * Same cast-and-reassign pattern; marginStart follows the layout direction, so in
         * right-to-left it is the right margin.
         */
        fun setTabBigItemBadgeMarginStart(badgeMarginStart: Int) {
            badgeTextView.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).marginStart = badgeMarginStart
                badgeTextView.layoutParams = this
            }
        }

        /**
         * Same pattern, applied to the badge's bottom margin.
         */
        fun setTabBigItemBadgeMarginBottom(badgeMarginBottom: Int) {
            badgeTextView.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).bottomMargin = badgeMarginBottom
                badgeTextView.layoutParams = this
            }
        }

        /**
         * Same pattern for the second icon, again relative to layout direction.
         */
        fun setTabBigItemSecondIconMarginStart(secondIconMarginStart: Int) {
            secondImageView.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).marginStart = secondIconMarginStart
                secondImageView.layoutParams = this
            }
        }
    }

    // Same view lookups and sizing as BigItemHolder; it differs only in placing one margin on
    // every side of both icons.
    inner class InlineItemHolder(view: View) : TabItemView() {
        init {
            titleTextView = view.findViewById<TextView>(android.R.id.text1)!!
            startImageView = view.findViewById<ImageView>(android.R.id.icon)!!
            secondImageView = view.findViewById<ImageView>(IdRes.tab_second_icon)!!
            badgeTextView = view.findViewById<TextView>(IdRes.tab_badge)!!
            rootView = view
        }

        override fun setTabItemIconSize(iconSize: Int) {
            startImageView.layoutParams.apply {
                width = iconSize
                height = iconSize
            }
            secondImageView.layoutParams.apply {
                width = iconSize
                height = iconSize
            }
        }

        override fun setTabBadgeSize(badgeSize: Int) {
            badgeTextView.layoutParams.apply {
                height = badgeSize
            }
        }

        /**
         * For example, an iconMargin of 4 gives each icon 4 pixels on all four sides, which adds 8
         * to the space it takes in each direction; each params object is set back to request a new
         * layout.
         */
        fun setTabInlineItemIconMargin(iconMargin: Int) {
            startImageView.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).setMargins(iconMargin, iconMargin, iconMargin, iconMargin)
                startImageView.layoutParams = this
            }
            secondImageView.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).setMargins(iconMargin, iconMargin, iconMargin, iconMargin)
                secondImageView.layoutParams = this
            }
        }
    }
}
