/*
 * Merges, interpolates and fills in defaults for ParagraphStyle values. fastMerge lays explicitly
 * given properties over the receiver, treating Unspecified or null as "keep the current value",
 * and returns the receiver itself when nothing would change. lerp blends two styles property by
 * property: the discrete ones go through lerpDiscrete, line height through
 * lerpTextUnitInheritable, and indent and platform style through their own lerp, with None or
 * Default used for a null side. resolveParagraphStyleDefaults turns every unspecified value into a
 * concrete one for layout, taking text direction from the layout direction.
 */
package app.util.text

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.lerp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/**
 * Used when resolving defaults, so an unset line height stays Unspecified rather than getting a
 * number.
 */
internal val unspecifiedLineHeight = TextUnit.Unspecified

// Returns this style unchanged when none of the given values would override it.
@Suppress("NOTHING_TO_INLINE")
internal inline fun ParagraphStyle.fastMerge(
    textAlign: TextAlign,
    textDirection: TextDirection,
    lineHeight: TextUnit,
    textIndent: TextIndent?,
    platformStyle: PlatformStyle?,
    lineHeightStyle: LineHeightStyle?,
    lineBreak: LineBreak,
    hyphens: Hyphens,
    textMotion: TextMotion?,
): ParagraphStyle {
    // Each argument must be either "not given" (Unspecified or null) or equal to the current
    // value; for example, textAlign Center on a style already Center, with everything else
    // unspecified, returns this without allocating.
    if ((
        (textAlign == TextAlign.Unspecified || textAlign == this.textAlign)
            && (lineHeight.isUnspecified || lineHeight == this.lineHeight)
            && (textIndent == null || textIndent == this.textIndent)
            && (
                textDirection ==
                    TextDirection.Unspecified ||
                    textDirection == this.textDirection
            )
            && (platformStyle == null || platformStyle == this.platformStyle)
            && (lineHeightStyle == null || lineHeightStyle == this.lineHeightStyle)
            && (lineBreak == LineBreak.Unspecified || lineBreak == this.lineBreak)
            && (hyphens == Hyphens.Unspecified || hyphens == this.hyphens)
            && (textMotion == null || textMotion == this.textMotion)
        )
    ) {
        return this
    }

    // Each given value wins, and the receiver's value fills every unspecified or null argument.
    return ParagraphStyle(
        textAlign =
            if (textAlign == TextAlign.Unspecified) {
                this.textAlign
            } else {
                textAlign
            },
        textDirection =
            if (textDirection != TextDirection.Unspecified) {
                textDirection
            } else {
                this.textDirection
            },
        lineHeight =
            if (lineHeight.isUnspecified) {
                this.lineHeight
            } else {
                lineHeight
            },
        textIndent = if (textIndent == null) this.textIndent else textIndent,
        platformStyle =
            if (this.platformStyle == null) {
                platformStyle
            } else if (platformStyle == null) {
                this.platformStyle
            } else {
                this.platformStyle.merge(platformStyle)
            },
        lineHeightStyle = if (lineHeightStyle == null) this.lineHeightStyle else lineHeightStyle,
        lineBreak = if (lineBreak != LineBreak.Unspecified) lineBreak else this.lineBreak,
        hyphens = if (hyphens != Hyphens.Unspecified) hyphens else this.hyphens,
        textMotion = if (textMotion == null) this.textMotion else textMotion,
    )
}

/**
 * Every property gets the same fraction; a nullable indent is treated as TextIndent.None so both
 * sides always have a value.
 */
internal fun lerp(
    start: ParagraphStyle,
    stop: ParagraphStyle,
    fraction: Float,
): ParagraphStyle {
    return ParagraphStyle(
        textAlign =
            lerpDiscrete(
                start.textAlign,
                stop.textAlign,
                fraction,
            ),
        textDirection =
            lerpDiscrete(
                start.textDirection,
                stop.textDirection,
                fraction,
            ),
        lineHeight =
            lerpTextUnitInheritable(
                start.lineHeight,
                stop.lineHeight,
                fraction,
            ),
        textIndent =
            lerp(
                start.textIndent ?: TextIndent.None,
                stop.textIndent ?: TextIndent.None,
                fraction,
            ),
        platformStyle =
            run {
                val startPlatformStyle = start.platformStyle
                val stopPlatformStyle = stop.platformStyle
                // Keeps null when neither side has a platform style, instead of producing Default;
                // if only one is null, Default takes its place.
                if (startPlatformStyle == null && stopPlatformStyle == null) {
                    null
                } else {
                    lerp(
                        startPlatformStyle ?: PlatformStyle.Default,
                        stopPlatformStyle ?: PlatformStyle.Default,
                        fraction,
                    )
                }
            },
        lineHeightStyle =
            lerpDiscrete(
                start.lineHeightStyle,
                stop.lineHeightStyle,
                fraction,
            ),
        lineBreak =
            lerpDiscrete(
                start.lineBreak,
                stop.lineBreak,
                fraction,
            ),
        hyphens =
            lerpDiscrete(
                start.hyphens,
                stop.hyphens,
                fraction,
            ),
        textMotion =
            lerpDiscrete(
                start.textMotion,
                stop.textMotion,
                fraction,
            ),
    )
}

/**
 * Example: a style with textAlign, lineBreak and hyphens Unspecified and a null textMotion
 * resolves to Start, Simple, None and Static, while platformStyle and lineHeightStyle pass through
 * unchanged, even when null.
 */
internal fun resolveParagraphStyleDefaults(
    style: ParagraphStyle,
    direction: LayoutDirection,
) = ParagraphStyle(
    textAlign =
        if (style.textAlign == TextAlign.Unspecified) {
            TextAlign.Start
        } else {
            style.textAlign
        },
    textDirection =
        resolveTextDirection(
            direction,
            style.textDirection,
        ),
    lineHeight =
        if (style.lineHeight.isUnspecified) {
            unspecifiedLineHeight
        } else {
            style.lineHeight
        },
    textIndent = style.textIndent ?: TextIndent.None,
    platformStyle = style.platformStyle,
    lineHeightStyle = style.lineHeightStyle,
    lineBreak =
        if (style.lineBreak == LineBreak.Unspecified) {
            LineBreak.Simple
        } else {
            style.lineBreak
        },
    hyphens =
        if (style.hyphens == Hyphens.Unspecified) {
            Hyphens.None
        } else {
            style.hyphens
        },
    textMotion = style.textMotion ?: TextMotion.Static,
)
