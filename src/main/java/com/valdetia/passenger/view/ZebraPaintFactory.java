/*
 * Lazily builds the solid paint for BoxLinearProgressView's stripes, reading the view's zebraColor
 * only when the lazy value is first requested, so later changes to that field are not seen.
 */
package com.valdetia.passenger.view;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZebraPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    ZebraPaintFactory(BoxLinearProgressView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setColor(this.view.zebraColor);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    private final BoxLinearProgressView view;
}
