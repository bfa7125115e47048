/*
 * Holds text and navigation helpers: HTML parsing, a clickable call-to-action suffix on a
 * TextView, a theme-coloured suffix, slide NavOptions and a themed inflater. makeTextLink wires a
 * LinkClickableSpan, which runs the callback on tap and applies underline and colour when drawn.
 */
package pro.ui

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import app.res.NavAnimations
import app.res.NavDestinations
import app.res.R
import app.res.ThemeAttr
import cab.tallano.snappuikit.utils.getColorFromAttribute

internal object TextLinkHelper {
    /**
     * Compact mode separates block elements with single line breaks rather than blank lines.
     */
    fun fromHtml(htmlString: String): Spanned {
        return Html.fromHtml(
            htmlString,
            Html.FROM_HTML_MODE_COMPACT
        )
    }

    fun TextView.makeTextLink(
        content: String,
        ctaText: String,
        underlined: Boolean = false,
        @ColorInt color: Int?,
        onClick: (() -> Unit)? = null
    ) {
        // The text is content, a space, ctaText and a trailing space, e.g. "Read" and "terms" give
        // "Read terms " with the span over indices 5 to 10.
        val sapnableText = "$content $ctaText "
        val spannableString = SpannableString(sapnableText)

        val clickableSpan = LinkClickableSpan(onClick, underlined, color)
        spannableString.setSpan(
            clickableSpan,
            content.length + 1,
            content.length + 1 + ctaText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setText(spannableString)
        // Without LinkMovementMethod taps never reach the span's onClick; the transparent
        // highlight hides the tap colour.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    fun appendExtraTextToDescription(
        context: Context,
        description: String,
        extraText: String
    ): CharSequence {
        val spannableString = SpannableString("$description $extraText")
        val linkTextColor = context.getColorFromAttribute(ThemeAttr.colorPrimary)
        // The coloured range is the last extraText.length characters, e.g. "Pay now" and "More"
        // give "Pay now More", length 12, colouring indices 8 to 12.
        val spannableTextStart = spannableString.toString().length - extraText.length
        val spannableTextEnd = spannableString.toString().length

        spannableString.setSpan(
            ForegroundColorSpan(linkTextColor),
            spannableTextStart,
            spannableTextEnd,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return spannableString
    }

    /**
     * Matches getSlideTransition but also pops the onboarding graph inclusively, so Back cannot
     * return into onboarding.
     */
    fun getOnboardingNavigation(): NavOptions {
        return NavOptions.Builder()
            .setEnterAnim(NavAnimations.anim_slide_end_to_start_action)
            .setExitAnim(NavAnimations.anim_slide_nothing)
            .setPopExitAnim(NavAnimations.anim_slide_start_to_end_action)
            .setPopEnterAnim(0)
            .setPopUpTo(NavDestinations.tallano_pro_onboarding_navigation, true)
            .build()
    }

    fun getSlideTransition(): NavOptions {
        return NavOptions.Builder()
            .setEnterAnim(NavAnimations.anim_slide_end_to_start_action)
            .setExitAnim(NavAnimations.anim_slide_nothing)
            .setPopExitAnim(NavAnimations.anim_slide_start_to_end_action)
            .setPopEnterAnim(0)
            .build()
    }

    /**
     * Inflated views resolve theme attributes from Theme_Passenger_Pro instead of the caller's
     * theme.
     */
    fun getWelreDorThemeInflater(
        activity: FragmentActivity?,
        inflater: LayoutInflater
    ): LayoutInflater {
        return inflater.cloneInContext(ContextThemeWrapper(activity, R.style.Theme_Passenger_Pro))
    }
    /**
     * A null action makes taps do nothing; a null color keeps the paint colour set by the
     * superclass.
     */
    class LinkClickableSpan(
        private val action: (() -> Unit)?,
        private val underlined: Boolean,
        private val color: Int?
    ) : ClickableSpan() {

        override fun onClick(textView: View) {
            action?.invoke()
        }

        override fun updateDrawState(drawState: TextPaint) {
            // The superclass applies the default link styling first; the flag and colour then
            // override it.
            super.updateDrawState(drawState)
            drawState.isUnderlineText = underlined
            color?.let { drawState.color = it }
        }
    }
}
