/*
 * Builds the content padding for a button that shows an icon, using ButtonTokens values. The
 * singleton INSTANCE is its only instance. The work is wrapped in a Compose replaceable group,
 * with optional tracing around it.
 */
package button;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ButtonDefaults {

    public static final int $stable;
    public static final ButtonDefaults INSTANCE;

    public final PaddingValues getButtonWithIconContentPadding(Composer $composer, int $changed) {
        // The start and end of the replaceable group must pair up on every path. An early return
        // between them would unbalance the composer.
        $composer.startReplaceableGroup(1655429266);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1655429266, $changed, -1, "cab.snapp.composeuikit.core.components.button.common.IxbeFenDefaults.<get-ButtonWithIconContentPadding> (IxbeFenDefaults.kt:13)");
        }
        ButtonTokens buttonTokens = ButtonTokens.INSTANCE;
        // PaddingValues takes its arguments in the order start, top, end and bottom. The start
        // uses the icon start padding, the end uses the plain horizontal padding, and the top and
        // bottom share the vertical padding.
        PaddingValues paddingValues_a9UjIt4 = PaddingKt.PaddingValues_a9UjIt4(buttonTokens.getButtonWithIconHorizontalStartPadding($composer, 6), buttonTokens.getButtonVerticalPadding($composer, 6), buttonTokens.getButtonHorizontalPadding($composer, 6), buttonTokens.getButtonVerticalPadding($composer, 6));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return paddingValues_a9UjIt4;
    }

    private ButtonDefaults() {}

    static {
        $stable = 0;
        INSTANCE = new ButtonDefaults();
    }
}
