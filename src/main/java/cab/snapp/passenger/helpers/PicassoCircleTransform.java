/*
 * Cuts the centred square out of the source, then paints it through a circle onto a new ARGB
 * bitmap of the same size. The input is recycled and the new bitmap is returned.
 */
package cab.snapp.passenger.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops the image to the largest centred circle; outside it stays transparent.
 */
public class PicassoCircleTransform implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        // For a 300×200 image: size is 200, x is 50 and y is 0, which selects the centred 200×200
        // square.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        // When the region covers the whole image this call can return source itself, and the check
        // keeps that bitmap from being recycled while it is still needed.
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        if (squared != source) {
            source.recycle();
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        // squared is no longer needed once it is drawn; when it is the source, this recycles the
        // input.
        squared.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // The key is fixed, so every instance is cached under the same name and each gives the
        // same result.
        return "circle";
    }
}
