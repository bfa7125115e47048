package voucher

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.resources8.DrawableIds
import app.resources8.StringIds
import button.IxbeFenDefaults
import button.IxbeFenSizeLarge
import tallano.compose.textbutton.TallanoTextButton
import tallano.core.theme.TallanoTheme

/**
 * Composable function for displaying a voucher code with optional copy functionality.
 *
 * This component displays a voucher code in a card layout and provides an action button
 * for copying the code. The button text and icon automatically change based on the
 * voucher state (Idle or Copied) to provide visual feedback.
 *
 * @param modifier Modifier to be applied to the card
 * @param code The voucher code to display
 * @param voucherState The current state of the voucher (Idle or Copied)
 * @param colors The color configuration for the voucher component
 * @param onClick Callback invoked when the action button is clicked
 * @param iconProvider Provides the icon of the action button for the given voucher state
 * @param textProvider Provides the label of the action button for the given voucher state
 * @param content Optional content shown instead of the default action button
 *
 * @see VoucherState for the different states
 * @see VoucherCodeColors for color configuration
 */
@Composable
public fun TallanoVoucherCode(
    modifier: Modifier = Modifier,
    code: String,
    voucherState: VoucherState = VoucherCodeDefaults.voucherCodeState,
    colors: VoucherCodeColors = VoucherCodeDefaults.colors(),
    onClick: (() -> Unit)? = null,
    iconProvider: @Composable (VoucherState) -> Painter = { voucherState ->
        when (voucherState) {
            // Tick once copied, copy icon while idle.
            VoucherState.Copied -> painterResource(DrawableIds.uikit_ic_tick_16)
            VoucherState.Idle -> painterResource(DrawableIds.uikit_ic_copy_24)
        }
    },
    textProvider: @Composable (VoucherState) -> String? = { voucherState ->
        when (voucherState) {
            // The label follows the state the same way as the icon.
            VoucherState.Copied -> stringResource(StringIds.voucher_copied_code)
            VoucherState.Idle -> stringResource(StringIds.voucher_copy_code)
        }
    },
    content: (@Composable () -> Unit)? = null,
) {
    // Fills the full width; container and content colors follow voucherState, so the whole card
    // recolors when the state changes.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(TallanoTheme.dimensions.cornerRadius.cornerRadiusXSmall),
        colors = CardDefaults.cardColors(
            containerColor = colors.containerColor(voucherState),
            contentColor = colors.contentColor(voucherState),
        ),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) lets the code use the leftover width without stretching the
            // row, so a long code ellipsizes on one line instead of pushing the action button out.
            // The first padding is a margin outside the surface background; the second is inner
            // padding on that background.
            Text(
                modifier = Modifier
                    .padding(TallanoTheme.dimensions.spacing.space2XSmall)
                    .background(
                        color = TallanoTheme.colorScheme.surface,
                        shape = RoundedCornerShape(TallanoTheme.dimensions.cornerRadius.cornerRadius2XSmall),
                    )
                    .padding(TallanoTheme.dimensions.spacing.space2XSmall)
                    .weight(1f, fill = false),
                text = code,
                color = TallanoTheme.colorScheme.onSurfaceVariant,
                style = TallanoTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // A custom content replaces the default button, so onClick, iconProvider and
            // textProvider are then unused. It gets the state's content color and labelLarge as
            // locals, matching the default button's look.
            if (content != null) {
                CompositionLocalProvider(
                    LocalContentColor provides colors.contentColor(voucherState),
                    LocalTextStyle provides TallanoTheme.typography.labelLarge,
                ) {
                    content()
                }
            } else {
                // Default action button built from the state-based icon and label providers.
                DefaultActionCtaContent(
                    voucherState = voucherState,
                    colors = colors,
                    onClick = onClick,
                    iconProvider = iconProvider,
                    textProvider = textProvider,
                )
            }
        }
    }
}

/**
 * Default call-to-action (CTA) button content for the voucher component.
 *
 * This composable creates a stylized button that displays an icon and text label
 * that animate when the voucher state changes. It uses AnimatedContent to provide
 * smooth transitions between different states.
 *
 * @param voucherState Current state of the voucher (Idle or Copied)
 * @param colors The color configuration for the voucher component
 * @param onClick Callback invoked when the button is clicked
 * @param iconProvider Function providing the appropriate icon for the given voucher state
 * @param textProvider Function providing the appropriate text for the given voucher state
 */
@Composable
private fun DefaultActionCtaContent(
    voucherState: VoucherState,
    colors: VoucherCodeColors,
    onClick: (() -> Unit)? = null,
    iconProvider: (@Composable (VoucherState) -> Painter)?,
    textProvider: (@Composable (VoucherState) -> String?)?,
) {
    // Wraps the nullable onClick so the button always gets a non-null handler; with no onClick the
    // button still takes clicks but does nothing. The lambda is rebuilt only when onClick changes.
    val actualOnClick = remember(onClick) { { onClick?.invoke() } }
    TallanoTextButton(
        modifier = Modifier
            .wrapContentWidth()
            .defaultMinSize(
                minWidth = VoucherCodeDefaults.actionButtonMinWidth,
                minHeight = IxbeFenSizeLarge.size(),
            ),
        onClick = actualOnClick,
        contentPadding = IxbeFenDefaults.buttonWithIconContentPadding,
    ) {
        // Centers the icon and label within the button's minimum width and large-button height.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon cross-fades between states. The tint uses voucherState rather than the
            // animated state.
            AnimatedContent(
                targetState = voucherState,
                transitionSpec = remember<AnimatedContentTransitionScope<VoucherState>.() -> ContentTransform> {
                    { fadeIn() togetherWith fadeOut() }
                },
                label = "IconContentAnimation",
            ) { state ->
                iconProvider?.invoke(state)?.let { icon ->
                    Icon(
                        modifier = Modifier.size(TallanoTheme.dimensions.iconSize.iconSizeSmall),
                        painter = icon,
                        contentDescription = null,
                        tint = colors.contentColor(voucherState),
                    )
                }
            }

            // This gap is always kept, even when the icon or the label is absent.
            Spacer(
                modifier = Modifier.width(TallanoTheme.dimensions.spacing.space2XSmall)
            )

            // If textProvider returns null for a state, that state shows no label.
            // animateContentSize resizes the label as its width changes between states.
            AnimatedContent(
                targetState = voucherState,
                transitionSpec = remember<AnimatedContentTransitionScope<VoucherState>.() -> ContentTransform> {
                    { fadeIn() togetherWith fadeOut() }
                },
                label = "TextContentAnimation",
            ) { state ->
                textProvider?.invoke(state)?.let { text ->
                    Text(
                        modifier = Modifier.animateContentSize(),
                        text = text,
                        color = colors.contentColor(voucherState),
                        style = TallanoTheme.typography.labelLarge,
                    )
                }
            }
        }
    }
}
