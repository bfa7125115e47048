package pro.story.dto

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName
import model.DeeplinkTarget

/**
 * Represents a DTO (Data Transfer Object) for multiple stories.
 *
 * @param stories The list of stories.
 * @param icon The icon associated with the stories.
 */
data class StoriesDto(@SerializedName("stories") val stories: List<StoryDto>?, @SerializedName("icon") val icon: String?) :
    BaseResponse(), DeeplinkTarget
