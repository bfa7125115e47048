/*
 * Builds two sets of fifteen text styles, one on the Inter family and one on the IranSansX family,
 * and hands each set by name to CoreTypography. The two FontFamily values are top-level vals, so
 * each is built once and then shared by every default style in the matching builder. Each builder
 * takes every style as an optional parameter, so a caller can replace any single role while the
 * others keep their defaults. The two sets share weights and most sizes but differ in letter
 * spacing and in a few sizes and line heights, so switching language can shift text metrics.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.theme.FontResourceIds

/**
 * Font families and default text styles for the English and Farsi typographies.
 */
val iranSansXFamily: FontFamily =
    FontFamily(
        Font(
            resId = FontResourceIds.iran_sans_x_fa_num_light,
            weight = FontWeight.W300,
        ),
        Font(
            resId = FontResourceIds.iran_sans_x_fa_num_regular,
            weight = FontWeight.W400,
        ),
        Font(
            resId = FontResourceIds.iran_sans_x_fa_num_medium,
            weight = FontWeight.W500,
        ),
    )

/**
 * Registers the same three weights as iranSansXFamily: W300, W400 and W500. Every style below uses
 * only these weights, so each one resolves to one of the bundled faces. A style given any other
 * weight, such as W700, has no face of its own in this family and is left to Compose's font
 * matching.
 */
val interFamily: FontFamily =
    FontFamily(
        Font(
            resId = FontResourceIds.inter_light,
            weight = FontWeight.W300,
        ),
        Font(
            resId = FontResourceIds.inter_regular,
            weight = FontWeight.W400,
        ),
        Font(
            resId = FontResourceIds.inter_medium,
            weight = FontWeight.W500,
        ),
    )

/**
 * Each default argument is evaluated on every call, so each call builds fresh TextStyle values
 * around the shared interFamily. Passing a parameter replaces the whole default style rather than
 * merging with it: passing TextStyle(fontSize = 20.sp) for bodyLarge keeps no family, weight,
 * spacing or line height from here. Letter spacing is in em, so it scales with font size; for
 * displayLarge, -0.015em times 93sp gives about -1.4sp. The parameters list headlineMedium before
 * headlineLarge, while the Farsi builder lists them the other way round, so callers should pass
 * styles by name to get the same role from both builders.
 */
fun tallanoPassengerEnglishTypography(
    displayLarge: TextStyle =
        TextStyle(
            fontSize = 93.sp,
            fontWeight = FontWeight.W300,
            fontFamily = interFamily,
            letterSpacing = (-0.015).em,
            lineHeight = 112.sp,
        ),
    displayMedium: TextStyle =
        TextStyle(
            fontSize = 58.sp,
            fontWeight = FontWeight.W300,
            fontFamily = interFamily,
            letterSpacing = (-0.005).em,
            lineHeight = 72.sp,
        ),
    displaySmall: TextStyle =
        TextStyle(
            fontSize = 47.sp,
            fontWeight = FontWeight.W400,
            fontFamily = interFamily,
            letterSpacing = 0.em,
            lineHeight = 56.sp,
        ),
    headlineMedium: TextStyle =
        TextStyle(
            fontSize = 33.sp,
            fontWeight = FontWeight.W400,
            fontFamily = interFamily,
            letterSpacing = 0.0025.em,
            lineHeight = 36.sp,
        ),
    headlineLarge: TextStyle =
        TextStyle(
            fontSize = 40.sp,
            fontWeight = FontWeight.W400,
            fontFamily = interFamily,
            letterSpacing = 0.em,
            lineHeight = 48.sp,
        ),
    headlineSmall: TextStyle =
        TextStyle(
            fontSize = 23.sp,
            fontWeight = FontWeight.W400,
            fontFamily = interFamily,
            letterSpacing = 0.em,
            lineHeight = 24.sp,
        ),
    titleLarge: TextStyle =
        TextStyle(
            fontSize = 19.sp,
            fontWeight = FontWeight.W500,
            fontFamily = interFamily,
            letterSpacing = 0.0015.em,
            lineHeight = 24.sp,
        ),
    titleMedium: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            fontFamily = interFamily,
            letterSpacing = 0.0015.em,
            lineHeight = 24.sp,
        ),
    titleSmall: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = interFamily,
            letterSpacing = 0.001.em,
            lineHeight = 24.sp,
        ),
    bodyLarge: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            fontFamily = interFamily,
            letterSpacing = 0.005.em,
            lineHeight = 24.sp,
        ),
    bodyMedium: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = interFamily,
            letterSpacing = 0.0025.em,
            lineHeight = 20.sp,
        ),
    bodySmall: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            fontFamily = interFamily,
            letterSpacing = 0.004.em,
            lineHeight = 18.sp,
        ),
    labelLarge: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = interFamily,
            letterSpacing = 0.0025.em,
            lineHeight = 16.sp,
        ),
    labelMedium: TextStyle =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.W400,
            fontFamily = interFamily,
            letterSpacing = 0.004.em,
            lineHeight = 12.sp,
        ),
    labelSmall: TextStyle =
        TextStyle(
            fontSize = 9.sp,
            fontWeight = FontWeight.W500,
            fontFamily = interFamily,
            letterSpacing = 0.em,
            lineHeight = 12.sp,
        ),
) = CoreTypography(
    displayLarge = displayLarge,
    displayMedium = displayMedium,
    displaySmall = displaySmall,
    headlineLarge = headlineLarge,
    headlineMedium = headlineMedium,
    headlineSmall = headlineSmall,
    titleLarge = titleLarge,
    titleMedium = titleMedium,
    titleSmall = titleSmall,
    bodyLarge = bodyLarge,
    bodyMedium = bodyMedium,
    bodySmall = bodySmall,
    labelLarge = labelLarge,
    labelMedium = labelMedium,
    labelSmall = labelSmall,
)

