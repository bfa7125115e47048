package app.util2

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace

/**
 * Reads typed values from a unit's arguments with the typed getters of Tiramisu and later.
 */
object BundleReader {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun getTopUpOpeningPlace(bundle: Bundle): TopUpOpeningPlace? =
        bundle.getSerializable("KEY_TOP_UP_OPENING_PLACE", TopUpOpeningPlace::class.java)
}

/** The top-up's opening place in these arguments, as [BundleReader.getTopUpOpeningPlace] reads it. */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Bundle.getTopUpOpeningPlace(): TopUpOpeningPlace? = BundleReader.getTopUpOpeningPlace(this)
