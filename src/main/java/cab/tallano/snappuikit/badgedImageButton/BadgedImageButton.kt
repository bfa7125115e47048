/*
 * Draws an image button with up to four corner drawables (top-start, top-end, bottom-start and
 * bottom-end), any one of which can be replaced by a badge built through TallanoBadgeHelper.
 * Margin and padding attributes are read once in init into the DrawableMargin and DrawablePadding
 * holders, which use start and end sides. Each drawable change goes through
 * setCompoundDrawablesWithIntrinsicBounds, which copies those values into DrawableState as left
 * and right values, swapped when isCurrentLocalRtl() is true, and records the drawables and their
 * sizes in its mShowing slots. onMeasure grows the view by the largest margin on each side, and
 * onDraw draws the image inside those margins and then each corner drawable, offset by its stored
 * size, padding and margin.
 */
package cab.tallano.snappuikit.badgedImageButton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import app.badge.BadgeDrawable
import app.badge.TallanoBadgeHelper
import app.badge.BadgeView
import cab.tallano.snappuikit.utils.isCurrentLocalRtl
import graphics.TintHelper
import kotlin.math.max
import kotlin.math.min
import resources.DrawableProvider
import app.ixbefen.StyleableRes
import app.ixbefen.ThemeAttrs

/**
 * JvmOverloads generates the one-, two- and three-argument constructors used for code and XML
 * inflation. When no style attribute is given, ThemeAttrs.badgedImageButtonStyle is used.
 */
