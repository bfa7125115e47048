/*
 * Bridges Glide request events to two optional Kotlin callbacks: a failed load passes the
 * GlideException to the failure callback, and a finished load passes the resource to the success
 * callback. Both handlers return true whether or not a callback is set, which tells Glide the
 * event was handled, so Glide does not pass the error or the resource on to the target itself.
 */
package app.glide;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlideLoadListener implements RequestListener<Object> {
    public final Function1<Exception, Unit> failureListener;
    public final Function1<Object, Unit> successListener;

    public GlideLoadListener(Function1<? super Exception, Unit> onFailure, Function1<Object, Unit> onSuccess) {
        // The cast drops the wildcard; a function that accepts any supertype of Exception also
        // accepts the GlideException passed to it.
        this.failureListener = (Function1<Exception, Unit>) onFailure;
        this.successListener = onSuccess;
    }

    @Override
    // com.bumptech.glide.request.RequestListener
    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Object> glideTarget, boolean isFirstResource) {
        if (failureListener != null) {
            failureListener.invoke(e);
        }
        return true;
    }

    @Override
    // com.bumptech.glide.request.RequestListener
    public boolean onResourceReady(final Object resource, Object model, final Target<Object> glideTarget, final DataSource dataSource, final boolean isFirstResource) {
        if (successListener != null) {
            successListener.invoke(resource);
            return true;
        }
        return true;
    }
}
