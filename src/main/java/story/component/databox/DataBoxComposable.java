/*
 * Holds the arguments of one DataBox call and replays that call when invoked with a Composer and
 * an int. invoke passes the captured values back to DataBoxKt.DataBox together with the given
 * composer and returns Unit.
 */
package story.component.databox;

import app.ui.common.TextSource;

import C.t_2;

import androidx.compose.material3.CardColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

public final class DataBoxComposable implements Function2 {
    public final t_2 $border;
    public final CardColors $colors;
    public final Function2 $content;
    public final TextSource $elevations;
    public final Modifier $modifier;
    public final DataBoxPadding $paddings;
    public final Shape $shape;
    /**
     * Changed-flags mask of the recorded call; invoke sets its lowest bit and runs it through
     * updateChangedFlags before reuse.
     */
    public final int $$changed;
    /**
     * Default mask of the recorded call, passed back unchanged so the same parameters take their
     * defaults again.
     */
    public final int $$default;

    public DataBoxComposable(Modifier modifier, Shape shape, CardColors cardColors, TextSource textSource, DataBoxPadding dataBoxPadding, t_2 border, Function2 function2, int i, int i2) {
        this.$modifier = modifier;
        this.$shape = shape;
        this.$colors = cardColors;
        this.$elevations = textSource;
        this.$paddings = dataBoxPadding;
        this.$border = border;
        this.$content = function2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Argument order must match DataBox's parameter list exactly, with the composer between
        // the content lambda and the two masks.
        DataBoxKt.DataBox(this.$modifier, this.$shape, this.$colors, this.$elevations, this.$paddings, this.$border, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
