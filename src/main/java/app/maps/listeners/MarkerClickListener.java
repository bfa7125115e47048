/*
 * Single-method callback that takes an int position, title and subtitle strings, and a
 * TallanoLatLng.
 */
package app.maps.listeners;

import cab.tallano.map.latlng.TallanoLatLng;

public interface MarkerClickListener {
    void invoke(int position, String title, String subtitle, TallanoLatLng location);
}
