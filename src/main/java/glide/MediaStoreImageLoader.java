/*
 * Glide model loader that serves MediaStore image URIs from the media store's thumbnails, and only
 * when the requested size is thumbnail-sized. The factory passes its context to each loader, which
 * keeps only the application context.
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

import java.io.InputStream;

public class MediaStoreImageLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public static class MediaStoreImageLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public MediaStoreImageLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new MediaStoreImageLoader(this.context);
        }

        @Override
        public void teardown() {
        }
    }

    public MediaStoreImageLoader(Context context) {
        // Holding the application context keeps a loader from retaining an activity that passed
        // its own context.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Returning null means this loader offers no data for the request, which leaves larger
        // sizes to other registered loaders.
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }
        // The URI alone is the cache key, so width and height do not enter it.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.context, uri));
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }
}
