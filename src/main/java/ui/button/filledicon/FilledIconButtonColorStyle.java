/*
 * Defines color styles for a filled icon button as composable getters. Each getter returns a
 * Compose Color packed in a long, for the container and content in the enabled and disabled
 * states. Two singleton styles implement it, Primary and Transparent. ColorStyleDefaults holds
 * theme-based disabled colors that a style delegates to where it does not supply its own. Every
 * getter wraps its work in a replaceable group plus optional trace events, so each start must stay
 * paired with its end or the composer's group stack breaks. Styles hold no state and compare equal
 * by type alone.
 */
package ui.button.filledicon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import button.IxbeFenColors;

import tallano.core.theme.TallanoTheme;

public interface FilledIconButtonColorStyle extends IxbeFenColors {
	/**
	 * Shared bodies for the disabled colors. The $this argument is never read, so the result
	 * depends only on the current theme.
	 */
	final class ColorStyleDefaults {
		public static long disabledContainerColor_WaAFU9c(final FilledIconButtonColorStyle $this,
				final Composer composer, final int changed) {
			// The group key is fixed for this call site and must be closed by the
			// endReplaceableGroup below on every path.
			composer.startReplaceableGroup(1305346153);
			// Tracing is checked separately at start and end; the event is emitted only while a
			// trace is running.
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1305346153, changed, -1,
						"cab.snapp.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonColorStyle.disabledContainerColor (TallanoFilledIconButtonColorStyle.kt:10)");
			}
			// Reads the disabled container color from the current theme's color scheme.
			final long r0 = TallanoTheme.INSTANCE.getColorScheme(composer, 6).getDisabledContainer_0d7_KjU();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			composer.endReplaceableGroup();
			return r0;
		}

		public static long disabledContentColor_WaAFU9c(final FilledIconButtonColorStyle $this,
				final Composer composer, final int changed) {
			composer.startReplaceableGroup(608968177);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(608968177, changed, -1,
						"cab.snapp.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonColorStyle.disabledContentColor (TallanoFilledIconButtonColorStyle.kt:15)");
			}
			// Same pattern as above, reading the theme's disabled content color.
			final long r0 = TallanoTheme.INSTANCE.getColorScheme(composer, 6).getDisabledContent_0d7_KjU();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			composer.endReplaceableGroup();
			return r0;
		}
	}

	/**
	 * Each getter takes the active composer and its changed bitmask and returns a packed Color.
	 */
	@Override
	long containerColor_WaAFU9c(final Composer p0, final int p1);
	@Override
	long contentColor_WaAFU9c(final Composer p0, final int p1);
	@Override
	long disabledContainerColor_WaAFU9c(final Composer p0, final int p1);
	@Override
	long disabledContentColor_WaAFU9c(final Composer p0, final int p1);

	final class PrimaryColorStyle implements FilledIconButtonColorStyle {
		public static final int $stable = 0;
		/**
		 * The only instance; the private constructor prevents others.
		 */
		public static final PrimaryColorStyle INSTANCE;

		static {
			INSTANCE = new PrimaryColorStyle();
		}

		private PrimaryColorStyle() {
			super();
		}

		@Override
		public long containerColor_WaAFU9c(final Composer composer, final int changed) {
			composer.startReplaceableGroup(1724971343);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1724971343, changed, -1,
						"cab.snapp.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonColorStyle.Primary.containerColor (TallanoFilledIconButtonColorStyle.kt:26)");
			}
			// Enabled Primary fills with the theme's primary color; its content below uses
			// onPrimary.
			final long r0 = TallanoTheme.INSTANCE.getColorScheme(composer, 6).getPrimary_0d7_KjU();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			composer.endReplaceableGroup();
			return r0;
		}

		@Override
		public long contentColor_WaAFU9c(final Composer composer, final int changed) {
			composer.startReplaceableGroup(159568343);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(159568343, changed, -1,
						"cab.snapp.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonColorStyle.Primary.contentColor (TallanoFilledIconButtonColorStyle.kt:21)");
			}
			final long r0 = TallanoTheme.INSTANCE.getColorScheme(composer, 6).getOnPrimary_0d7_KjU();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			composer.endReplaceableGroup();
			return r0;
		}

		/**
		 * Primary takes both disabled colors from the shared theme defaults.
		 */
		@Override
		public long disabledContainerColor_WaAFU9c(final Composer composer, final int changed) {
			return ColorStyleDefaults.disabledContainerColor_WaAFU9c(this, composer, changed);
		}

		@Override
		public long disabledContentColor_WaAFU9c(final Composer composer, final int changed) {
			return ColorStyleDefaults.disabledContentColor_WaAFU9c(this, composer, changed);
		}

		/**
		 * Equality depends only on type, so any PrimaryColorStyle equals the singleton.
		 */
		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof PrimaryColorStyle)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// A constant hash keeps hashCode consistent with the type-only equals.
			return 2134979899;
		}

		@Override
		public String toString() {
			// Name returned by toString.
			return "Primary";
		}
	}

	final class TransparentColorStyle implements FilledIconButtonColorStyle {
		public static final int $stable;
		public static final TransparentColorStyle INSTANCE;

		static {
			$stable = 0;
			INSTANCE = new TransparentColorStyle();
		}

		private TransparentColorStyle() {
			super();
		}

		@Override
		public long containerColor_WaAFU9c(final Composer composer, final int changed) {
			composer.startReplaceableGroup(-662283521);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-662283521, changed, -1,
						"cab.snapp.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonColorStyle.Transparent.containerColor (TallanoFilledIconButtonColorStyle.kt:52)");
			}
			// The container is transparent whether enabled or disabled, so disabling changes only
			// the content color.
			final long r0 = Color.Companion.getTransparent_0d7_KjU();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			composer.endReplaceableGroup();
			return r0;
		}

		@Override
		public long contentColor_WaAFU9c(final Composer composer, final int changed) {
			composer.startReplaceableGroup(-1509380217);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1509380217, changed, -1,
						"cab.snapp.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonColorStyle.Transparent.contentColor (TallanoFilledIconButtonColorStyle.kt:47)");
			}
			// Content is drawn in the theme's onSurfaceContainer color, since there is no fill
			// behind it.
			final long r0 = TallanoTheme.INSTANCE.getColorScheme(composer, 6).getOnSurfaceContainer_0d7_KjU();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			composer.endReplaceableGroup();
			return r0;
		}

		@Override
		public long disabledContainerColor_WaAFU9c(final Composer composer, final int changed) {
			composer.startReplaceableGroup(-1307547749);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1307547749, changed, -1,
						"cab.snapp.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonColorStyle.Transparent.disabledContainerColor (TallanoFilledIconButtonColorStyle.kt:57)");
			}
			final long r0 = Color.Companion.getTransparent_0d7_KjU();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			composer.endReplaceableGroup();
			return r0;
		}

		/**
		 * Only the disabled content color comes from the shared defaults; the disabled container
		 * stays transparent.
		 */
		@Override
		public long disabledContentColor_WaAFU9c(final Composer composer, final int changed) {
			return ColorStyleDefaults.disabledContentColor_WaAFU9c(this, composer, changed);
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TransparentColorStyle)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// A constant hash matching the type-only equals above.
			return -1311227893;
		}

		@Override
		public String toString() {
			return "Transparent";
		}
	}
}
