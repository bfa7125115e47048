package cab.tallano.deeplink.models.types

/** The link schemes the older deep-link helper tells apart: a `geo:` link is a place to ride to. */
enum class Scheme { Geo }
