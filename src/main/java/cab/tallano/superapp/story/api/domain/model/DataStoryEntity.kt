/*
 * Text box of a data story; dataBoxPosition resolves the raw position once, at construction.
 */
package cab.tallano.superapp.story.api.domain.model

data class DataStoryEntity(
    val boxPosition: String?,
    val caption: String?,
) {
    val dataBoxPosition: StoryDataBoxPosition = StoryDataBoxPosition.getStoryDataBoxPositionByKey(boxPosition)
}
