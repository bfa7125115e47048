/*
 * Mirrors the left-to-right filler on a shared RectF: the right edge stays pinned at maxWidth and
 * the left edge moves inward. For example, with maxWidth 200, handleDirection(50) gives a
 * rectangle spanning 150 to 200.
 */
package cab.tallano.snappuikit.button;

import android.graphics.RectF;

public class IxbeFenFillingRightToLeft implements IxbeFenFillingHandler {

    public final RectF rectF;
    public final int maxWidth;

    public IxbeFenFillingRightToLeft(RectF rectF, int maxWidth) {
        this.rectF = rectF;
        this.maxWidth = maxWidth;
        this.rectF.right = maxWidth;
        reset();
    }

    @Override
    public void complete() {
        rectF.left = 0;
    }

    @Override
    public void handleDirection(int length) {
        rectF.left = maxWidth - length;
    }

    @Override
    public void reset() {
        rectF.left = maxWidth;
    }
}
