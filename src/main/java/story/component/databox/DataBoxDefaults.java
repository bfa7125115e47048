/*
 * Exposes DataBox defaults: each getter opens a replace group under its own key, reads the
 * matching value from DataBoxTokens and closes the group, emitting trace events only while tracing
 * is on. paddings also lets callers override any side, falling back per side to the token padding
 * according to a bit mask.
 */
package story.component.databox;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.Shape;

public final class DataBoxDefaults {
    public static final int $stable = 0;
    /**
     * Single shared instance; the private constructor leaves this as the only one.
     */
    public static final DataBoxDefaults INSTANCE = new DataBoxDefaults();

    private DataBoxDefaults() {
    }

    /**
     * Bits of i2 pick which sides use token defaults: 1 start, 2 end, 4 top, 8 bottom. With i2 =
     * 5, start and top come from DataBoxTokens while end is f2 and bottom is f4; with i2 = 0 all
     * four arguments are used as given.
     */
    public final DataBoxPadding paddings_xZ9_QkE(float f, float f2, float f3, float f4, Composer composer, int i, int i2) {
        composer.startReplaceGroup(787394212);
        // Each defaulted side calls getBoxPaddings again, so up to four token lookups run, each
        // opening and closing its own group.
        float start_D9Ej5fM = (i2 & 1) != 0 ? DataBoxTokens.INSTANCE.getBoxPaddings(composer, 6).getStart_D9Ej5fM() : f;
        float end_D9Ej5fM = (i2 & 2) != 0 ? DataBoxTokens.INSTANCE.getBoxPaddings(composer, 6).getEnd_D9Ej5fM() : f2;
        float top_D9Ej5fM = (i2 & 4) != 0 ? DataBoxTokens.INSTANCE.getBoxPaddings(composer, 6).getTop_D9Ej5fM() : f3;
        float bottom_D9Ej5fM = (i2 & 8) != 0 ? DataBoxTokens.INSTANCE.getBoxPaddings(composer, 6).getBottom_D9Ej5fM() : f4;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(787394212, i, -1, "cab.tallano.superapp.story.impl.component.databox.DataBoxDefaults.paddings (DataBoxDefaults.kt:20)");
        }
        // The constructor takes start, top, end, bottom, unlike this method's start, end, top,
        // bottom parameter order, so keep the variables matched by name.
        DataBoxPadding dataBoxPadding = new DataBoxPadding(start_D9Ej5fM, top_D9Ej5fM, end_D9Ej5fM, bottom_D9Ej5fM, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Pairs with startReplaceGroup above; the single return path passes through it, keeping
        // the group structure balanced.
        composer.endReplaceGroup();
        return dataBoxPadding;
    }

    /**
     * Returns the token RoundedCornerShape as a plain Shape; i is only forwarded to the trace
     * event.
     */
    public final Shape getBoxShape(Composer composer, int i) {
        composer.startReplaceGroup(-430760767);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-430760767, i, -1, "cab.tallano.superapp.story.impl.component.databox.DataBoxDefaults.<get-boxShape> (DataBoxDefaults.kt:12)");
        }
        RoundedCornerShape boxShape = DataBoxTokens.INSTANCE.getBoxShape(composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return boxShape;
    }

    public final CardColors getColors(Composer composer, int i) {
        composer.startReplaceGroup(-272997294);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-272997294, i, -1, "cab.tallano.superapp.story.impl.component.databox.DataBoxDefaults.<get-colors> (DataBoxDefaults.kt:11)");
        }
        CardColors colors = DataBoxTokens.INSTANCE.getColors(composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colors;
    }

    public final CardElevation getElevations(Composer composer, int i) {
        composer.startReplaceGroup(122511029);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(122511029, i, -1, "cab.tallano.superapp.story.impl.component.databox.DataBoxDefaults.<get-elevations> (DataBoxDefaults.kt:10)");
        }
        CardElevation elevations = DataBoxTokens.INSTANCE.getElevations(composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return elevations;
    }
}
