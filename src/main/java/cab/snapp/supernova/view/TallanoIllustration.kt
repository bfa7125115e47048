/*
 * Shows a remote illustration in an image view, choosing it by a key that comes from the XML
 * attribute or from setIllustrationKey. The key is resolved through IllustrationRemoteSource
 * inside a main-thread coroutine, and the result is handed to loadIllustration. Each new load
 * cancels the previous job, and detaching from the window cancels any pending one.
 */
package cab.snapp.supernova.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import illustration.Logger
import illustration.R
import illustration.loadIllustration
import illustration.config.IllustrationRemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TallanoIllustration @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private var illustrationKey: String? = null
    private var loadJob: Job? = null

    init {
        attrs?.let {
            // The TypedArray is recycled in finally, so it is released even if reading the
            // attribute throws.
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.TallanoIllustration, defStyleAttr, 0)
            try {
                this.illustrationKey = typedArray.getString(R.styleable.TallanoIllustration_illustrationKey)
            } finally {
                typedArray.recycle()
            }
        }
        // Without attrs the key stays null, so this call returns at once.
        loadImage()
    }

    fun loadImage() {
        // A null or empty key sends no request and leaves any current image as it is.
        if (illustrationKey.isNullOrEmpty()) {
            return
        }
        loadJob?.cancel()
        loadJob =
            CoroutineScope(Dispatchers.Main.immediate).launch {
                val illustrationKey = IllustrationRemoteSource.getIllustrationKeyByKey(this@TallanoIllustration.illustrationKey!!)
                // The resolved key may differ from the stored one, and a null result is only
                // logged.
                illustrationKey?.let { this@TallanoIllustration.loadIllustration(it) {
                    Logger.log("TallanoIllustration", "Key ($illustrationKey) not found. Check if name and format are correct")
                }
                } ?: Logger.log("TallanoIllustration", "IllustrationKey is null. No matching key found.")
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadJob?.cancel()
    }

    fun setIllustrationKey(key: String) {
        this.illustrationKey = key
        loadImage()
    }

    companion object
}
