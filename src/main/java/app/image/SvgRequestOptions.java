package app.image;

import com.bumptech.glide.request.RequestOptions;

/** The request options of SvgRequestManager (what Glide's generated API writes for an app's module). */
public final class SvgRequestOptions extends RequestOptions {
}
