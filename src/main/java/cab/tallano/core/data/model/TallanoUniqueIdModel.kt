/*
 * Groups five device and analytics identifiers; toString renders all five as one labeled,
 * comma-separated line.
 */
package cab.tallano.core.data.model

data class TallanoUniqueIdModel(
	val adId: String,
	val secureId: String,
	val psudoId: String,
	val firebaseId: String,
	val appMetricaId: String,
) {
	override fun toString(): String =
		"Google Ad ID: " +
			"$adId, Device ID: " +
			"$secureId, Psudo ID: " +
			"$psudoId, Firebase ID: " +
			"$firebaseId, AppMetrica; $appMetricaId"
}
