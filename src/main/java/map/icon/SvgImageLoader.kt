/*
 * Turns an SVG URL into a square bitmap in two stages. First Glide downloads the file, with
 * useCache applied to both the memory and disk caches. Then, in the target's callback, AndroidSVG
 * parses the file and renders it at size by size pixels. RasterImageLoader also calls the
 * companion's isSvg and takes every URL that this loader refuses.
 */
package map.icon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import app.icon.loader.FallbackImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.File
import javax.inject.Inject

/** Loads an SVG icon: Glide fetches the file, AndroidSVG draws it on a square bitmap of the asked size. */
class SvgImageLoader @Inject constructor() : FallbackImageLoader {

    override fun canHandle(url: String): Boolean = isSvg(url)

    override fun load(
        context: Context,
        url: String,
        size: Int,
        useCache: Boolean,
        onFailure: () -> Unit,
        onSuccess: (Bitmap) -> Unit
    ) {
        Glide.with(context).asFile().load(url)
            .skipMemoryCache(!useCache)
            .diskCacheStrategy(if (useCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val svg = try {
                        // use closes the file's stream whether or not parsing succeeds. A parse
                        // error calls onFailure and returns before any bitmap is created.
                        resource.inputStream().use { SVG.getFromInputStream(it) }
                    } catch (e: SVGParseException) {
                        onFailure()
                        return
                    }
                    // The drawing's declared width and height are set to match the bitmap created
                    // below. For example, size 48 gives a 48 by 48 document drawn onto a 48 by 48
                    // bitmap.
                    svg.documentWidth = size.toFloat()
                    svg.documentHeight = size.toFloat()
                    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    svg.renderToCanvas(Canvas(bitmap))
                    onSuccess(bitmap)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) = onFailure()
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    companion object {
        /**
         * Only the parsed path is tested, without regard to case. A path ending in .SVG still
         * counts when a query string follows it. A URL with no path is never treated as SVG.
         */
        fun isSvg(url: String): Boolean = Uri.parse(url).path?.endsWith(".svg", ignoreCase = true) == true
    }
}
