package cab.tallano.superapp.club.api

import app.superapp.api.EventListener2

/**
 * The club's feature, as the super-app registers it to hear the super-app's events.
 */
interface ClubFeatureApi : EventListener2
