/*
 * Sets how a button works out its size from the current theme. ButtonSizeLarge is a singleton that
 * reads the large button dimension inside a Compose replaceable group. Equality depends only on
 * the class, hashCode is a constant and toString returns "Large".
 */
package button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import tallano.core.theme.TallanoTheme;

public interface ButtonSize {

    float size_chRvn1I(Composer $composer, int $changed);

    public final class ButtonSizeLarge implements ButtonSize {

        public static final int $stable;
        public static final ButtonSize.ButtonSizeLarge INSTANCE;

        private ButtonSizeLarge() {}

        @Override
        public float size_chRvn1I(Composer $composer, int $changed) {
            // The same key opens the group and the trace event. The group is closed before the
            // value is returned, so the read stays balanced.
            $composer.startReplaceableGroup(-1125983718);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1125983718, $changed, -1, "cab.snapp.composeuikit.core.components.button.common.IxbeFenSize.Large.size (IxbeFenSize.kt:13)");
            }
            float buttonSizeLarge_D9Ej5fM = TallanoTheme.INSTANCE.getDimensions($composer, 6).getButtonSize().getButtonSizeLarge_D9Ej5fM();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return buttonSizeLarge_D9Ej5fM;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ButtonSize.ButtonSizeLarge)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Is constant because the class has no state, so every instance must hash the same
            // way.
            return -1057643158;
        }

        @Override
        public String toString() {
            return "Large";
        }

        static {
            $stable = 0;
            INSTANCE = new ButtonSize.ButtonSizeLarge();
        }
    }
}
