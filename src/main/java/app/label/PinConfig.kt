/*
 * Holds the settings of one pin and draws them once into a bitmap. Builder gathers the settings:
 * its five constructor values are required, while background color, info, end icon and style start
 * as no color, no info, no icon and the default style. build() copies the current values into a
 * new PinConfig, so later builder changes leave configs already built alone. The first read of
 * bitmap unwraps each sealed setting and passes it to context.pinBitmap, and that result is kept
 * for every later read.
 */
package app.label

import android.content.Context
import android.graphics.Bitmap

/**
 * Private constructor, so instances come only from Builder.build().
 */
class PinConfig private constructor(
    val context: Context,
    val pinBackgroundColor: PinColor,
    val label: TextLabel,
    val info: PinInfo,
    val frameCornerRadius: PinCorner,
    val startIcon: PinIcon,
    val bottomIcon: PinIcon,
    val endIcon: PinIcon,
    val style: TextStyle
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads of bitmap render only once.
     */
    private val lazyBitmap = lazy {
        // WithoutLabel, no length limit, WithoutInfo, WithoutIcon or an icon resolving to null each
        // pass null for the matching argument.
        context.pinBitmap(
            pinBackgroundColor = pinBackgroundColor,
            labelText = (label as? TextLabel.WithLabel)?.text?.getText(context),
            labelMaxLength = (label as? TextLabel.WithLabel)?.lengthLimit?.let { if (it is TextLabel.LengthLimit.WithLimit) it.limit else null },
            labelTextColor = (label as? TextLabel.WithLabel)?.textColor,
            infoText = (info as? PinInfo.WithInfo)?.text?.getText(context),
            infoTextColor = (info as? PinInfo.WithInfo)?.textColor,
            infoCorner = (info as? PinInfo.WithInfo)?.cornerRadius,
            frameCorner = frameCornerRadius,
            startIcon = (startIcon as? PinIcon.WithIcon)?.getDrawable(context),
            bottomIcon = (bottomIcon as? PinIcon.WithIcon)?.getDrawable(context),
            endIcon = (endIcon as? PinIcon.WithIcon)?.getDrawable(context),
            style = style
        )
    }
    val bitmap: Bitmap by lazyBitmap

    /**
     * As a data class, its equals and copy cover only the five constructor values, so copy resets
     * the four settings below to their defaults.
     */
    data class Builder(
        var context: Context,
        var label: TextLabel,
        var startIcon: PinIcon,
        var bottomIcon: PinIcon,
        var frameCornerRadius: PinCorner
    ) {
        /**
         * Set only through the chained methods below, each of which returns this same builder.
         */
        var pinBackgroundColor: PinColor = PinColor.WithoutColor
            private set
        var info: PinInfo = PinInfo.WithoutInfo
            private set
        var endIcon: PinIcon = PinIcon.WithoutIcon
            private set

        var style: TextStyle = TextStyle.DefaultStyle
            private set

        public fun context(context: Context) = apply { this.context = context }
        public fun pinBackgroundColor(pinBackgroundColor: PinColor): Builder = apply {
            this.pinBackgroundColor = pinBackgroundColor
        }

        public fun label(label: TextLabel): Builder = apply { this.label = label }
        public fun info(info: PinInfo): Builder = apply { this.info = info }
        public fun startIcon(startIcon: PinIcon): Builder = apply { this.startIcon = startIcon }
        public fun bottomIcon(bottomIcon: PinIcon): Builder = apply { this.bottomIcon = bottomIcon }
        public fun endIcon(endIcon: PinIcon): Builder = apply { this.endIcon = endIcon }
        public fun frameCornerRadius(radius: PinCorner): Builder =
            apply { this.frameCornerRadius = radius }

        public fun style(style: TextStyle): Builder = apply { this.style = style }
        public fun build(): PinConfig {
            return PinConfig(
                context = context,
                pinBackgroundColor = pinBackgroundColor,
                label = label,
                info = info,
                frameCornerRadius = frameCornerRadius,
                startIcon = startIcon,
                bottomIcon = bottomIcon,
                endIcon = endIcon,
                style = style
            )
        }
    }
}
