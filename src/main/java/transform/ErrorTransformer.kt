package transform

import android.util.Log
import com.mapbox.bindgen.Expected

/**
 * The error side of a renderer's result: logs it and gives nothing on. [kind] is its case in the
 * decompiled dispatcher (25: a marker query that failed).
 */
class ErrorTransformer(private val kind: Int) : Expected.Transformer<String, Any> {
    override fun invoke(input: String): Any {
        Log.w("MapboxMapView", "map query $kind failed: $input")
        return Unit
    }
}
