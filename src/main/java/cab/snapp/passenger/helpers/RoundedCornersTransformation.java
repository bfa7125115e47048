/*
 * Paints the source through a rounded rectangle, inset by margin on each side, onto a new ARGB
 * bitmap. For BOTTOM it then repaints a band along the top so only the bottom corners stay
 * rounded. The source is recycled and the new bitmap returned.
 */
package cab.snapp.passenger.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the corners of the image, inset by margin on every side:
 * all four corners, or only the two bottom ones.
 */
public class RoundedCornersTransformation implements Transformation {

    public enum CornerType {
        ALL, BOTTOM
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    /**
     * Defaults to rounding all four corners.
     */
    public RoundedCornersTransformation(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Example: a 100×80 image with margin 10 is drawn from (10,10) to (90,70), and everything
        // outside stays transparent.
        float right = width - margin;
        float bottom = height - margin;
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        // The band runs from the top edge down by radius, capped at bottom, and the same shader
        // fills it; e.g. radius 16 and margin 10 repaint from 10 to 26.
        if (cornerType == CornerType.BOTTOM) {
            // Square off the top corners again.
            canvas.drawRect(new RectF(margin, margin, right, Math.min(margin + radius, bottom)), paint);
        }
        // The source is recycled because a new bitmap is returned, so callers must not use it
        // afterwards.
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // The key carries all three settings, so Picasso's cache keeps differently shaped results
        // apart.
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType="
                + cornerType.name() + ")";
    }
}
