package cab.tallano.deeplink.models

/** One segment of a [DeepLink]'s path, as the link gives it. */
class Path(val value: String)
