package ordercenter

import app.superapp.api.EventListener2

/**
 * The order centre's feature, as the super-app registers it to hear the super-app's events.
 */
interface OrderCenterFeatureApi : EventListener2
