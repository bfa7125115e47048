/*
 * Compose design tokens for the filled icon button. Each getter opens a replaceable group in the
 * composer and records a trace event only while tracing is on. It then reads its value from the
 * primary color style or the circle shape, and ends the group before returning. The start and end
 * calls must stay paired around the read, or the composer's group structure becomes unbalanced.
 */
package ui.button.filledicon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.Shape;

public final class FilledIconButtonTokens {

    public static final FilledIconButtonTokens INSTANCE = new FilledIconButtonTokens();
    public static final int $stable = 0;

    private FilledIconButtonTokens() {
    }

    public final long getDisabledContainerColor(Composer composer, int $changed) {
        // The group key is fixed for this getter and differs from the other getters' keys, so the
        // composer can tell their groups apart.
        composer.startReplaceableGroup(590206366);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(590206366, $changed, -1, "cab.tallano.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonTokens.<get-disabledContainerColor> (TallanoFilledIconButtonTokens.kt:9)");
        }

        // The color comes back as a packed long, which is how a Compose Color value is passed
        // through Java code.
        long disabledContainerColor = FilledIconButtonColorStyle.PrimaryColorStyle.INSTANCE.disabledContainerColor_WaAFU9c(composer, 6);
        // Trace end is guarded by the same check as trace start, so no end event is written for a
        // trace that was never started.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // The group must be closed before returning, even when tracing is off.
        composer.endReplaceableGroup();
        return disabledContainerColor;
    }

    public final long getDisabledContentColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1259003618);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1259003618, $changed, -1, "cab.tallano.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonTokens.<get-disabledContentColor> (TallanoFilledIconButtonTokens.kt:10)");
        }

        long disabledContentColor = FilledIconButtonColorStyle.PrimaryColorStyle.INSTANCE.disabledContentColor_WaAFU9c(composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return disabledContentColor;
    }

    public final Shape getFilledIconShape(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1574153280);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1574153280, $changed, -1, "cab.tallano.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonTokens.<get-FilledIconShape> (TallanoFilledIconButtonTokens.kt:8)");
        }

        // The shape is returned as a Shape object, unlike the two color getters, which return
        // packed longs.
        Shape fillediconShape = FilledIconButtonShape.CircleShape.INSTANCE.shape(composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return fillediconShape;
    }
}
