/*
 * Glide decoder that parses an SVG document from an input stream with AndroidSVG and wraps it as a
 * resource, which SvgDrawableTranscoder can render to a drawable.
 */
package app.image;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.SimpleResource;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
    @Override
    public Resource<SVG> decode(final InputStream source, 
    		final int width, final int height, final Options options) throws IOException {
        try {
            final SVG svg = SVG.getFromInputStream(source);
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL marker, so a dimension is forced onto the
            // document only when the request gave a real size.
            if (width != Integer.MIN_VALUE) {
                svg.setDocumentWidth(width);
            }

            if (height != Integer.MIN_VALUE) {
                svg.setDocumentHeight(height);
            }

            return new SimpleResource<>(svg);
        } catch (SVGParseException e) {
            // Parse errors are rethrown as IOException, the checked exception the decode contract
            // allows, so Glide reports a failed load.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    @Override
    public boolean handles(final InputStream source, final Options options) {
        // Accepts every stream without peeking, so any stream routed here is attempted as SVG.
        return true;
    }
}
