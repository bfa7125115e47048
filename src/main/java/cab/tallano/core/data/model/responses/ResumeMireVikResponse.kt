/*
 * Response extending BaseResponse that wraps one message string and is Parcelable through
 * @Parcelize, so it can travel in Android bundles.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcelable
import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResumeMireVikResponse(@SerializedName("message") val message: String) : BaseResponse(), Parcelable
