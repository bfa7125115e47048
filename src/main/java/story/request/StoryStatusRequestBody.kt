/*
 * Request body whose story location Gson serializes under the "location" key.
 */
package story.request

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName
import stories.request.LocationStories as StoryLocation

data class StoryStatusRequestBody(
    @SerializedName("location")
    val location: StoryLocation
) : BaseRequest()
