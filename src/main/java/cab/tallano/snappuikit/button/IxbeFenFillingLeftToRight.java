/*
 * Grows a shared RectF rightward from x = 0. handleDirection sets its right edge to the given
 * length, reset collapses it to zero width, and complete stretches it to maxWidth.
 */
package cab.tallano.snappuikit.button;

import android.graphics.RectF;

public class IxbeFenFillingLeftToRight implements IxbeFenFillingHandler {

    public final RectF rectF;
    public final int maxWidth;

    public IxbeFenFillingLeftToRight(RectF rectF, int maxWidth) {
        this.rectF = rectF;
        this.maxWidth = maxWidth;
        this.rectF.left = 0;
        reset();
    }

    @Override
    public void complete() {
        rectF.right =maxWidth;
    }

    @Override
    public void handleDirection(int length) {
        rectF.right =length;
    }

    @Override
    public void reset() {
        rectF.right =0;
    }
}
