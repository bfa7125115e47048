package cab.tallano.core.data.model.responses

/**
 * The passenger config that the server sends.
 */
class ConfigResponse
