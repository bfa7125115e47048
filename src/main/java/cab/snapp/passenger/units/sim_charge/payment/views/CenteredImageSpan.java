/*
 * An ImageSpan that draws its drawable vertically centred between the line's top and bottom. Every
 * constructor only forwards to ImageSpan. draw ignores the verticalAlignment passed in and the
 * text range, and positions the drawable itself.
 */
package cab.snapp.passenger.units.sim_charge.payment.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(@NonNull Context context, @NonNull Bitmap b) {
        super(context, b);
    }

    public CenteredImageSpan(@NonNull Context context, @NonNull Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public CenteredImageSpan(@NonNull Drawable b) {
        super(b);
    }

    public CenteredImageSpan(@NonNull Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public CenteredImageSpan(@NonNull Drawable d, @Nullable String source) {
        super(d, source);
    }

    public CenteredImageSpan(@NonNull Drawable d, @Nullable String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public CenteredImageSpan(@NonNull Context context, @NonNull Uri uri) {
        super(context, uri);
    }

    public CenteredImageSpan(@NonNull Context context, @NonNull Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public CenteredImageSpan(@NonNull Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(@NonNull Context context, @DrawableRes int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public final void draw(@NonNull Canvas canvas, CharSequence text,
                           int start, int end, float x, int top,
                           int y, int bottom, @NonNull Paint paint) {
        // save and restore keep the translation from shifting whatever the canvas draws after this
        // span.
        canvas.save();
        // Midpoint of the line box minus half the drawable height. With top 10, bottom 50 and a
        // 20px-tall drawable, transY = 10 + 20 - 10 = 20, so the image spans 20 to 40. Integer
        // division rounds odd sizes down by at most one pixel.
        int transY = top + ((bottom - top) / 2) - (getDrawable().getBounds().height() / 2);
        canvas.translate(x, transY);
        getDrawable().draw(canvas);
        canvas.restore();
    }
}
