package app.galtedex

/**
 * Carries only the galmelorId that ContentCard declares as overridable.
 */
class GalmelorIdRequest(override var galmelorId: String) : ContentCard()
