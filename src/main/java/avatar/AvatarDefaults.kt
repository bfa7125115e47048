package avatar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object AvatarDefaults {
    /**
     * What content scale should be applied on image of avatar
     */
    val avatarImageContentScale = AvatarTokens.avatarImageContentScale

    /**
     * The size of the Avatar
     */
    val avatarSize: Dp
        /**
         * A composable getter, so it can only be read from inside a composition, unlike
         * avatarImageContentScale.
         */
        @Composable
        get() = AvatarTokens.avatarSize

    /**
     * The border size of the Avatar
     */
    val borderSize: Dp
        @Composable
        get() = AvatarTokens.borderSize

    /**
     * The shape of the Avatar
     */
    val shape: Shape
        /**
         * ReadOnlyComposable is valid only while this getter just reads and stores nothing in the
         * composition.
         */
        @Composable @ReadOnlyComposable
        get() = AvatarTokens.avatarShape

    /**
     * The [AvatarColors] Object that provide different colors to use
     * @param [backgroundColor] The object to provide that style dependents background color of Avatar
     * @param [borderColor] The object to provide that style dependents border color of Avatar
     * @param [defaultBackgroundColor] The object to provide that style dependents default background color of Avatar to use
     * @param [enableColorFilter] color filter that provide it's color if avatar is enable
     * @param [disableColorFilter] color filter that provide it's color if avatar is disable
     */
    @Composable
    fun colors(
        style: AvatarColorStyle = AvatarColorStyle.DefaultColorStyle,
        backgroundColor: Color = style.backgroundColor(),
        borderColor: Color = style.borderColor(),
        defaultBackgroundColor: Color = style.defaultBackgroundColor(),
        enableColorFilter: ColorFilter? = style.enableColorFilter(),
        disableColorFilter: ColorFilter? = style.disableColorFilter(),
    ): TallanoAvatarColors {
        // Arguments are positional and must follow the AvatarColors constructor order. Overriding
        // one color keeps the others from style.
        return TallanoAvatarColors(
            backgroundColor,
            borderColor,
            defaultBackgroundColor,
            enableColorFilter,
            disableColorFilter
        )
    }

    /**
     * The [AvatarPadding] Object that provide different padding to use
     * @param [innerBorderPadding] The padding between inner content and border of Avatar
     */
    @Composable
    fun paddings(
        innerBorderPadding: Dp = AvatarTokens.innerBorderPadding,
    ): AvatarPadding {
        return AvatarPadding(innerBorderPadding)
    }

    /**
     * The [InstagramAnimationParams] Object that provide different params to use on
     * @param [avatarBorderType] The object that provide it's type of animation
     * @param [brush] brush to create border of avatars while using [AnimationBorder.BasicAnimationBorder]
     * @param [params] parameters use for change instagram animation type of [AvatarBorder]
     */
    @Composable
    fun animationBorderParams(
        avatarBorderType: AnimationBorder,
        brush: Brush = Brush.sweepGradient(AvatarTokens.getBasicBorderAnimationGradientColors()),
        params: InstagramAnimationParams = InstagramAnimationParams(
            30,
            13L,
            800,
            0.6f,
            200L,
            AvatarTokens.instagramAnimationStartColor,
            AvatarTokens.instagramAnimationEndColor
        ),
    ): AvatarBorder? {
        // Used as an expression, this `when` must cover every AnimationBorder value, so a new
        // value will not compile until it gets a branch. StrokeBorder yields null, meaning no
        // animated border object.
        return when (avatarBorderType) {
            AnimationBorder.StrokeBorder -> null
            AnimationBorder.BasicAnimationBorder -> BrushBorder(brush)
            // This returns params itself as the AvatarBorder, so InstagramAnimationParams is used
            // as a border type. The default brush is unused on this branch.
            AnimationBorder.InstagramAnimationBorder -> params
        }
    }
}
