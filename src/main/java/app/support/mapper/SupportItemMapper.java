/*
 * Converts a StoryStatusResponse into a StoryStatusEntity by copying its available, all-seen and
 * icon values, in that constructor order.
 */
package app.support.mapper;

import app.story.model2.StoryStatusEntity;

import story.response.StoryStatusResponse;

import javax.inject.Inject;

import mapper.EntityMapper;

public final class SupportItemMapper implements EntityMapper<StoryStatusEntity, StoryStatusResponse> {
    @Inject
    public SupportItemMapper() {
    }

    @Override
    public StoryStatusEntity toEntity(StoryStatusResponse item) {
        // A null response maps to null instead of throwing.
        if (item == null) return null;

        return new StoryStatusEntity(item.getAvailable(),
                item.getAllSeen(),
                item.getIcon());
    }
}
