/*
 * Collects the design values for avatars in one place: static shape, image scaling and grayscale
 * filter, plus composable getters that read colors and dimensions from TallanoTheme.
 * AvatarColorStyle.DefaultColorStyle reads its colors here. The size and border-width getters here
 * in turn call AvatarSize.SmallAvatarSize and AvatarBorderSize.MediumBorderSize, so changing the
 * default size or border means changing those calls. The dimension getters wrap their read in a
 * replaceable group. The color getters only emit trace events and rely on the caller's group.
 */
package avatar;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import app.ui.common.ColorMatrixHelper;
import tallano.core.theme.TallanoTheme;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AvatarTokens {
    public static final AvatarTokens INSTANCE = new AvatarTokens();
    /**
     * Crop scaling fills the avatar bounds and cuts off any overflow, instead of letterboxing the
     * image.
     */
    public static final ContentScale avatarImageContentScale = ContentScale.Companion.getCrop();
    /**
     * A circle shape is shared by all avatars. It is built once when the class loads.
     */
    public static final RoundedCornerShape avatarShape = RoundedCornerShapeKt.getCircleShape();
    /**
     * The grayscale matrix is turned into one ColorFilter when the class loads. Every call to
     * getDisabledColorFilter returns this same object.
     */
    public static final ColorFilter disabledColorFilter = ColorFilter.Companion.colorMatrix_jHG_Opc(ColorMatrixHelper.grayScaleColorMatrix());
    public static final int $stable = 8;

    private AvatarTokens() {
    }

    public final ContentScale getAvatarImageContentScale() {
        return avatarImageContentScale;
    }

    public final Shape getAvatarShape() {
        return avatarShape;
    }

    /**
     * The size is taken from SmallAvatarSize, so the default avatar is the theme's small size. The
     * call nests its own replaceable group inside the one opened here.
     */
    public final float getAvatarSize(Composer composer, int i) {
        composer.startReplaceableGroup(-742575241);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-742575241, i, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarTokens.<get-AvatarSize> (TallanoAvatarTokens.kt:36)");
        }
        float avatarSize = AvatarSize.SmallAvatarSize.INSTANCE.size_chRvn1I(composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return avatarSize;
    }

    /**
     * Unlike getAvatarSize, this getter opens no replaceable group. It only emits trace events, so
     * its read falls within the caller's group.
     */
    public final long getBackgroundColor(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1713879558, $changed, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarTokens.<get-BackgroundColor> (TallanoAvatarTokens.kt:40)");
        }
        long it = TallanoTheme.INSTANCE.getColorScheme($composer, 6).getSurfaceContainer_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns a two-element list with primary first and secondary second. Whatever consumes the
     * gradient depends on this order.
     */
    public final List<Color> getBasicBorderAnimationGradientColors(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1499636165, $changed, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarTokens.<get-BasicBorderAnimationGradientColors> (TallanoAvatarTokens.kt:48)");
        }
        // Each packed long color is boxed into a Color object so that it can be stored in a List.
        Color[] it = {Color.box_impl(TallanoTheme.INSTANCE.getColorScheme($composer, 6).getPrimary_0d7_KjU()), Color.box_impl(TallanoTheme.INSTANCE.getColorScheme($composer, 6).getSecondary_0d7_KjU())};
        List<Color> list = CollectionsKt.listOf(it);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return list;
    }

    /**
     * This resolves to the theme's outline-variant color on each call.
     */
    public final long getBorderColor(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1443501822, $changed, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarTokens.<get-BorderColor> (TallanoAvatarTokens.kt:44)");
        }
        long it = TallanoTheme.INSTANCE.getColorScheme($composer, 6).getOutlineVariant_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Border width is taken from MediumBorderSize, which in turn reads the theme's medium border
     * size.
     */
    public final float getBorderSize(Composer composer, int i) {
        composer.startReplaceableGroup(-1563311587);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1563311587, i, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarTokens.<get-BorderSize> (TallanoAvatarTokens.kt:33)");
        }
        float thickness = AvatarBorderSize.MediumBorderSize.INSTANCE.thickness_chRvn1I(composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return thickness;
    }

    public final long getDefaultBackgroundColor(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-36318212, $changed, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarTokens.<get-DefaultBackgroundColor> (TallanoAvatarTokens.kt:29)");
        }
        long it = TallanoTheme.INSTANCE.getColorScheme($composer, 6).getSurfaceVariant_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public final ColorFilter getDisabledColorFilter() {
        return disabledColorFilter;
    }

    /**
     * The return type is Void, so this method can only return null. Callers treat null as "no
     * filter".
     */
    public final Void getEnableColorFilter() {
        return null;
    }

    /**
     * The inner padding reuses the theme's no-border width, so the space between image and border
     * equals that dimension.
     */
    public final float getInnerBorderPadding(Composer composer, int i) {
        composer.startReplaceableGroup(-229998431);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-229998431, i, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarTokens.<get-InnerBorderPadding> (TallanoAvatarTokens.kt:21)");
        }
        float noBorder_D9Ej5fM = TallanoTheme.INSTANCE.getDimensions(composer, 6).getBorderSize().getNoBorder_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return noBorder_D9Ej5fM;
    }

    /**
     * The end color is the theme primary, while getInstagramAnimationStartColor below uses
     * secondary. This is the reverse of the order in the basic gradient list.
     */
    public final long getInstagramAnimationEndColor(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-720873412, i, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarTokens.<get-InstagramAnimationEndColor> (TallanoAvatarTokens.kt:17)");
        }
        long primary_0d7_KjU = TallanoTheme.INSTANCE.getColorScheme(composer, 6).getPrimary_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return primary_0d7_KjU;
    }

    public final long getInstagramAnimationStartColor(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1529662372, i, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarTokens.<get-InstagramAnimationStartColor> (TallanoAvatarTokens.kt:20)");
        }
        long secondary_0d7_KjU = TallanoTheme.INSTANCE.getColorScheme(composer, 6).getSecondary_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return secondary_0d7_KjU;
    }
}
