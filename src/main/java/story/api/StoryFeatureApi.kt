package story.api

import app.superapp.api.EventListener2

/**
 * The stories' feature, as the super-app registers it to hear the super-app's events.
 */
interface StoryFeatureApi : EventListener2
