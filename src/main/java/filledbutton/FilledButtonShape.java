/*
 * Describes the shape of a filled button through an interface with one singleton implementation,
 * Rounded. Its shape method reads the extra-small corner radius from TallanoTheme dimensions
 * inside a replaceable group and returns a new RoundedCornerShape.
 * FilledButtonTokens.getFilledShape calls it, and the button defaults use that result.
 */
package filledbutton;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;

import tallano.core.theme.TallanoTheme;

public interface FilledButtonShape {
    public Shape shape(Composer composer, int i);

    /**
     * Stateless singleton; use INSTANCE, as the constructor is private.
     */
    final class Rounded implements FilledButtonShape {
        public static final int $stable;

        public static final Rounded INSTANCE;

        static {
            $stable = 0;
            INSTANCE = new Rounded();
        }

        private Rounded() {
        }

        /**
         * Equality is by type, which, together with the constant hashCode, makes any two Rounded
         * values equal.
         */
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
            return 626287353;
        }

        @Override
        public Shape shape(Composer $composer, int $changed) {
            $composer.startReplaceableGroup(-1160990952);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1160990952, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonShape.Rounded.shape (TallanoFilledButtonShape.kt:14)");
            }
            // A new RoundedCornerShape is made on each call using the theme's XSmall corner
            // radius, so a theme change shows up on the next recomposition.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(TallanoTheme.INSTANCE.getDimensions($composer, 6).getCornerRadius().getCornerRadiusXSmall_D9Ej5fM());
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return shape;
        }

        @Override
        public String toString() {
            return "Rounded";
        }
    }
}
