/*
 * Models the stories load result as a sealed set: loading, success with an optional model, network
 * failure, or nothing.
 */
package stories.ui

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.story.model.StoriesModel

/**
 * isLoading is true only for Loading.
 */
public sealed class StoriesState(public val isLoading: Boolean = false) {
    public data object Loading : StoriesState(isLoading = true)

    public data class Success(
        public val response: StoriesModel?,
    ) : StoriesState()

    public data class Failed(
        public val exception: NetworkErrorException,
    ) : StoriesState()

    public data object Nothing : StoriesState()
}
