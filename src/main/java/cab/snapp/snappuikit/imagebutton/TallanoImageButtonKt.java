/*
 * Reads a single representative color from a Drawable by checking its concrete type and taking the
 * color from where that type keeps it: the color itself, its Paint, or its fill ColorStateList.
 */
package cab.snapp.snappuikit.imagebutton;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class TallanoImageButtonKt {
    /**
     * Returns null for a null or unrecognised drawable, because instanceof is false for null and
     * color then stays null.
     */
    public static final Integer _access$getColor(Drawable drawable) {
        Integer color = null;
        if (drawable instanceof ColorDrawable) {
            color = Integer.valueOf(((ColorDrawable) drawable).getColor());
        } else if (drawable instanceof ShapeDrawable) {
            Paint paint = ((ShapeDrawable) drawable).getPaint();
            return paint != null ? Integer.valueOf(paint.getColor()) : null;
        } else if (drawable instanceof MaterialShapeDrawable) {
            ColorStateList fillColor = ((MaterialShapeDrawable) drawable).getFillColor();
            // Only the default color of the state list is taken, so colors for pressed, disabled
            // or other states are ignored.
            return fillColor != null ? Integer.valueOf(fillColor.getDefaultColor()) : null;
        } else if (drawable instanceof BitmapDrawable) {
            Paint paint = ((BitmapDrawable) drawable).getPaint();
            return paint != null ? Integer.valueOf(paint.getColor()) : null;
        } else if (drawable instanceof PaintDrawable) {
            Paint paint = ((PaintDrawable) drawable).getPaint();
            return paint != null ? Integer.valueOf(paint.getColor()) : null;
        }
        return color;
    }
}