class BadgedImageButton @JvmOverloads constructor(
  context: Context,
  val attrs: AttributeSet? = null,
  val defStyleAttr: Int = ThemeAttrs.badgedImageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr), BadgeView {

  /**
   * Per-corner data in left and right terms, as drawn on screen, rather than start and end. It is
   * filled by setDrawableMargins, setDrawablePaddings and updateCompoundState, and read by onDraw.
   */
  class DrawableState {

    /**
     * Scratch rectangle that updateCompoundState reuses to read each drawable's bounds without
     * allocating a new Rect per call.
     */
    val mCompoundRect = Rect()
    /**
     * One slot per corner, indexed by the companion constants. A null slot means nothing is drawn
     * in that corner.
     */
    val mShowing: Array<Drawable?> = arrayOfNulls(4)

    /** Original top-left drawable width. */
    var mDrawableTopLeftWidth = 0

    /** Original top-left drawable height. */
    var mDrawableTopLeftHeight = 0

    /** Original top-right drawable width. */
    var mDrawableTopRightWidth = 0

    /** Original top-right drawable height. */
    var mDrawableTopRightHeight = 0

    /** Original bottom-left drawable width. */
    var mDrawableBottomLeftWidth = 0

    /** Original bottom-left drawable height. */
    var mDrawableBottomLeftHeight = 0

    /** Original bottom-right drawable width. */
    var mDrawableBottomRightWidth = 0

    /** Original bottom-right drawable height. */
    var mDrawableBottomRightHeight = 0

    /** Top-left drawable's top margin. */
    var mDrawableTopLeftMarginTop = 0

    /** Top-left drawable's left margin. */
    var mDrawableTopLeftMarginLeft = 0

    /** Top-right drawable's top margin. */
    var mDrawableTopRightMarginTop = 0

    /** Top-right drawable's right margin. */
    var mDrawableTopRightMarginRight = 0

    /** Bottom-left drawable's bottom margin. */
    var mDrawableBottomLeftMarginBottom = 0

    /** Bottom-left drawable's left margin. */
    var mDrawableBottomLeftMarginLeft = 0

    /** Bottom-right drawable's bottom margin. */
    var mDrawableBottomRightMarginBottom = 0

    /** Bottom-right drawable's right margin. */
    var mDrawableBottomRightMarginRight = 0

    /** Top-left drawable's top padding. */
    var mDrawableTopLeftPaddingTop = 0

    /** Top-left drawable's left padding. */
    var mDrawableTopLeftPaddingLeft = 0

    /** Top-right drawable's top padding. */
    var mDrawableTopRightPaddingTop = 0

    /** Top-right drawable's right padding. */
    var mDrawableTopRightPaddingRight = 0

    /** Bottom-left drawable's bottom padding. */
    var mDrawableBottomLeftPaddingBottom = 0

    /** Bottom-left drawable's left padding. */
    var mDrawableBottomLeftPaddingLeft = 0

    /** Bottom-right drawable's bottom padding. */
    var mDrawableBottomRightPaddingBottom = 0

    /** Bottom-right drawable's right padding. */
    var mDrawableBottomRightPaddingRight = 0

    /**
     * Returns true only when all sixteen margin and padding fields are non-zero, so a single zero
     * field makes it false. updateCompoundState uses this to decide whether to keep the state
     * object once every corner drawable is removed.
     */
    fun hasMetadata(): Boolean {
      return mDrawableTopLeftMarginTop != 0
        && mDrawableTopLeftMarginLeft != 0
        && mDrawableTopRightMarginTop != 0
        && mDrawableTopRightMarginRight != 0
        && mDrawableBottomLeftMarginBottom != 0
        && mDrawableBottomLeftMarginLeft != 0
        && mDrawableBottomRightMarginBottom != 0
        && mDrawableBottomRightMarginRight != 0
        && mDrawableTopLeftPaddingTop != 0
        && mDrawableTopLeftPaddingLeft != 0
        && mDrawableTopRightPaddingTop != 0
        && mDrawableTopRightPaddingRight != 0
        && mDrawableBottomLeftPaddingBottom != 0
        && mDrawableBottomLeftPaddingLeft != 0
        && mDrawableBottomRightPaddingBottom != 0
        && mDrawableBottomRightPaddingRight != 0
    }

    /**
     * Slot indices into mShowing. They are not in clockwise order: 0 is top-left, 1 bottom-right,
     * 2 top-right and 3 bottom-left, which matches the parameter order of updateCompoundState.
     */
    companion object {

      const val TOP_LEFT = 0
      const val TOP_RIGHT = 2

      const val BOTTOM_LEFT = 3
      const val BOTTOM_RIGHT = 1
    }
  }

  /**
   * Margins in pixels on start and end sides, taken from XML or the margin setters. onMeasure and
   * onDraw read these directly, and applyMargins copies them into DrawableState with sides swapped
   * for right-to-left layouts.
   */
  data class DrawableMargin(
    var drawableTopStartMarginTop: Int = 0,
    var drawableTopStartMarginStart: Int = 0,
    var drawableTopEndMarginTop: Int = 0,
    var drawableTopEndMarginEnd: Int = 0,
    var drawableBottomStartMarginBottom: Int = 0,
    var drawableBottomStartMarginStart: Int = 0,
    var drawableBottomEndMarginBottom: Int = 0,
    var drawableBottomEndMarginEnd: Int = 0
  )

  /**
   * Paddings in pixels on start and end sides. Unlike margins, they do not change the measured
   * size; onDraw only uses them to move a corner drawable inward from its edges.
   */
  data class DrawablePadding(
    var drawableTopStartPaddingTop: Int = 0,
    var drawableTopStartPaddingStart: Int = 0,
    var drawableTopEndPaddingTop: Int = 0,
    var drawableTopEndPaddingEnd: Int = 0,
    var drawableBottomStartPaddingBottom: Int = 0,
    var drawableBottomStartPaddingStart: Int = 0,
    var drawableBottomEndPaddingBottom: Int = 0,
    var drawableBottomEndPaddingEnd: Int = 0,
  )

  /**
   * The current badge. setBadge replaces it, and refreshDrawables places it in the corner named by
   * badgePosition.
   */
  private var badgeDrawable: BadgeDrawable? = null
  /**
   * Corner code of the badge, 100 to 400 as in the comment below. While it is null,
   * refreshDrawables and setBadgeVisible place nothing.
   */
  private var badgePosition: Int? = null
  /**
   * Whether the badge is currently placed in a corner; setBadgeVisible compares against it so
   * repeated calls with the same value do nothing.
   */
  private var badgeShown = false
  /**
   * Starts non-null, but updateCompoundState can set it to null when all corners are emptied.
   * setDrawableMargins, setDrawablePaddings and the non-empty branch of updateCompoundState create
   * it again.
   */
  private var compoundState: DrawableState? = DrawableState()
  private val paddings = DrawablePadding()
  private val margins = DrawableMargin()
  /**
   * Loads badge styling from attributes or theme styles and copies it into each
   * BadgeDrawable.Builder in setBadge.
   */
  private val badgeDelegate = TallanoBadgeHelper(this)

  // Badge positions: 100 top start, 200 top end, 300 bottom start, 400 bottom end.
  private var badgeType = 500
  /**
   * Drawable resource ids from XML, 0 when the attribute is absent. They are assigned once in
   * init, then read by the corner getters and by setBadgeVisible when it rebuilds the corners.
   */
  private val topStartResId: Int
  private val topEndResId: Int
  private val bottomStartResId: Int
  private val bottomEndResId: Int

  /**
   * A non-zero XML id takes precedence: the getter then returns the drawable DrawableProvider
   * gives for that id, whatever mShowing holds. Otherwise it reads the mShowing slot for that
   * corner. When isCurrentLocalRtl() is true, bottom-end maps to the BOTTOM_LEFT slot.
   */
  private val bottomEndDrawable: Drawable?
    get() {
      if (bottomEndResId != 0) return DrawableProvider.getDrawable(context, bottomEndResId)
      return if (context.isCurrentLocalRtl()) compoundState?.mShowing?.get(DrawableState.BOTTOM_LEFT)
      else compoundState?.mShowing?.get(DrawableState.BOTTOM_RIGHT)
    }

  /**
   * Same rule as bottomEndDrawable, with bottom-start read from BOTTOM_RIGHT when
   * isCurrentLocalRtl() is true and from BOTTOM_LEFT otherwise.
   */
  private val bottomStartDrawable: Drawable?
    get() {
      if (bottomStartResId != 0) return DrawableProvider.getDrawable(context, bottomStartResId)
      return if (context.isCurrentLocalRtl()) compoundState?.mShowing?.get(DrawableState.BOTTOM_RIGHT)
      else compoundState?.mShowing?.get(DrawableState.BOTTOM_LEFT)
    }

  /**
   * Same rule, with top-end read from TOP_LEFT when isCurrentLocalRtl() is true and from TOP_RIGHT
   * otherwise.
   */
  private val topEndDrawable: Drawable?
    get() {
      if (topEndResId != 0) return DrawableProvider.getDrawable(context, topEndResId)
      return if (context.isCurrentLocalRtl()) compoundState?.mShowing?.get(DrawableState.TOP_LEFT)
      else compoundState?.mShowing?.get(DrawableState.TOP_RIGHT)
    }

  /**
   * Same rule, with top-start read from TOP_RIGHT when isCurrentLocalRtl() is true and from
   * TOP_LEFT otherwise.
   */
  private val topStartDrawable: Drawable?
    get() {
      if (topStartResId != 0) return DrawableProvider.getDrawable(context, topStartResId)
      return if (context.isCurrentLocalRtl()) compoundState?.mShowing?.get(DrawableState.TOP_RIGHT)
      else compoundState?.mShowing?.get(DrawableState.TOP_LEFT)
    }

  init {
    // Badge attributes are loaded first, so a later setBadge call without a style value builds the
    // badge from these XML and theme values.
    badgeDelegate.loadFromAttributes(attrs, defStyleAttr)

    // The order of the reads below matters. Per-side values are read first, then per-corner
    // shorthands, then the all-corner shorthand, so each later and broader attribute overwrites
    // the narrower ones. For example, drawableTopStartPaddingTop=4px together with
    // drawablePadding=2px leaves every padding at 2px.
    val styledAttributes = context.obtainStyledAttributes(attrs, StyleableRes.BadgedImageButton, defStyleAttr, 0)

    // Each read falls back to the holder's current value, which is 0 at this point, when the
    // attribute is absent.
    paddings.drawableTopStartPaddingTop =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableTopStartPaddingTop, paddings.drawableTopStartPaddingTop)
    paddings.drawableTopStartPaddingStart =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableTopStartPaddingStart, paddings.drawableTopStartPaddingStart)
    paddings.drawableTopEndPaddingTop =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableTopEndPaddingTop, paddings.drawableTopEndPaddingTop)
    paddings.drawableTopEndPaddingEnd =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableTopEndPaddingEnd, paddings.drawableTopEndPaddingEnd)
    paddings.drawableBottomStartPaddingBottom =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableBottomStartPaddingBottom, paddings.drawableBottomStartPaddingBottom)
    paddings.drawableBottomStartPaddingStart =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableBottomStartPaddingStart, paddings.drawableBottomStartPaddingStart)
    paddings.drawableBottomEndPaddingBottom =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableBottomEndPaddingBottom, paddings.drawableBottomEndPaddingBottom)
    paddings.drawableBottomEndPaddingEnd =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableBottomEndPaddingEnd, paddings.drawableBottomEndPaddingEnd)

    // -1 is the "absent" marker here, so the shorthand only overrides when present. A dimension
    // that resolves to exactly -1px is treated the same as an absent one.
    styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableTopStartPadding, -1).also {
      if (it != -1) {
        paddings.drawableTopStartPaddingTop = it
        paddings.drawableTopStartPaddingStart = it
      }
    }

    styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableTopEndPadding, -1).also {
      if (it != -1) {
        paddings.drawableTopEndPaddingTop = it
        paddings.drawableTopEndPaddingEnd = it
      }
    }

    styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableBottomStartPadding, -1).also {
      if (it != -1) {
        paddings.drawableBottomStartPaddingBottom = it
        paddings.drawableBottomStartPaddingStart = it
      }
    }

    styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableBottomEndPadding, -1).also {
      if (it != -1) {
        paddings.drawableBottomEndPaddingBottom = it
        paddings.drawableBottomEndPaddingEnd = it
      }
    }

    // drawablePadding sets all eight padding fields at once. Because it is read last, it wins over
    // every per-side and per-corner padding.
    styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawablePadding, -1).also {
      if (it != -1) {
        paddings.drawableTopStartPaddingTop = it
        paddings.drawableTopStartPaddingStart = it
        paddings.drawableTopEndPaddingTop = it
        paddings.drawableTopEndPaddingEnd = it
        paddings.drawableBottomStartPaddingBottom = it
        paddings.drawableBottomStartPaddingStart = it
        paddings.drawableBottomEndPaddingBottom = it
        paddings.drawableBottomEndPaddingEnd = it
      }
    }

    // Margins follow the same order as paddings: per-side values, then per-corner shorthands, then
    // drawableMargin.
    margins.drawableTopStartMarginTop =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableTopStartMarginTop, margins.drawableTopStartMarginTop)
    margins.drawableTopStartMarginStart =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableTopStartMarginStart, margins.drawableTopStartMarginStart)
    margins.drawableTopEndMarginTop =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableTopEndMarginTop, margins.drawableTopEndMarginTop)
    margins.drawableTopEndMarginEnd =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableTopEndMarginEnd, margins.drawableTopEndMarginEnd)
    margins.drawableBottomStartMarginBottom =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableBottomStartMarginBottom, margins.drawableBottomStartMarginBottom)
    margins.drawableBottomStartMarginStart =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableBottomStartMarginStart, margins.drawableBottomStartMarginStart)
    margins.drawableBottomEndMarginBottom =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableBottomEndMarginBottom, margins.drawableBottomEndMarginBottom)
    margins.drawableBottomEndMarginEnd =
      styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableBottomEndMarginEnd, margins.drawableBottomEndMarginEnd)

    styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableTopStartMargin, -1).also {
      if (it != -1) {
        margins.drawableTopStartMarginTop = it
        margins.drawableTopStartMarginStart = it
      }
    }

    styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableTopEndMargin, -1).also {
      if (it != -1) {
        margins.drawableTopEndMarginTop = it
        margins.drawableTopEndMarginEnd = it
      }
    }

    styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableBottomStartMargin, -1).also {
      if (it != -1) {
        margins.drawableBottomStartMarginBottom = it
        margins.drawableBottomStartMarginStart = it
      }
    }

    styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableBottomEndMargin, -1).also {
      if (it != -1) {
        margins.drawableBottomEndMarginBottom = it
        margins.drawableBottomEndMarginEnd = it
      }
    }

    // drawableMargin sets all eight margin fields at once and wins over every narrower margin
    // attribute.
    styledAttributes.getDimensionPixelSize(StyleableRes.BadgedImageButton_drawableMargin, -1).also {
      if (it != -1) {
        margins.drawableTopStartMarginTop = it
        margins.drawableTopStartMarginStart = it
        margins.drawableTopEndMarginTop = it
        margins.drawableTopEndMarginEnd = it
        margins.drawableBottomStartMarginBottom = it
        margins.drawableBottomStartMarginStart = it
        margins.drawableBottomEndMarginBottom = it
        margins.drawableBottomEndMarginEnd = it
      }
    }

    // The four ids are final vals, so they can only be assigned here, before any getter or
    // setBadgeVisible reads them.
    topStartResId = styledAttributes.getResourceId(StyleableRes.BadgedImageButton_drawableTopStart, 0)
    topEndResId = styledAttributes.getResourceId(StyleableRes.BadgedImageButton_drawableTopEnd, 0)
    bottomStartResId = styledAttributes.getResourceId(StyleableRes.BadgedImageButton_drawableBottomStart, 0)
    bottomEndResId = styledAttributes.getResourceId(StyleableRes.BadgedImageButton_drawableBottomEnd, 0)
    // Positional Int arguments select the resource-id overload. That overload loads the drawables
    // and, through the Drawable overload, pushes the margins and paddings read above into
    // compoundState.
    setCompoundDrawablesWithIntrinsicBounds(topStartResId, topEndResId, bottomStartResId, bottomEndResId)

    // TypedArray must be recycled once reading is done and must not be used afterwards, so every
    // read comes before this line.
    styledAttributes.recycle()
  }

  /**
   * Sets the badge bounds to its intrinsic size. It then rebuilds all four corners, putting the
   * badge in the corner named by badgePosition and keeping what the getters return for the other
   * three. A null badgePosition, or any code other than 100 to 400, leaves the drawables
   * unchanged.
   */
  private fun refreshDrawables() {
    if (badgeDrawable != null && badgeDrawable != null) {
      badgeDrawable?.setBounds(0, 0, badgeDrawable!!.intrinsicWidth, badgeDrawable!!.intrinsicHeight)
    }
    // All four corners are read before the rebuild, because the call below overwrites mShowing and
    // the getters read from it.
    val topStart = topStartDrawable
    val topEnd = topEndDrawable
    val bottomStart = bottomStartDrawable
    val bottomEnd = bottomEndDrawable
    when (badgePosition) {
      100 ->
        setCompoundDrawablesWithIntrinsicBounds(badgeDrawable, topEnd, bottomStart, bottomEnd)
      200 ->
        setCompoundDrawablesWithIntrinsicBounds(topStart, badgeDrawable, bottomStart, bottomEnd)
      300 ->
        setCompoundDrawablesWithIntrinsicBounds(topStart, topEnd, badgeDrawable, bottomEnd)
      400 ->
        setCompoundDrawablesWithIntrinsicBounds(topStart, topEnd, bottomStart, badgeDrawable)
    }
  }

  /**
   * Stores margins already converted to left and right sides into compoundState, creating the
   * state if it is null so the values are not lost.
   */
  private fun setDrawableMargins(
    @Dimension topLeftMarginTop: Int,
    @Dimension topLeftMarginLeft: Int,
    @Dimension topRightMarginTop: Int,
    @Dimension topRightMarginRight: Int,
    @Dimension bottomLeftMarginBottom: Int,
    @Dimension bottomLeftMarginLeft: Int,
    @Dimension bottomRightMarginBottom: Int,
    @Dimension bottomRightMarginRight: Int,
  ) {
    if (compoundState == null) compoundState = DrawableState()

    compoundState?.mDrawableTopLeftMarginTop = topLeftMarginTop
    compoundState?.mDrawableTopLeftMarginLeft = topLeftMarginLeft

    compoundState?.mDrawableTopRightMarginTop = topRightMarginTop
    compoundState?.mDrawableTopRightMarginRight = topRightMarginRight

    compoundState?.mDrawableBottomLeftMarginBottom = bottomLeftMarginBottom
    compoundState?.mDrawableBottomLeftMarginLeft = bottomLeftMarginLeft

    compoundState?.mDrawableBottomRightMarginBottom = bottomRightMarginBottom
    compoundState?.mDrawableBottomRightMarginRight = bottomRightMarginRight
  }

  /**
   * Counterpart of setDrawableMargins for paddings; it also creates compoundState when it is null.
   */
  private fun setDrawablePaddings(
    @Dimension topLeftPaddingTop: Int,
    @Dimension topLeftPaddingLeft: Int,
    @Dimension topRightPaddingTop: Int,
    @Dimension topRightPaddingRight: Int,
    @Dimension bottomLeftPaddingBottom: Int,
    @Dimension bottomLeftPaddingLeft: Int,
    @Dimension bottomRightPaddingBottom: Int,
    @Dimension bottomRightPaddingRight: Int,
  ) {
    if (compoundState == null) compoundState = DrawableState()

    compoundState?.mDrawableTopLeftPaddingTop = topLeftPaddingTop
    compoundState?.mDrawableTopLeftPaddingLeft = topLeftPaddingLeft

    compoundState?.mDrawableTopRightPaddingTop = topRightPaddingTop
    compoundState?.mDrawableTopRightPaddingRight = topRightPaddingRight

    compoundState?.mDrawableBottomLeftPaddingBottom = bottomLeftPaddingBottom
    compoundState?.mDrawableBottomLeftPaddingLeft = bottomLeftPaddingLeft

    compoundState?.mDrawableBottomRightPaddingBottom = bottomRightPaddingBottom
    compoundState?.mDrawableBottomRightPaddingRight = bottomRightPaddingRight
  }

  /**
   * Records the four drawables in left and right slots, together with each one's bounds size,
   * which onDraw uses to align drawables to the right and bottom edges. Callers set the bounds to
   * intrinsic size just before, so the recorded width equals intrinsicWidth.
   */
  private fun updateCompoundState(
    topLeft: Drawable?,
    bottomRight: Drawable?,
    topRight: Drawable?,
    bottomLeft: Drawable?,
  ) {
    // All corners empty: the state is either dropped or cleared, depending on hasMetadata.
    if (topLeft == null && bottomRight == null && topRight == null && bottomLeft == null) {
      if (compoundState != null) {
        // Without full metadata the whole state is discarded, so onDraw draws no corners. Margins
        // and paddings in the holders survive and are copied back in on the next drawable change.
        if (!compoundState!!.hasMetadata()) compoundState = null
        else {
          // With full metadata, the margins and paddings are kept and only the slots and recorded
          // sizes are reset to empty and zero.
          for (i in compoundState!!.mShowing.size - 1 downTo 0) compoundState!!.mShowing[i] = null

          compoundState?.run {
            mDrawableTopLeftWidth = 0
            mDrawableTopLeftHeight = mDrawableTopLeftWidth

            mDrawableTopRightWidth = 0
            mDrawableTopRightHeight = mDrawableTopRightWidth

            mDrawableBottomLeftWidth = 0
            mDrawableBottomLeftHeight = mDrawableBottomLeftWidth

            mDrawableBottomRightWidth = 0
            mDrawableBottomRightHeight = mDrawableBottomRightWidth
          }
        }
      }
    } else {
      // At least one drawable is present, so a state object is needed to hold it.
      if (compoundState == null) compoundState = DrawableState()

      compoundState?.run {
        mShowing[DrawableState.TOP_LEFT] = topLeft
        mShowing[DrawableState.BOTTOM_RIGHT] = bottomRight
        mShowing[DrawableState.TOP_RIGHT] = topRight
        mShowing[DrawableState.BOTTOM_LEFT] = bottomLeft

        // The same rectangle is reused for each corner. Every branch reads it right after
        // copyBounds, so values from one corner never leak into the next.
        val compoundRect = mCompoundRect

        if (topLeft != null) {
          topLeft.copyBounds(compoundRect)
          mDrawableTopLeftWidth = compoundRect.width()
          mDrawableTopLeftHeight = compoundRect.height()
        } else {
          mDrawableTopLeftHeight = 0
          mDrawableTopLeftWidth = 0
        }

        if (topRight != null) {
          topRight.copyBounds(compoundRect)
          mDrawableTopRightWidth = compoundRect.width()
          mDrawableTopRightHeight = compoundRect.height()
        } else {
          mDrawableTopRightWidth = 0
          mDrawableTopRightHeight = 0
        }

        if (bottomRight != null) {
          bottomRight.copyBounds(compoundRect)
          mDrawableBottomRightHeight = compoundRect.height()
          mDrawableBottomRightWidth = compoundRect.width()
        } else {
          mDrawableBottomRightHeight = 0
          mDrawableBottomRightWidth = 0
        }

        if (bottomLeft != null) {
          bottomLeft.copyBounds(compoundRect)
          mDrawableBottomLeftHeight = compoundRect.height()
          mDrawableBottomLeftWidth = compoundRect.width()
        } else {
          mDrawableBottomLeftHeight = 0
          mDrawableBottomLeftWidth = 0
        }
      }
    }
  }

  /**
   * Default arguments are the current values, so callers pass only the sides they change. The
   * values are written back into margins, then copied into compoundState. When isCurrentLocalRtl()
   * is true, end values go to the left slots and start values to the right slots.
   */
  private fun applyMargins(
    topStartMarginTop: Int = margins.drawableTopStartMarginTop,
    topStartMarginStart: Int = margins.drawableTopStartMarginStart,
    topEndMarginTop: Int = margins.drawableTopEndMarginTop,
    topEndMarginEnd: Int = margins.drawableTopEndMarginEnd,
    bottomStartMarginBottom: Int = margins.drawableBottomStartMarginBottom,
    bottomStartMarginStart: Int = margins.drawableBottomStartMarginStart,
    bottomEndMarginBottom: Int = margins.drawableBottomEndMarginBottom,
    bottomEndMarginEnd: Int = margins.drawableBottomEndMarginEnd
  ) {
    // The inequality guards skip writes whose value is already equal, so the result matches an
    // unconditional assignment.
    if (topStartMarginTop != margins.drawableTopStartMarginTop) margins.drawableTopStartMarginTop = topStartMarginTop
    if (topStartMarginStart != margins.drawableTopStartMarginStart) margins.drawableTopStartMarginStart = topStartMarginStart
    if (topEndMarginTop != margins.drawableTopEndMarginTop) margins.drawableTopEndMarginTop = topEndMarginTop
    if (topEndMarginEnd != margins.drawableTopEndMarginEnd) margins.drawableTopEndMarginEnd = topEndMarginEnd
    if (bottomStartMarginBottom != margins.drawableBottomStartMarginBottom) margins.drawableBottomStartMarginBottom = bottomStartMarginBottom
    if (bottomStartMarginStart != margins.drawableBottomStartMarginStart) margins.drawableBottomStartMarginStart = bottomStartMarginStart
    if (bottomEndMarginBottom != margins.drawableBottomEndMarginBottom) margins.drawableBottomEndMarginBottom = bottomEndMarginBottom
    if (bottomEndMarginEnd != margins.drawableBottomEndMarginEnd) margins.drawableBottomEndMarginEnd = bottomEndMarginEnd

    // Right-to-left example: top-end margins (top 6, end 8) become the top-left slot's top 6 and
    // left 8, because the end side is on the left.
    if (context.isCurrentLocalRtl()) setDrawableMargins(
      topEndMarginTop,
      topEndMarginEnd,
      topStartMarginTop,
      topStartMarginStart,
      bottomEndMarginBottom,
      bottomEndMarginEnd,
      bottomStartMarginBottom,
      bottomStartMarginStart
    )
    else setDrawableMargins(
      topStartMarginTop,
      topStartMarginStart,
      topEndMarginTop,
      topEndMarginEnd,
      bottomStartMarginBottom,
      bottomStartMarginStart,
      bottomEndMarginBottom,
      bottomEndMarginEnd
    )
  }

  /**
   * Counterpart of applyMargins for paddings. It writes changed values into paddings, then copies
   * them into compoundState, swapping start and end when isCurrentLocalRtl() is true.
   */
  private fun applyPaddings(
    topStartPaddingTop: Int = paddings.drawableTopStartPaddingTop,
    topStartPaddingStart: Int = paddings.drawableTopStartPaddingStart,
    topEndPaddingTop: Int = paddings.drawableTopEndPaddingTop,
    topEndPaddingEnd: Int = paddings.drawableTopEndPaddingEnd,
    bottomStartPaddingBottom: Int = paddings.drawableBottomStartPaddingBottom,
    bottomStartPaddingStart: Int = paddings.drawableBottomStartPaddingStart,
    bottomEndPaddingBottom: Int = paddings.drawableBottomEndPaddingBottom,
    bottomEndPaddingEnd: Int = paddings.drawableBottomEndPaddingEnd
  ) {
    if (topStartPaddingTop != paddings.drawableTopStartPaddingTop) paddings.drawableTopStartPaddingTop = topStartPaddingTop
    if (topStartPaddingStart != paddings.drawableTopStartPaddingStart) paddings.drawableTopStartPaddingStart = topStartPaddingStart
    if (topEndPaddingTop != paddings.drawableTopEndPaddingTop) paddings.drawableTopEndPaddingTop = topEndPaddingTop
    if (topEndPaddingEnd != paddings.drawableTopEndPaddingEnd) paddings.drawableTopEndPaddingEnd = topEndPaddingEnd
    if (bottomStartPaddingBottom != paddings.drawableBottomStartPaddingBottom) paddings.drawableBottomStartPaddingBottom = bottomStartPaddingBottom
    if (bottomStartPaddingStart != paddings.drawableBottomStartPaddingStart) paddings.drawableBottomStartPaddingStart = bottomStartPaddingStart
    if (bottomEndPaddingBottom != paddings.drawableBottomEndPaddingBottom) paddings.drawableBottomEndPaddingBottom = bottomEndPaddingBottom
    if (bottomEndPaddingEnd != paddings.drawableBottomEndPaddingEnd) paddings.drawableBottomEndPaddingEnd = bottomEndPaddingEnd

    if (context.isCurrentLocalRtl()) setDrawablePaddings(
      topEndPaddingTop,
      topEndPaddingEnd,
      topStartPaddingTop,
      topStartPaddingStart,
      bottomEndPaddingBottom,
      bottomEndPaddingEnd,
      bottomStartPaddingBottom,
      bottomStartPaddingStart
    )
    else setDrawablePaddings(
      topStartPaddingTop,
      topStartPaddingStart,
      topEndPaddingTop,
      topEndPaddingEnd,
      bottomStartPaddingBottom,
      bottomStartPaddingStart,
      bottomEndPaddingBottom,
      bottomEndPaddingEnd
    )
  }

  /**
   * super.onDraw is not called; this method draws the image itself and then the corner drawables.
   * The translate applied for the image is not undone, so the corner offsets below are measured
   * from the image's origin.
   */
  override fun onDraw(canvas: Canvas) {
    val drawable = drawable
    if (drawable != null) {
      // The image is inset by the largest margin on each side, matching the extra size onMeasure
      // adds. For example, with start margins of 4 and 6, the start inset is 6.
      val firstTopMargin = max(margins.drawableTopEndMarginTop, margins.drawableTopStartMarginTop)
      val firstStartMargin = max(margins.drawableTopStartMarginStart, margins.drawableBottomStartMarginStart)
      val firstBottomMargin = max(margins.drawableBottomEndMarginBottom, margins.drawableBottomStartMarginBottom)
      val firstEndMargin = max(margins.drawableTopEndMarginEnd, margins.drawableBottomEndMarginEnd)

      // Example with zero view padding: measuredWidth 100, start inset 6 and end inset 2 give an
      // image width of 92.
      val width = measuredWidth - firstStartMargin - firstEndMargin - paddingLeft - paddingRight
      val height = measuredHeight - firstTopMargin - firstBottomMargin - paddingTop - paddingBottom
      // Bounds start at 0,0, so the translate below places the image. The corner code later reads
      // these bounds as the image's size.
      TintHelper.updateBounds(drawable, 0, 0, width, height)

      val top = paddingTop + firstTopMargin

      // When isCurrentLocalRtl() is true, the end margin sits on the left, so the horizontal
      // offset uses the end inset instead of the start inset.
      canvas.translate((if (context.isCurrentLocalRtl()) paddingLeft + firstEndMargin else paddingLeft + firstStartMargin).toFloat(), top.toFloat())
      drawable.draw(canvas)
    }

    // A null state means no corner drawables and no recorded margins, so only the image is drawn.
    val state = compoundState
    if (state != null) {
      var left = left
      var top = top
      var right = right
      var bottom = bottom
      // With an image, the edges are its bounds (0,0,width,height). Without one, they are the
      // view's own position in its parent, so right minus left is still the view's width.
      if (drawable != null) {
        val bounds = drawable.bounds
        left = bounds.left
        top = bounds.top
        right = bounds.right
        bottom = bounds.bottom
      }

      // Top-left: padding moves the drawable inward and the margin moves it back out into the
      // inset area. With zero view padding and a left margin equal to the start inset, it ends at
      // scrollX plus its left padding in view coordinates.
      val dTL = state.mShowing[DrawableState.TOP_LEFT]
      if (dTL != null) {
        canvas.save()
        canvas.translate(
          (scrollX - paddingLeft + state.mDrawableTopLeftPaddingLeft - state.mDrawableTopLeftMarginLeft).toFloat(),
          (scrollY - paddingTop + state.mDrawableTopLeftPaddingTop - state.mDrawableTopLeftMarginTop).toFloat()
        )
        dTL.draw(canvas)
        canvas.restore()
      }

      // Top-right: the horizontal offset is the image width minus the drawable's recorded width,
      // so its right edge lines up with the image's right edge. Example: width 92, drawable width
      // 10, right padding 3, right margin 2 and the earlier translate of 6 place it at x 87, which
      // is 100 minus 10 minus 3.
      val dTR = state.mShowing[DrawableState.TOP_RIGHT]
      if (dTR != null) {
        canvas.save()
        canvas.translate(
          (paddingRight + scrollX + right - left - state.mDrawableTopRightWidth - state.mDrawableTopRightPaddingRight +
            state.mDrawableTopRightMarginRight).toFloat(),
          (scrollY - paddingTop + state.mDrawableTopRightPaddingTop - state.mDrawableTopRightMarginTop).toFloat()
        )
        dTR.draw(canvas)
        canvas.restore()
      }

      // Bottom-right uses the same right-edge arithmetic as top-right, and a bottom-edge version
      // of it using the recorded height, bottom padding and bottom margin.
      val dBR = state.mShowing[DrawableState.BOTTOM_RIGHT]
      if (dBR != null) {
        canvas.save()
        canvas.translate(
          (paddingRight + scrollX + right - left - state.mDrawableBottomRightWidth -
            state.mDrawableBottomRightPaddingRight + state.mDrawableBottomRightMarginRight).toFloat(),
          (paddingBottom + scrollY + bottom - top - state.mDrawableBottomRightHeight - state.mDrawableBottomRightPaddingBottom +
            state.mDrawableBottomRightMarginBottom).toFloat()
        )
        dBR.draw(canvas)
        canvas.restore()
      }

      // Bottom-left combines top-left's horizontal offset with bottom-right's vertical one.
      val dBL = state.mShowing[DrawableState.BOTTOM_LEFT]
      if (dBL != null) {
        canvas.save()
        canvas.translate(
          (scrollX - paddingLeft + state.mDrawableBottomLeftPaddingLeft -
            state.mDrawableBottomLeftMarginLeft).toFloat(),
          (paddingBottom + scrollY + bottom - top - state.mDrawableBottomLeftHeight - state.mDrawableBottomLeftPaddingBottom +
            state.mDrawableBottomLeftMarginBottom).toFloat()
        )
        dBL.draw(canvas)
        canvas.restore()
      }
    }
  }

  /**
   * super measures the image first; the result is then clamped to the spec and grown by the
   * margins.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    var width = measuredWidth
    var height = measuredHeight
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)

    // AT_MOST caps the measured width at the spec size, EXACTLY replaces it, and UNSPECIFIED keeps
    // the measured value.
    when (widthMode) {
      MeasureSpec.UNSPECIFIED -> {}
      MeasureSpec.AT_MOST -> width = min(width, widthSize)
      MeasureSpec.EXACTLY -> width = widthSize
    }

    when (heightMode) {
      MeasureSpec.UNSPECIFIED -> {}
      MeasureSpec.AT_MOST -> height = min(height, heightSize)
      MeasureSpec.EXACTLY -> height = heightSize
    }

    // The largest start and end margins, and the largest top and bottom margins, are added after
    // clamping, so the result can exceed the spec size. Example: EXACTLY 48 with both horizontal
    // margins at 4 gives a width of 56.
    setMeasuredDimension(
      max(margins.drawableTopStartMarginStart, margins.drawableBottomStartMarginStart) + max(margins.drawableTopEndMarginEnd, margins.drawableBottomEndMarginEnd) + width,
      max(margins.drawableTopEndMarginTop, margins.drawableTopStartMarginTop) + max(margins.drawableBottomEndMarginBottom, margins.drawableBottomStartMarginBottom) + height
    )
  }

  /**
   * Four zero ids become four null drawables, so updateCompoundState clears the corners, including
   * any badge placed in one of them.
   */
  fun removeAllIcons() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
  }

  /**
   * type is both the corner code used for placement and the code that setBadgeMargin and
   * setBadgePadding route on.
   */
  override fun setBadge(type: Int, text: String?, colorType: Int?, style: Int?) {
    badgeType = type
    // 2002 and 2001 reload the badge style from the medium and small theme styles. Any other
    // value, or null, keeps the attributes already loaded, from XML or an earlier call.
    when (style) {
      2002 -> {
        badgeDelegate.loadFromContext(context, ThemeAttrs.badgeStyleMedium)
      }
      2001 -> {
        badgeDelegate.loadFromContext(context, ThemeAttrs.badgeStyleSmall)
      }
    }
    val builder = BadgeDrawable.Builder()
    badgeDelegate.applyAttributes(builder)
    // The old badge is removed from every slot before the new one is built. Otherwise, moving the
    // badge to another corner would leave the old badge behind, because refreshDrawables keeps
    // what the getters read from mShowing.
    compoundState?.mShowing?.let { s -> for (i in s.indices) if (s[i] != null && s[i] === badgeDrawable) s[i] = null }
    badgeDrawable = builder.text(text).colorType(colorType).build()
    badgePosition = type
    badgeShown = true
    refreshDrawables()
  }

  /**
   * invalidate runs even when there is no badge yet; the colour is then lost, because setBadge
   * builds a new drawable.
   */
  fun setBadgeBackgroundColor(color: Int) {
    badgeDrawable?.setBackgroundColor(color)
    invalidate()
  }

  /**
   * Routes by the last badge type given to setBadge. Before any setBadge call the type is 500, so
   * nothing happens. paddingX becomes the vertical margin and paddingY the horizontal one.
   */
  fun setBadgeMargin(@Dimension paddingX: Int, @Dimension paddingY: Int) {
    when (badgeType) {
      100 -> setTopStartDrawableMargin(paddingX, paddingY)
      200 -> setTopEndDrawableMargin(paddingX, paddingY)
      300 -> setBottomStartDrawableMargin(paddingX, paddingY)
      400 -> setBottomEndDrawableMargin(paddingX, paddingY)
    }
  }

  /**
   * Same routing as setBadgeMargin, applied to paddings, with paddingX as the vertical value and
   * paddingY as the horizontal one.
   */
  fun setBadgePadding(@Dimension paddingX: Int, @Dimension paddingY: Int) {
    when (badgeType) {
      100 -> setTopStartDrawablePadding(paddingX, paddingY)
      200 -> setTopEndDrawablePadding(paddingX, paddingY)
      300 -> setBottomStartDrawablePadding(paddingX, paddingY)
      400 -> setBottomEndDrawablePadding(paddingX, paddingY)
    }
  }

  /**
   * Like setBadgeBackgroundColor, this only affects the current badge drawable.
   */
  fun setBadgeTextColor(color: Int) {
    badgeDrawable?.setTextColor(color)
    invalidate()
  }

  /**
   * Showing the badge again reinserts the current badge through refreshDrawables. Hiding it
   * rebuilds all four corners from the XML resource ids with the badge corner set to 0, so the
   * other corners return to their XML drawables, or to empty when no id was given.
   */
  override fun setBadgeVisible(visible: Boolean) {
    if (visible && !badgeShown) {
      badgeShown = true
      refreshDrawables()
    } else if (!visible && badgeShown) {
      badgeShown = false
      // A null badgePosition matches no branch, so hiding then only clears badgeShown.
      when (badgePosition) {
        100 ->
          setCompoundDrawablesWithIntrinsicBounds(
            topStartResId = 0,
            topEndResId = topEndResId,
            bottomStartResId = bottomStartResId,
            bottomEndResId = bottomEndResId
          )
        200 ->
          setCompoundDrawablesWithIntrinsicBounds(
            topStartResId = topStartResId,
            topEndResId = 0,
            bottomStartResId = bottomStartResId,
            bottomEndResId = bottomEndResId
          )
        300 ->
          setCompoundDrawablesWithIntrinsicBounds(
            topStartResId = topStartResId,
            topEndResId = topEndResId,
            bottomStartResId = 0,
            bottomEndResId = bottomEndResId
          )
        400 ->
          setCompoundDrawablesWithIntrinsicBounds(
            topStartResId = topStartResId,
            topEndResId = topEndResId,
            bottomStartResId = bottomStartResId,
            bottomEndResId = 0
          )
      }
    }
  }

  /**
   * Replaces one corner and passes the other three as the getters return them. A corner with a
   * non-zero XML id therefore keeps its resource drawable.
   */
  fun setBottomEndDrawable(drawable: Drawable? = null) {
    setCompoundDrawablesWithIntrinsicBounds(
      topStartDrawable = topStartDrawable,
      topEndDrawable = topEndDrawable,
      bottomStartDrawable = bottomStartDrawable,
      bottomEndDrawable = drawable
    )
  }

  /**
   * Margins change the measured size, so a new layout pass is requested rather than only a redraw.
   */
  fun setBottomEndDrawableMargin(
    @Dimension
    bottomEndMarginBottom: Int,
    @Dimension
    bottomEndMarginEnd: Int
  ) {
    applyMargins(
      bottomEndMarginBottom = bottomEndMarginBottom,
      bottomEndMarginEnd = bottomEndMarginEnd
    )
    requestLayout()
  }

  /**
   * Paddings only move the corner drawable within the existing size, so a redraw is enough.
   */
  fun setBottomEndDrawablePadding(
    @Dimension
    bottomEndPaddingBottom: Int,
    @Dimension
    bottomEndPaddingEnd: Int
  ) {
    applyPaddings(
      bottomEndPaddingBottom = bottomEndPaddingBottom,
      bottomEndPaddingEnd = bottomEndPaddingEnd
    )
    invalidate()
  }

  /**
   * Replaces bottom-start and keeps the other three corners as the getters return them.
   */
  fun setBottomStartDrawable(drawable: Drawable? = null) {
    setCompoundDrawablesWithIntrinsicBounds(
      topStartDrawable = topStartDrawable,
      topEndDrawable = topEndDrawable,
      bottomStartDrawable = drawable,
      bottomEndDrawable = bottomEndDrawable
    )
  }

  fun setBottomStartDrawableMargin(
    @Dimension
    bottomStartMarginBottom: Int,
    @Dimension
    bottomStartMarginStart: Int
  ) {
    applyMargins(
      bottomStartMarginBottom = bottomStartMarginBottom,
      bottomStartMarginStart = bottomStartMarginStart
    )
    requestLayout()
  }

  fun setBottomStartDrawablePadding(
    @Dimension
    bottomStartPaddingBottom: Int,
    @Dimension
    bottomStartPaddingStart: Int
  ) {
    applyPaddings(
      bottomStartPaddingBottom = bottomStartPaddingBottom,
      bottomStartPaddingStart = bottomStartPaddingStart
    )
    invalidate()
  }

  /**
   * The central update: every drawable setter, refreshDrawables and the resource-id overload end
   * up here. Null arguments empty their corners.
   */
  fun setCompoundDrawablesWithIntrinsicBounds(
    topStartDrawable: Drawable? = null,
    topEndDrawable: Drawable? = null,
    bottomStartDrawable: Drawable? = null,
    bottomEndDrawable: Drawable? = null,
  ) {
    // Current margins and paddings are pushed in again before the slots are filled. This recreates
    // compoundState if an earlier all-empty call discarded it, and it swaps start and end again
    // for the current isCurrentLocalRtl() result.
    applyMargins(
      topStartMarginTop = margins.drawableTopStartMarginTop,
      topStartMarginStart = margins.drawableTopStartMarginStart,
      topEndMarginTop = margins.drawableTopEndMarginTop,
      topEndMarginEnd = margins.drawableTopEndMarginEnd,
      bottomStartMarginBottom = margins.drawableBottomStartMarginBottom,
      bottomStartMarginStart = margins.drawableBottomStartMarginStart,
      bottomEndMarginBottom = margins.drawableBottomEndMarginBottom,
      bottomEndMarginEnd = margins.drawableBottomEndMarginEnd
    )
    applyPaddings(
      topStartPaddingTop = paddings.drawableTopStartPaddingTop,
      topStartPaddingStart = paddings.drawableTopStartPaddingStart,
      topEndPaddingTop = paddings.drawableTopEndPaddingTop,
      topEndPaddingEnd = paddings.drawableTopEndPaddingEnd,
      bottomStartPaddingBottom = paddings.drawableBottomStartPaddingBottom,
      bottomStartPaddingStart = paddings.drawableBottomStartPaddingStart,
      bottomEndPaddingBottom = paddings.drawableBottomEndPaddingBottom,
      bottomEndPaddingEnd = paddings.drawableBottomEndPaddingEnd
    )

    // Bounds are set to intrinsic size because updateCompoundState records these bounds, and
    // onDraw uses them to align drawables to the right and bottom edges.
    topStartDrawable?.setBounds(0, 0, topStartDrawable.intrinsicWidth, topStartDrawable.intrinsicHeight)

    bottomStartDrawable?.setBounds(0, 0, bottomStartDrawable.intrinsicWidth, bottomStartDrawable.intrinsicHeight)

    topEndDrawable?.setBounds(0, 0, topEndDrawable.intrinsicWidth, topEndDrawable.intrinsicHeight)

    bottomEndDrawable?.setBounds(0, 0, bottomEndDrawable.intrinsicWidth, bottomEndDrawable.intrinsicHeight)

    // Start and end drawables are converted to left and right slots. When isCurrentLocalRtl() is
    // true, top-end becomes top-left, bottom-start becomes bottom-right, top-start becomes
    // top-right and bottom-end becomes bottom-left.
    if (context.isCurrentLocalRtl()) updateCompoundState(topEndDrawable, bottomStartDrawable, topStartDrawable, bottomEndDrawable)
    else updateCompoundState(topStartDrawable, bottomEndDrawable, topEndDrawable, bottomStartDrawable)

    // Only a redraw is requested. Drawable sizes do not enter onMeasure, so a layout pass is not
    // needed here.
    invalidate()
  }

  /**
   * Replaces top-end and keeps the other three corners as the getters return them.
   */
  fun setTopEndDrawable(drawable: Drawable? = null) {
    setCompoundDrawablesWithIntrinsicBounds(
      topStartDrawable = topStartDrawable,
      topEndDrawable = drawable,
      bottomStartDrawable = bottomStartDrawable,
      bottomEndDrawable = bottomEndDrawable
    )
  }

  /**
   * Margins change the measured size, so a new layout pass is requested.
   */
  fun setTopEndDrawableMargin(
    @Dimension
    topEndMarginTop: Int,
    @Dimension
    topEndMarginEnd: Int
  ) {
    applyMargins(
      topEndMarginTop = topEndMarginTop,
      topEndMarginEnd = topEndMarginEnd
    )
    requestLayout()
  }

  /**
   * Paddings only move the drawable, so a redraw is enough.
   */
  fun setTopEndDrawablePadding(
    @Dimension
    topEndPaddingTop: Int,
    @Dimension
    topEndPaddingEnd: Int,
  ) {
    applyPaddings(
      topEndPaddingTop = topEndPaddingTop,
      topEndPaddingEnd = topEndPaddingEnd
    )
    invalidate()
  }

  /**
   * Replaces top-start and keeps the other three corners as the getters return them.
   */
  fun setTopStartDrawable(drawable: Drawable? = null) {
    setCompoundDrawablesWithIntrinsicBounds(
      topStartDrawable = drawable,
      topEndDrawable = topEndDrawable,
      bottomStartDrawable = bottomStartDrawable,
      bottomEndDrawable = bottomEndDrawable
    )
  }

  /**
   * Margins change the measured size, so a new layout pass is requested.
   */
  fun setTopStartDrawableMargin(
    @Dimension
    topStartMarginTop: Int,
    @Dimension
    topStartMarginStart: Int
  ) {
    applyMargins(
      topStartMarginTop = topStartMarginTop,
      topStartMarginStart = topStartMarginStart
    )
    requestLayout()
  }

  /**
   * Paddings only move the drawable, so a redraw is enough.
   */
  fun setTopStartDrawablePadding(
    @Dimension
    topStartPaddingTop: Int,
    @Dimension
    topStartPaddingStart: Int
  ) {
    applyPaddings(
      topStartPaddingTop = topStartPaddingTop,
      topStartPaddingStart = topStartPaddingStart
    )
    invalidate()
  }

  /**
   * Uses one value for both margins of the badge corner, with no colour type.
   */
  @Deprecated(message = "use setBadgeMargin to set margin")
  fun setBadge(desiredPosition: Int, text: String?, @Dimension paddingX: Int) {
    setBadge(desiredPosition, text, paddingX, paddingX, null)
  }

  /**
   * Sets the margins of the corner where the badge will go, then builds and places the badge.
   * paddingX becomes the vertical margin and paddingY the horizontal one. A position outside 100
   * to 400 changes no margins.
   */
  @Deprecated(message = "use setBadgeMargin to set margin")
  fun setBadge(desiredPosition: Int, text: String?, @Dimension paddingX: Int, @Dimension paddingY: Int, colorType: Int? = null) {
    when (desiredPosition) {
      100 -> {
        applyMargins(topStartMarginTop = paddingX, topStartMarginStart = paddingY)
      }
      200 -> {
        applyMargins(topEndMarginTop = paddingX, topEndMarginEnd = paddingY)
      }
      300 -> {
        applyMargins(bottomStartMarginBottom = paddingX, bottomStartMarginStart = paddingY)
      }
      400 -> {
        applyMargins(bottomEndMarginBottom = paddingX, bottomEndMarginEnd = paddingY)
      }
    }
    // Layout is requested because the margins may have changed the measured size. The badge is
    // placed afterwards by setBadge, which also stores the position as the type for later margin
    // and padding calls.
    requestLayout()
    setBadge(desiredPosition, text, colorType)
  }

  /**
   * A zero id means the corner is empty; any other id is loaded through DrawableProvider before
   * delegating to the Drawable overload.
   */
  fun setCompoundDrawablesWithIntrinsicBounds(
    @DrawableRes topStartResId: Int = 0,
    @DrawableRes topEndResId: Int = 0,
    @DrawableRes bottomStartResId: Int = 0,
    @DrawableRes bottomEndResId: Int = 0,
  ) {
    setCompoundDrawablesWithIntrinsicBounds(
      if (topStartResId != 0) DrawableProvider.getDrawable(context, topStartResId) else null,
      if (topEndResId != 0) DrawableProvider.getDrawable(context, topEndResId) else null,
      if (bottomStartResId != 0) DrawableProvider.getDrawable(context, bottomStartResId) else null,
      if (bottomEndResId != 0) DrawableProvider.getDrawable(context, bottomEndResId) else null
    )
  }
}
