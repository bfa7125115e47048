/*
 * Supplies the corner shape for text buttons as a value resolved during composition. The
 * ButtonShape contract asks for a Shape given the caller's composer. The Rounded singleton
 * implements it by building a rounded-corner shape from the current theme's extra-small corner
 * radius. Tokens.getTextButtonShape reaches it through Rounded.INSTANCE.
 */
package tallano.compose.textbutton;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.Shape;

import tallano.core.theme.TallanoTheme;

public interface ButtonShape {
    // Function to calculate the shape based on Composer and Changed inputs
    Shape shape(Composer $composer, int $changed);

    // Implementation of ButtonShape for a specific shape configuration
    public static final class Rounded implements ButtonShape {
        public static final int $stable = 0;

        /**
         * Single shared instance. The private constructor below keeps it the only one, so equals
         * can treat every Rounded as the same value.
         */
        public static final Rounded INSTANCE = new Rounded();

        private Rounded() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Rounded)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash agrees with equals, because all Rounded objects compare equal.
            return -450820317;
        }

        @Override
        public Shape shape(Composer $composer, int $changed) {
            // The group opened here must be closed by endReplaceableGroup before returning, or the
            // composer's group structure falls out of balance.
            $composer.startReplaceableGroup(1426816013);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1426816013,
                        $changed,
                        -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonShape.Rounded.shape (TallanoTextButtonShape.kt:14)");
            }
            // The radius is read from the theme on each call, so the shape follows whatever theme
            // dimensions are in effect at this point in composition.
            Shape tmp0_return = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(TallanoTheme.INSTANCE.getDimensions($composer, 6).getCornerRadius().getCornerRadiusXSmall_D9Ej5fM());
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return tmp0_return;
        }

        @Override
        public String toString() {
            return "Rounded";
        }
    }
}
