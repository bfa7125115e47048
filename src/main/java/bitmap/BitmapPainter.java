/*
 * Contract for producing a Bitmap from a context, an int resource and a cache key.
 */
package bitmap;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapPainter {

    Bitmap paint(Context context, int resource, String cacheKey);

}
