package app.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder that SvgRequestManager hands out (what Glide's generated API writes for an
 * app's module): a RequestBuilder of the same kind, so that chained calls keep the SVG type.
 */
public class SvgRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    SvgRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
