/*
 * Resolves button spacing tokens from the theme's spacing scale. Horizontal padding reads the
 * large space, vertical padding reads the 2XSmall space and the icon start padding reads the small
 * space. Each getter opens a replaceable group keyed like its trace event, reads the dimensions
 * through the composer and closes the group before it returns. This means the getters can only be
 * called during composition. ButtonDefaults combines these three values into padding.
 */
package button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import tallano.core.theme.TallanoTheme;

public final class ButtonTokens {

    public static final int $stable;
    public static final ButtonTokens INSTANCE;

    public final float getButtonHorizontalPadding(Composer $composer, int $changed) {
        // The start and end of the group must match on every path. Adding an early return before
        // endReplaceableGroup would corrupt the composer's group stack.
        $composer.startReplaceableGroup(-622249071);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-622249071, $changed, -1, "cab.snapp.composeuikit.core.components.button.common.IxbeFenTokens.<get-ButtonHorizontalPadding> (IxbeFenTokens.kt:10)");
        }
        // Changing the theme's large spacing changes the end padding of every button that uses
        // ButtonDefaults.
        float spaceLarge_D9Ej5fM = TallanoTheme.INSTANCE.getDimensions($composer, 6).getSpacing().getSpaceLarge_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return spaceLarge_D9Ej5fM;
    }

    public final float getButtonVerticalPadding(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1228661935);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1228661935, $changed, -1, "cab.snapp.composeuikit.core.components.button.common.IxbeFenTokens.<get-ButtonVerticalPadding> (IxbeFenTokens.kt:9)");
        }
        // This value is used for both the top and the bottom padding in ButtonDefaults.
        float space2XSmall_D9Ej5fM = TallanoTheme.INSTANCE.getDimensions($composer, 6).getSpacing().getSpace2XSmall_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return space2XSmall_D9Ej5fM;
    }

    public final float getButtonWithIconHorizontalStartPadding(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-2035033725);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2035033725, $changed, -1, "cab.snapp.composeuikit.core.components.button.common.IxbeFenTokens.<get-ButtonWithIconHorizontalStartPadding> (IxbeFenTokens.kt:8)");
        }
        // Only the start edge of an icon button uses this smaller token, so the padding is uneven
        // from side to side.
        float spaceSmall_D9Ej5fM = TallanoTheme.INSTANCE.getDimensions($composer, 6).getSpacing().getSpaceSmall_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return spaceSmall_D9Ej5fM;
    }

    /**
     * The constructor is private, so INSTANCE, created in the static block, is the only instance.
     */
    private ButtonTokens() {}

    static {
        $stable = 0;
        INSTANCE = new ButtonTokens();
    }
}
