/*
 * Contract for story status data: a cache read, a clear, and a fetch by boxed coordinates that
 * yields a Flow of StoryStatusEntity.
 */
package storystatus;

import app.story.model2.StoryStatusEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface StoryStatusRepository {
    void clearStoryStatusData();

    /**
     * The Continuation parameter is how a Kotlin suspend function appears from Java. The Double
     * coordinates are boxed, so they may be null.
     */
    Object fetchStoryStatus(Double latitude, Double longitude, Continuation<? super Flow<StoryStatusEntity>> continuation);

    StoryStatusEntity getCachedStoryStatus();
}