/**
 * Mirrors the English builder on iranSansXFamily, with the same weights and most of the same
 * sizes. Letter spacing is zero in every role except displayLarge and displayMedium, which keep
 * the English negative values. A few sizes differ: displayLarge is 89sp instead of 93sp,
 * headlineSmall has a 36sp line height instead of 24sp, and bodyMedium has a 24sp line height
 * instead of 20sp. For bodyMedium this raises the line-to-size ratio from about 1.43 (20/14) to
 * about 1.71 (24/14), so Farsi body text takes more vertical space. As in the English builder,
 * overriding a parameter replaces the whole style.
 */
fun tallanoPassengerFarsiTypography(
    displayLarge: TextStyle =
        TextStyle(
            fontSize = 89.sp,
            fontWeight = FontWeight.W300,
            fontFamily = iranSansXFamily,
            letterSpacing = (-0.015).em,
            lineHeight = 112.sp,
        ),
    displayMedium: TextStyle =
        TextStyle(
            fontSize = 58.sp,
            fontWeight = FontWeight.W300,
            fontFamily = iranSansXFamily,
            letterSpacing = (-0.005).em,
            lineHeight = 72.sp,
        ),
    displaySmall: TextStyle =
        TextStyle(
            fontSize = 47.sp,
            fontWeight = FontWeight.W400,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 56.sp,
        ),
    headlineLarge: TextStyle =
        TextStyle(
            fontSize = 40.sp,
            fontWeight = FontWeight.W400,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 48.sp,
        ),
    headlineMedium: TextStyle =
        TextStyle(
            fontSize = 33.sp,
            fontWeight = FontWeight.W400,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 36.sp,
        ),
    headlineSmall: TextStyle =
        TextStyle(
            fontSize = 23.sp,
            fontWeight = FontWeight.W400,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 36.sp,
        ),
    titleLarge: TextStyle =
        TextStyle(
            fontSize = 19.sp,
            fontWeight = FontWeight.W500,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 24.sp,
        ),
    titleMedium: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 24.sp,
        ),
    titleSmall: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 24.sp,
        ),
    bodyLarge: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 24.sp,
        ),
    bodyMedium: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 24.sp,
        ),
    bodySmall: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 18.sp,
        ),
    labelLarge: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 16.sp,
        ),
    labelMedium: TextStyle =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.W400,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 12.sp,
        ),
    labelSmall: TextStyle =
        TextStyle(
            fontSize = 9.sp,
            fontWeight = FontWeight.W500,
            fontFamily = iranSansXFamily,
            letterSpacing = 0.em,
            lineHeight = 12.sp,
        ),
) = CoreTypography(
    displayLarge = displayLarge,
    displayMedium = displayMedium,
    displaySmall = displaySmall,
    headlineLarge = headlineLarge,
    headlineMedium = headlineMedium,
    headlineSmall = headlineSmall,
    titleLarge = titleLarge,
    titleMedium = titleMedium,
    titleSmall = titleSmall,
    bodyLarge = bodyLarge,
    bodyMedium = bodyMedium,
    bodySmall = bodySmall,
    labelLarge = labelLarge,
    labelMedium = labelMedium,
    labelSmall = labelSmall,
)
