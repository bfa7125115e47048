/*
 * Glide RequestManager subclass that makes every builder it hands out an SvgRequestBuilder and
 * every options object it stores an SvgRequestOptions. as() is where builders are created. The
 * asX, download and load overrides call the base implementation and only narrow the return type
 * with a cast. The setter overrides likewise return this manager typed as SvgRequestManager, so
 * chained calls keep the subclass type.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;


public class SvgRequestManager extends RequestManager
{
    public SvgRequestManager(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    // Options that are not already SvgRequestOptions are wrapped before being applied.
    @Override
    protected final synchronized void setRequestOptions(RequestOptions requestOptions)
    {
        if (requestOptions instanceof SvgRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // apply copies the given options into a new SvgRequestOptions, so settings such as
            // placeholders survive while the stored object gains the subclass type.
            super.setRequestOptions(new SvgRequestOptions().apply(requestOptions));
        }
    }

    @Override
    public <ResourceType> SvgRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass)
    {
        // The casts in the methods below hold because Glide's base methods build their builders
        // through as(). A base method that created a builder another way would make its cast throw
        // ClassCastException.
        return new SvgRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public SvgRequestBuilder<Bitmap> asBitmap()
    {
        // Base asBitmap calls as(Bitmap.class) and applies bitmap decoding options, so the object
        // is already an SvgRequestBuilder and the cast only restores the static type.
        return (SvgRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public SvgRequestBuilder<Drawable> asDrawable()
    {
        return (SvgRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public SvgRequestBuilder<File> asFile()
    {
        return (SvgRequestBuilder<File>) super.asFile();
    }

    @Override
    public SvgRequestBuilder<GifDrawable> asGif()
    {
        return (SvgRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    public SvgRequestBuilder<File> download(Object model)
    {
        return (SvgRequestBuilder<File>) super.download(model);
    }

    @Override
    public SvgRequestBuilder<File> downloadOnly()
    {
        return (SvgRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    public SvgRequestBuilder<Drawable> load(final Bitmap bitmap)
    {
        // Glide's load overloads start from asDrawable(), which is why every model type here,
        // including raw bitmaps and byte arrays, yields a Drawable builder.
        return (SvgRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    public SvgRequestBuilder<Drawable> load(final Drawable drawable)
    {
        return (SvgRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public SvgRequestBuilder<Drawable> load(final String string)
    {
        return (SvgRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public SvgRequestBuilder<Drawable> load(final Uri uri)
    {
        return (SvgRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public SvgRequestBuilder<Drawable> load(final File file)
    {
        return (SvgRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    public SvgRequestBuilder<Drawable> load(final Integer resourceId)
    {
        return (SvgRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Deprecated
    @Override
    public SvgRequestBuilder<Drawable> load(final URL url)
    {
        return (SvgRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    public SvgRequestBuilder<Drawable> load(final byte[] model)
    {
        return (SvgRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public SvgRequestBuilder<Drawable> load(final Object model)
    {
        return (SvgRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public synchronized SvgRequestManager setDefaultRequestOptions(
            final RequestOptions requestOptions)
    {
        // The base setter returns this same manager, so the cast holds and fluent chains stay
        // typed as SvgRequestManager.
        return (SvgRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public synchronized SvgRequestManager applyDefaultRequestOptions(
            final RequestOptions requestOptions)
    {
        return (SvgRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public SvgRequestManager addDefaultRequestListener(
            final RequestListener<Object> requestListener)
    {
        return (SvgRequestManager) super.addDefaultRequestListener(requestListener);
    }
}
