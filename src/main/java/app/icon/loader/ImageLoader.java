/*
 * Contract for loading a bitmap of a given size from a URL plus a fallback URL, reporting through
 * success or failure callbacks.
 */
package app.icon.loader;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ImageLoader {
    void load(Context context, String url, String fallbackUrl, int size, Function0<Unit> onFailure, Function1<? super Bitmap, Unit> onSuccess);
}
