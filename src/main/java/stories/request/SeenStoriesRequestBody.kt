/*
 * Carries a list of story strings that Gson serializes under the key stories.
 */
package stories.request

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class SeenStoriesRequestBody(@SerializedName("stories") val stories: List<String>) : BaseRequest()
