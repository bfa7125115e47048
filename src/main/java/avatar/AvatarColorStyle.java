/*
 * Defines which colors and color filters an avatar is drawn with. DefaultColorStyle is a stateless
 * singleton that forwards every accessor to AvatarTokens, so the actual theme lookups live there.
 * Each method opens a replaceable group, emits trace events only while tracing is active, reads
 * one token, and closes the group before returning. Colors are returned as packed long Compose
 * color values. The enabled filter is null, meaning no tint, while the disabled filter is a shared
 * grayscale matrix.
 */
package avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorFilter;

/**
 * Every accessor takes the current Composer and a changed bitmask, so it can only be called during
 * composition.
 */
public interface AvatarColorStyle {
    long backgroundColor_WaAFU9c(Composer composer, int changed);

    long borderColor_WaAFU9c(Composer composer, int changed);

    long defaultBackgroundColor_WaAFU9c(Composer composer, int changed);

    ColorFilter disableColorFilter(Composer composer, int changed);

    ColorFilter enableColorFilter(Composer composer, int changed);

    public static final class DefaultColorStyle implements AvatarColorStyle {
        public static final int $stable = 0;
        public static final DefaultColorStyle INSTANCE = new DefaultColorStyle();

        private DefaultColorStyle() {
        }

        @Override
        public long backgroundColor_WaAFU9c(Composer composer, int changed) {
            // The group opened here is closed just before the return. Adding an early return
            // between the two calls would leave the group unbalanced.
            composer.startReplaceableGroup(-1826562933);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1826562933, changed, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarColorStyle.Default.backgroundColor (TallanoAvatarColorStyle.kt:22)");
            }
            // This resolves to the theme's surface-container color through AvatarTokens.
            long backgroundColor = AvatarTokens.INSTANCE.getBackgroundColor(composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return backgroundColor;
        }

        @Override
        public long borderColor_WaAFU9c(Composer composer, int changed) {
            composer.startReplaceableGroup(1498733577);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1498733577, changed, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarColorStyle.Default.borderColor (TallanoAvatarColorStyle.kt:27)");
            }
            // This resolves to the theme's outline-variant color.
            long borderColor = AvatarTokens.INSTANCE.getBorderColor(composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return borderColor;
        }

        @Override
        public long defaultBackgroundColor_WaAFU9c(Composer composer, int changed) {
            composer.startReplaceableGroup(498244624);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(498244624, changed, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarColorStyle.Default.defaultBackgroundColor (TallanoAvatarColorStyle.kt:32)");
            }
            // This resolves to the theme's surface-variant color. It is kept separate from
            // backgroundColor so that an avatar with no image can use a different fill.
            long defaultBackgroundColor = AvatarTokens.INSTANCE.getDefaultBackgroundColor(composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return defaultBackgroundColor;
        }

        @Override
        public ColorFilter disableColorFilter(Composer composer, int changed) {
            composer.startReplaceableGroup(-627757207);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-627757207, changed, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarColorStyle.Default.disableColorFilter (TallanoAvatarColorStyle.kt:42)");
            }
            // The same static ColorFilter instance is returned on every call, because AvatarTokens
            // builds it once when the class loads.
            ColorFilter disabledColorFilter = AvatarTokens.INSTANCE.getDisabledColorFilter();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return disabledColorFilter;
        }

        @Override
        public ColorFilter enableColorFilter(Composer composer, int changed) {
            composer.startReplaceableGroup(-1065545568);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1065545568, changed, -1, "cab.tallano.composeuikit.core.components.avatar.TallanoAvatarColorStyle.Default.enableColorFilter (TallanoAvatarColorStyle.kt:37)");
            }
            // Enabled avatars get no color filter
            Void enableColorFilter = AvatarTokens.INSTANCE.getEnableColorFilter();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            // getEnableColorFilter is typed Void and returns null, so the cast yields a null
            // ColorFilter. Callers must accept null as the enabled filter.
            return (ColorFilter) (Object) enableColorFilter;
        }

        /**
         * Only the type is compared. The class has no fields, so all instances behave the same.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DefaultColorStyle;
        }

        public int hashCode() {
            return 1198379680;
        }

        public String toString() {
            return "Default";
        }
    }
}
