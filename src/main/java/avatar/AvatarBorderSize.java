/*
 * Supplies the border thickness for an avatar as a Compose value taken from the theme. The
 * interface declares one composable accessor. MediumBorderSize is a stateless singleton that reads
 * the medium border size from TallanoTheme dimensions inside a replaceable group, with tracing
 * around the read. Any MediumBorderSize compares equal and hashes to the same fixed value.
 */
package avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import tallano.core.theme.TallanoTheme;

public interface AvatarBorderSize {
    float thickness_chRvn1I(Composer composer, int changed);

    public static final class MediumBorderSize implements AvatarBorderSize {
        public static final int $stable;
        public static final MediumBorderSize INSTANCE = new MediumBorderSize();

        private MediumBorderSize() {
        }

        static {
            $stable = 0;
        }

        @Override
        public float thickness_chRvn1I(Composer composer, int changed) {
            // This group must be closed by endReplaceableGroup before returning, so the start and
            // end calls always run as a pair.
            composer.startReplaceableGroup(-941998599);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-941998599, changed, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarBorderSize.Medium.thickness (TallanoAvatarBorderSize.kt:19)");
            }
            // The thickness comes from the current theme on every call, so the value follows theme
            // changes.
            float borderSizeMedium_D9Ej5fM = TallanoTheme.INSTANCE.getDimensions(composer, 6).getBorderSize().getBorderSizeMedium_D9Ej5fM();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return borderSizeMedium_D9Ej5fM;
        }

        /**
         * Equality is decided by type alone, which matches the single instance created through the
         * private constructor.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof MediumBorderSize;
        }

        public int hashCode() {
            return 1284417559;
        }

        public String toString() {
            return "Medium";
        }
    }
}
