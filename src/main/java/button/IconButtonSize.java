/*
 * Resolves icon button dimensions from the theme through two singleton sizes, Large and Medium.
 * Each size_chRvn1I reads its own theme dimension inside a replaceable group keyed like its trace
 * event and closes the group before returning. Equality depends only on the class, each hashCode
 * is a fixed constant and toString gives the size name. Code that needs a size should use each
 * INSTANCE rather than building one.
 */
package button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import tallano.core.theme.TallanoTheme;

public interface IconButtonSize {

    float size_chRvn1I(Composer $composer, int $changed);

    /**
     * Reads iconButtonSizeLarge from the theme's icon button dimensions.
     */
    public final class IconButtonSizeLarge implements IconButtonSize {

        public static final int $stable;
        public static final IconButtonSize.IconButtonSizeLarge INSTANCE;

        private IconButtonSizeLarge() {}

        @Override
        public float size_chRvn1I(Composer $composer, int $changed) {
            // The start and end of the group must pair up, and the key must be unique within the
            // composition.
            $composer.startReplaceableGroup(-1358432792);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1358432792, $changed, -1, "cab.snapp.composeuikit.core.components.button.common.TallanoIconButtonSize.Large.size (TallanoIconButtonSize.kt:27)");
            }
            float iconButtonSizeLarge_D9Ej5fM = TallanoTheme.INSTANCE.getDimensions($composer, 6).getIconButtonSize().getIconButtonSizeLarge_D9Ej5fM();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return iconButtonSizeLarge_D9Ej5fM;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IconButtonSize.IconButtonSizeLarge)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Differs from the Medium hash, so the two sizes fall into different buckets when used
            // as map keys.
            return -1103220989;
        }

        @Override
        public String toString() {
            return "Large";
        }

        static {
            $stable = 0;
            INSTANCE = new IconButtonSize.IconButtonSizeLarge();
        }
    }

    /**
     * Built the same way as Large, but reads iconButtonSizeMedium and uses its own group key.
     */
    public final class IconButtonSizeMedium implements IconButtonSize {

        public static final int $stable;
        public static final IconButtonSize.IconButtonSizeMedium INSTANCE;

        private IconButtonSizeMedium() {}

        @Override
        public float size_chRvn1I(Composer $composer, int $changed) {
            // This key differs from Large's, so the composer can tell the two groups apart.
            $composer.startReplaceableGroup(1632627678);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1632627678, $changed, -1, "cab.snapp.composeuikit.core.components.button.common.TallanoIconButtonSize.Medium.size (TallanoIconButtonSize.kt:34)");
            }
            float iconButtonSizeMedium_D9Ej5fM = TallanoTheme.INSTANCE.getDimensions($composer, 6).getIconButtonSize().getIconButtonSizeMedium_D9Ej5fM();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return iconButtonSizeMedium_D9Ej5fM;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A Large instance never equals Medium, because the type check fails.
            if (!(other instanceof IconButtonSize.IconButtonSizeMedium)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 191796397;
        }

        @Override
        public String toString() {
            // Returns the size name, in the same style as Large's "Large".
            return "Medium";
        }

        static {
            $stable = 0;
            INSTANCE = new IconButtonSize.IconButtonSizeMedium();
        }
    }
}
