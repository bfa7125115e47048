package cab.tallano.superapp.home.api

import app.superapp.api.EventListener2

/**
 * The home's feature, as the super-app registers it to hear the super-app's events.
 */
interface HomeFeatureApi : EventListener2
