/*
 * Banner view with a title, a tinted icon and a circular segmented progress bar, configured from
 * XML attributes and settable later in code. The constructor reads attributes into fields,
 * inflates its layout and finds the three child views. It then pushes the stored values through
 * the public setters, so XML and code values follow the same rules. Each setter stores its value
 * and applies it to its child view, skipping the view while it is null. The progress bar is hidden
 * unless a positive segment count and a non-negative progress are given.
 */
package cab.snapp.cab.side.utils.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.resources16.AttrResources
import app.resources16.LayoutResources
import app.resources16.NavigationIds
import app.resources16.StyleableResources
import app.ui.extensions.invisible
import app.ui.extensions.visible
import app.view.ext.getColorFromAttribute
import app.view.ext.getResourceFromAttribute

class DynamicBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * -1 marks an absent resource; setIcon and setTitleTextAppearance ignore it.
     */
    private var iconResId = -1
    private var title = ""
    private var titleTextAppearanceRes = -1
    private var segmentCount = 0
    private var progressCount = 0
    private lateinit var titleTextColor: ColorStateList
    private lateinit var iconTintColor: ColorStateList

    private var titleView: AppCompatTextView? = null
    private var iconView: AppCompatImageView? = null
    private var progressBar: DynamicBannerProgressBar? = null

    init {
        if (attrs != null || context != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, StyleableResources.DynamicBanner, defStyleAttr, 0)

            typedArray.getString(StyleableResources.DynamicBanner_bannerTitle)?.let { title = it }
            iconResId = typedArray.getResourceId(StyleableResources.DynamicBanner_bannerIcon, -1)
            // Both default to -1 when missing, which makes submitProgressbarSegments hide the
            // progress bar.
            segmentCount = typedArray.getInt(StyleableResources.DynamicBanner_segmentCount, -1)
            progressCount = typedArray.getInt(StyleableResources.DynamicBanner_progressCount, -1)

            // Falls back to the theme's textAppearanceSubtitle1 when the banner attribute is not
            // set.
            titleTextAppearanceRes = typedArray.getResourceId(
                StyleableResources.DynamicBanner_bannerTitleTextAppearance,
                context.getResourceFromAttribute(AttrResources.textAppearanceSubtitle1),
            )

            // getColorStateList yields null when the attribute is absent. Only then does the elvis
            // branch run: it reads a plain color with the theme's colorOnSurface as default and
            // wraps it in a single-color list.
            typedArray.getColorStateList(StyleableResources.DynamicBanner_bannerTitleTextColor)?.let {
                titleTextColor = it
            } ?: typedArray.getColor(
                StyleableResources.DynamicBanner_bannerTitleTextColor,
                context.getColorFromAttribute(AttrResources.colorOnSurface),
            ).also { titleTextColor = ColorStateList.valueOf(it) }

            // Same fallback as the title color, with colorTertiary as the default icon tint.
            typedArray.getColorStateList(StyleableResources.DynamicBanner_bannerIconTint)?.let {
                iconTintColor = it
            } ?: typedArray.getColor(
                StyleableResources.DynamicBanner_bannerIconTint,
                context.getColorFromAttribute(AttrResources.colorTertiary),
            ).also { iconTintColor = ColorStateList.valueOf(it) }

            typedArray.recycle()
        }
        if (context != null) {
            inflate(context, LayoutResources.layout_dynamic_banner, this)

            titleView = this.findViewById(NavigationIds.title_tv)
            iconView = this.findViewById(NavigationIds.icon_iv)
            progressBar = this.findViewById(NavigationIds.dynamic_progressbar)

            // Applying the fields through the setters keeps their -1 guards; for example, an unset
            // icon leaves the image view as inflated.
            title.run(::setTitle)
            iconResId.run(::setIcon)
            setIconTint(iconTintColor)
            setTitleTextAppearance(titleTextAppearanceRes)
            setTitleTextColor(titleTextColor)
            submitProgressbarSegments(progressCount, segmentCount)
        }
    }

    fun setIcon(@DrawableRes resId: Int) {
        if (resId != -1) {
            iconResId = resId
            iconView?.setImageResource(resId)
        }
    }

    fun setIconTint(@ColorInt color: Int) {
        setIconTint(ColorStateList.valueOf(color))
    }

    fun setIconTint(color: ColorStateList) {
        iconTintColor = color
        iconView?.imageTintList = color
    }

    fun setTitle(title: String) {
        this.title = title
        titleView?.text = title
    }

    fun setTitleTextAppearance(@StyleRes resId: Int) {
        if (resId != -1) {
            titleTextAppearanceRes = resId
            titleView?.setTextAppearance(resId)
        }
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        setTitleTextColor(ColorStateList.valueOf(color))
    }

    fun setTitleTextColor(color: ColorStateList) {
        titleTextColor = color
        titleView?.setTextColor(color)
    }

    /**
     * A segment count of 0 or less, or a negative progress, only hides the bar and keeps the
     * previous counts. Otherwise the bar is reset to the new segments and then fills them one by
     * one with animation. For progress 3 of 5, the label ends at 3/5 after three steps. Progress 0
     * shows an empty ring with the label 0/n.
     */
    fun submitProgressbarSegments(progress: Int, segmentCount: Int) {
        if (segmentCount <= 0 || progress < 0) {
            progressBar?.invisible()
            return
        }

        this.segmentCount = segmentCount
        this.progressCount = progress
        progressBar?.submitSegment(segmentCount, progress)
        progressBar?.progressSequential(progress, true)
        progressBar?.visible()
    }
}
