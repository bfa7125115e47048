/*
 * Describes a camera position by latitude, longitude, zoom and tilt, built only through the nested
 * builder that builder() returns. Each setter changes fields and returns the same builder so calls
 * chain, and build() copies whatever values are current at that moment.
 */
package app.map.model

public class MapCameraPosition private constructor(

    val lat: Double,
    val lng: Double,
    val zoom: Float,
    val tilt: Float
) {

    public class CameraPositionBuilder() {

        private var lat: Double = 0.0
        private var lng: Double = 0.0
        /**
         * Zoom and tilt stay -1.0f in the built position unless their setters are called.
         */
        private var zoom: Float = -1.0f
        private var tilt: Float = -1.0f

        fun build(): MapCameraPosition {
            return MapCameraPosition(lat = this.lat, lng = this.lng, zoom = this.zoom, tilt = this.tilt)
        }

        fun target(lat: Double, lng: Double): CameraPositionBuilder {
            this.lat = lat
            this.lng = lng
            return this
        }

        fun tilt(tilt: Float): CameraPositionBuilder {
            this.tilt = tilt
            return this
        }

        fun zoom(zoom: Float): CameraPositionBuilder {
            this.zoom = zoom
            return this
        }
    }

    public companion object {

        fun builder(): CameraPositionBuilder {
            return CameraPositionBuilder()
        }
    }
}
