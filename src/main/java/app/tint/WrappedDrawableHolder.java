/*
 * Contract for objects that wrap a Drawable and let it be read or replaced.
 */
package app.tint;

import android.graphics.drawable.Drawable;

public interface WrappedDrawableHolder {
    void setWrappedDrawable(Drawable wrappedDrawable);

    Drawable getWrappedDrawable();
}
