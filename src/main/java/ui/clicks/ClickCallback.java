/*
 * Receives a click as the clicked view's id, the item position and optional data.
 */
package ui.clicks;

public interface ClickCallback {
    void onClick(int id, int position, Object data);
}
