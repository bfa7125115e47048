/*
 * Request body whose optional location, though named description, serializes under location.
 */
package stories.request

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class StoriesRequestBody(@SerializedName("location") val description: LocationStories? = null) : BaseRequest()
