/*
 * Draws an avatar as an outer Box that stacks a clipped image container and optional overlays at
 * its top-start and bottom-start corners. The border style picks one of three modifier chains for
 * the container: a static stroke, a brush border animated by the caller's Animatable, or a plain
 * circle over which an InstagramStory ring is drawn. The image inset differs per style, and both
 * overlay callbacks receive isActive.
 */
package avatar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.ui.common.animatedBorder

@Composable
fun TallanoAvatar(
    modifier: Modifier = Modifier,
    border: AnimationBorder = AnimationBorder.StrokeBorder,
    borderSize: Dp = AvatarDefaults.borderSize,
    avatarSize: Dp = AvatarDefaults.avatarSize,
    avatarBorder: AvatarBorder? = AvatarDefaults.animationBorderParams(border),
    enabled: Boolean = false,
    painter: Painter? = null,
    contentScale: ContentScale = AvatarDefaults.avatarImageContentScale,
    content: (@Composable (isActive: Boolean) -> Unit)? = null,
    bottomContent: (@Composable (isActive: Boolean) -> Unit)? = null,
    isActive: Boolean = true,
    colors: TallanoAvatarColors = AvatarDefaults.colors(),
    padding: AvatarPadding = AvatarDefaults.paddings(),
    shape: Shape = AvatarDefaults.shape,
    borderAnimation: Animatable<Float, AnimationVector1D>? = null,
    storyState: StoryAnimationState = StoryAnimationState.StopState.INSTANCE
) {
    // Instagram-style borders always use a circular shape
    val shapeByBorderStyle =
        when (border) {
            AnimationBorder.InstagramAnimationBorder -> CircleShape
            else -> shape
        }

    // The outer Box sizes to its largest child, so the two overlays are placed against the
    // container's bounds.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Box(modifier = when (border) {
            // Modifier order matters here: the border is drawn at the full avatarSize, then
            // padding shrinks the area in which the background and clip apply. With a 48dp avatar
            // and 2dp padding, the fill is 44dp and leaves a 2dp gap inside the stroke.
            AnimationBorder.StrokeBorder -> modifier
                .size(avatarSize)
                .border(
                    width = borderSize,
                    color = colors.borderColor,
                    shape = shapeByBorderStyle
                )
                .padding(padding.innerBorderPadding)
                .background(
                    color = colors.getBackgroundColor(enabled),
                    shape = shapeByBorderStyle
                )
                .clip(shapeByBorderStyle)

            AnimationBorder.BasicAnimationBorder -> {
                // A safe cast, so an avatarBorder of any other type leaves brushBorder null and
                // falls through to the static border below.
                val brushBorder = avatarBorder as? BrushBorder
                val backgroundModifier = modifier
                    .size(avatarSize)
                    .padding(padding.innerBorderPadding)
                    .background(
                        color = colors.getBackgroundColor(enabled),
                        shape = shapeByBorderStyle
                    )
                    .clip(shapeByBorderStyle)
                // The animated border is used only when all four conditions hold. If the avatar is
                // inactive, no brush border was given, no animation was supplied or the brush is
                // null, a static border in colors.borderColor is drawn instead. In both branches
                // the border is added after padding and clip, so it traces the padded inner area
                // rather than the full avatarSize.
                if (isActive && brushBorder != null && borderAnimation != null && brushBorder.brush != null) {
                    backgroundModifier.animatedBorder(
                        colors.getBackgroundColor(enabled),
                        shapeByBorderStyle,
                        borderSize,
                        brushBorder.brush,
                        borderAnimation
                    )
                } else {
                    backgroundModifier.border(
                        width = borderSize,
                        color = colors.borderColor,
                        shape = shapeByBorderStyle
                    )
                }
            }

            // No border is set in this chain. The ring comes from the InstagramStory drawn inside
            // the container below.
            AnimationBorder.InstagramAnimationBorder -> modifier
                .size(avatarSize)
                .background(
                    color = colors.getBackgroundColor(enabled),
                    shape = shapeByBorderStyle
                )
                .clip(shapeByBorderStyle)
        }) {
            // The image is optional, and without it the container still shows its background
            // colour.
            if (painter != null)
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            when (border) {
                                // For stroke and Instagram styles, the image is inset by the
                                // padding plus the border width; for example, 2dp padding and a
                                // 3dp border give a 5dp inset. The basic style insets by the
                                // padding alone.
                                AnimationBorder.StrokeBorder,
                                AnimationBorder.InstagramAnimationBorder ->
                                    padding.innerBorderPadding + borderSize

                                AnimationBorder.BasicAnimationBorder ->
                                    padding.innerBorderPadding
                            }
                        )
                        .size(avatarSize)
                        .clip(shapeByBorderStyle),
                    contentScale = contentScale,
                    colorFilter = colors.imageColorFilter(isActive)
                )

            (avatarBorder as? InstagramAnimationParams)?.let { strokeBorder ->
                if (border == AnimationBorder.InstagramAnimationBorder) {
                    // The story ring is drawn only when avatarBorder is InstagramAnimationParams
                    // and the style is Instagram. Its params and storyState are wrapped in new
                    // state holders on each composition of this block.
                    InstagramStory(
                        modifier = modifier,
                        strokeWidth = borderSize,
                        instagramAnimationParams = mutableStateOf(strokeBorder),
                        animationState = derivedStateOf { storyState }
                    )
                }
            }
        }

        content?.let {
            // Content is drawn after the container, so it sits on top of the image at the
            // top-start corner.
            Box(modifier = Modifier.align(Alignment.TopStart), content = {
                it(isActive)
            })
        }
        bottomContent?.let {
            // The bottom overlay is aligned to the bottom-start of the outer Box and also receives
            // isActive.
            Box(
                modifier = Modifier.align(Alignment.BottomStart),
                content = {
                    it(isActive)
                }
            )
        }
    }
}
