/*
 * Contract for one image source: canHandle reports whether the source accepts a URL, and load
 * delivers a Bitmap or signals failure through its callbacks.
 */
package app.icon.loader;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FallbackImageLoader {
    boolean canHandle(String url);

    void load(Context context, String url, int size, boolean useCache, Function0<Unit> onFailure, Function1<? super Bitmap, Unit> onSuccess);
}
