/*
 * Converts a decoded SVG resource into a PictureDrawable by recording the document into a Picture,
 * so Glide can hand SVGs to views as ordinary drawables.
 */
package app.image;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
    @Override
    public Resource<PictureDrawable> transcode(final Resource<SVG> toTranscode, final Options options) {
        final SVG svg = toTranscode.get();
        // Rendering happens once per transcode, and the drawable only replays the recorded picture
        // when drawn.
        final Picture picture = svg.renderToPicture();
        final PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<>(drawable);
    }
}
