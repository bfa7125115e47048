/*
 * Computes the ellipsoidal distance in metres between two GeoJSON points using Vincenty's inverse
 * formula on the WGS-84 ellipsoid. Latitudes are first turned into reduced latitudes. The
 * longitude difference on the auxiliary sphere, lambda, is then refined in a loop until it changes
 * by less than epsilon. The sigma, sinSigma, cosSigma, cos2SigmaM and cosSqAlpha values from the
 * last pass feed the series terms A and B, which turn the spherical arc into a length.
 */
package app.geo

import com.mapbox.geojson.Point
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

class VincentyDistanceCalculator @Inject constructor() : DistanceCalculator {

    override fun calculateDistance(point1: Point, point2: Point): Double {

        // Equal points return zero before the loop; with identical coordinates sinSigma would be
        // zero, and sinAlpha divides by it.
        if (point1 == point2) {
            return 0.0
        }

        val long1 = point1.longitude()
        val long2 = point2.longitude()
        val lat1 = point1.latitude()
        val lat2 = point2.latitude()

        // These are the WGS-84 semi-major axis, semi-minor axis (both in metres) and flattening,
        // so the result comes out in metres.
        val major = 6378137.0
        val minor = 6356752.314245179
        val f = 1 / 298.257223563

        val L = Math.toRadians(long2 - long1);
        // Reduced latitude uses tan U = (1 - f) * tan(latitude), which projects each latitude onto
        // the auxiliary sphere.
        val U1 = atan((1 - f) * tan(Math.toRadians(lat1)));
        val U2 = atan((1 - f) * tan(Math.toRadians(lat2)));

        val sinU1 = sin(U1)
        val cosU1 = cos(U1)
        val sinU2 = sin(U2)
        val cosU2 = cos(U2)

        // Lambda starts as the plain longitude difference and is corrected on each pass. The vars
        // below are declared outside the loop because the final distance uses their values from
        // the last pass.
        var lambda = L
        var iterations = 0
        var cosSqAlpha: Double = 0.0
        var cos2SigmaM: Double = 0.0
        var sinSigma: Double = 0.0
        var cosSigma: Double = 0.0
        var sigma: Double = 0.0

        do {
            iterations++

            val sinLambda = sin(lambda)
            val cosLambda = cos(lambda)

            sinSigma = sqrt(Math.pow(cosU2 * sinLambda, 2.0) + Math.pow(cosU1 * sinU2 - sinU1 * cosU2 * cosLambda, 2.0))

            cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda

            sigma = atan2(sinSigma, cosSigma)
            val sinAlpha = cosU1 * cosU2 * sinLambda / sinSigma

            cosSqAlpha = 1 - sinAlpha * sinAlpha
            cos2SigmaM = cosSigma - 2 * sinU1 * sinU2 / cosSqAlpha

            val C = f / 16 * cosSqAlpha * (4 + f * (4 - 3 * cosSqAlpha))
            // lambdaP keeps the previous estimate so the loop condition can measure how much this
            // pass changed lambda.
            val lambdaP = lambda
            lambda = (L + (1 - C) * f * sinAlpha * (sigma + C * sinSigma * (cos2SigmaM + C * cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM))))

        // At most four iterations are made
        } while (abs(lambda - lambdaP) > epsilon && iterations < 4)

        // uSq is cos squared alpha times the second eccentricity squared, (a² - b²) / b².
        val uSq = cosSqAlpha * (major * major - minor * minor) / (minor * minor)

        val A = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)))

        val B = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)))

        val deltaSigma = B * sinSigma * (cos2SigmaM + B / 4 * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM) - 1.0 / 6 * B * cos2SigmaM * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaM * cos2SigmaM)))

        // The distance is b * A * (sigma - deltaSigma), in metres.
        val s = minor * A * (sigma - deltaSigma)
        return s;

    }

    companion object {
        /**
         * This is the convergence tolerance on lambda: 1e-12 radians.
         */
        private val epsilon = 10.0.pow(-12)
    }

}
