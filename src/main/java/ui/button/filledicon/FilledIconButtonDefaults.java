/*
 * Supplies defaults for a filled icon button. colors_zf8z9n0 resolves four colors into an x_2
 * holder, and getShape reads the shape from FilledIconButtonTokens. colors follows Compose's
 * default-argument scheme: each set bit in $default marks a parameter the caller left out, which
 * is then filled from the style. The style is resolved first, so every later color getter reads
 * from the chosen or defaulted style.
 */
package ui.button.filledicon;

import W.x_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;

public final class FilledIconButtonDefaults {
	public static final int $stable = 0;
	public static final FilledIconButtonDefaults INSTANCE;

	static {
		INSTANCE = new FilledIconButtonDefaults();
	}

	private FilledIconButtonDefaults() {
		super();
	}

	public final x_2 colors_zf8z9n0(FilledIconButtonColorStyle additionalInfo, final long containerColor,
			final long contentColor, final long disabledContainerColor, final long disabledContentColor,
			final Composer composer, final int $changed, final int $default) {
		composer.startReplaceableGroup(-1269310362);
		// Bit 0x1 means no style was passed, so Primary is used; this must happen before the color
		// bits below read from it.
		if ((($default & 0x1) != 0x0)) {
			additionalInfo = FilledIconButtonColorStyle.PrimaryColorStyle.INSTANCE;
		}
		long containerColor2;
		// Example: with $default = 0x1E, all four colors come from the given style; with $default
		// = 0, the four passed colors are used as they are.
		if ((($default & 0x2) != 0x0)) {
			// The mask 0xE keeps bits 1 to 3 of $changed, the part describing the first parameter,
			// and forwards it as the style getter's own flags.
			containerColor2 = additionalInfo.containerColor_WaAFU9c(composer, ($changed & 0xE));
		} else {
			containerColor2 = containerColor;
		}
		long contentColor2;
		if ((($default & 0x4) != 0x0)) {
			contentColor2 = additionalInfo.contentColor_WaAFU9c(composer, ($changed & 0xE));
		} else {
			contentColor2 = contentColor;
		}
		long disabledContainerColor2;
		if ((($default & 0x8) != 0x0)) {
			disabledContainerColor2 = additionalInfo.disabledContainerColor_WaAFU9c(composer, ($changed & 0xE));
		} else {
			disabledContainerColor2 = disabledContainerColor;
		}
		long disabledContentColor2;
		if ((($default & 0x10) != 0x0)) {
			disabledContentColor2 = additionalInfo.disabledContentColor_WaAFU9c(composer, ($changed & 0xE));
		} else {
			disabledContentColor2 = disabledContentColor;
		}
		// This trace starts only after the defaults are resolved, so the style getters' trace
		// events are not nested inside it.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1269310362, $changed, -1,
					"cab.snapp.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonDefaults.colors (TallanoFilledIconButtonDefaults.kt:29)");
		}
		x_2 object = new x_2(containerColor2, contentColor2,
				disabledContainerColor2, disabledContentColor2, null);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return object;
	}

	/**
	 * The shape comes from the button tokens, not from a FilledIconButtonShape style.
	 */
	public final Shape getShape(final Composer composer, final int $changed) {
		composer.startReplaceableGroup(-2112584806);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-2112584806, $changed, -1,
					"cab.snapp.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonDefaults.<get-Shape> (TallanoFilledIconButtonDefaults.kt:10)");
		}
		Shape r0 = FilledIconButtonTokens.INSTANCE.getFilledIconShape(composer, 6);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return r0;
	}
}
