/*
 * Supplies the avatar diameter as a Compose value read from the theme. The interface declares one
 * composable accessor. SmallAvatarSize is a stateless singleton that returns the theme's small
 * avatar size inside a replaceable group, with tracing around the read. Instances compare equal by
 * type and share one fixed hash code.
 */
package avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import tallano.core.theme.TallanoTheme;

public interface AvatarSize {
    float size_chRvn1I(Composer composer, int changed);

    public static final class SmallAvatarSize implements AvatarSize {
        public static final int $stable;
        public static final SmallAvatarSize INSTANCE = new SmallAvatarSize();

        private SmallAvatarSize() {
        }

        static {
            $stable = 0;
        }

        @Override
        public float size_chRvn1I(Composer composer, int changed) {
            // This group is closed just before the return, so the start and end calls stay paired.
            composer.startReplaceableGroup(710161969);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(710161969, changed, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarSize.SizeSmall.size (TallanoAvatarSize.kt:55)");
            }
            // The value is read from the theme dimensions on every call rather than stored, so it
            // tracks the active theme.
            float avatarSizeSmall_D9Ej5fM = TallanoTheme.INSTANCE.getDimensions(composer, 6).getAvatarSize().getAvatarSizeSmall_D9Ej5fM();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return avatarSizeSmall_D9Ej5fM;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SmallAvatarSize;
        }

        public int hashCode() {
            return 314952088;
        }

        public String toString() {
            return "SizeSmall";
        }
    }
}
