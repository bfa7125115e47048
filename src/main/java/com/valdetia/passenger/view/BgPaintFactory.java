/*
 * Lazily builds the solid fill paint for BoxLinearProgressView's progress box, reading the view's
 * fillColor only when the lazy value is first requested, so later changes to that field are not
 * seen.
 */
package com.valdetia.passenger.view;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BgPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    BgPaintFactory(BoxLinearProgressView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setColor(this.view.fillColor);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    private final BoxLinearProgressView view;
}
