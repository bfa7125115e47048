/*
 * Glide model loader for MediaStore video URIs that reads the media store's video thumbnail
 * instead of decoding a frame. It applies only to thumbnail-sized requests whose options carry
 * VideoDecoder.TARGET_FRAME equal to -1. The factory builds each loader with the application
 * context of the context it was given.
 */
package glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public class MediaStoreVideoLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public static class MediaStoreVideoLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public MediaStoreVideoLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new MediaStoreVideoLoader(this.context);
        }

        @Override
        public void teardown() {
        }
    }

    public MediaStoreVideoLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        Long targetFrame;
        // Three conditions must hold, and failing any of them returns null: the size is
        // thumbnail-sized, a TARGET_FRAME option is present, and that option equals -1. A request
        // asking for frame 1000, or without the option set, yields null and is left to other
        // loaders.
        if (!MediaStoreUtil.isThumbnailSize(width, height) || (targetFrame = options.get(VideoDecoder.TARGET_FRAME)) == null || targetFrame.longValue() != -1) {
            return null;
        }
        return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(this.context, uri));
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }
}
