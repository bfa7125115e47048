package app.image;

import Ws.v_2;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements kt.e_2<SVG, PictureDrawable> {
    @Override
    public v_2<PictureDrawable> transcode(final v_2<SVG> toTranscode, final Ts.e_2 options) {
        final SVG svg = toTranscode.get();
        // The parsed SVG is rendered once to a Picture, and the drawable replays that Picture
        // rather than re-parsing.
        final Picture picture = svg.renderToPicture();
        final PictureDrawable drawable = new PictureDrawable(picture);
        return new dt.a_2<>(drawable);
    }
}
