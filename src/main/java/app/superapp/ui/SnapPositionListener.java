/*
 * Callback that receives the new int position when a snap position changes.
 */
package app.superapp.ui;

public interface SnapPositionListener {
    void onSnapPositionChange(int position);
}
