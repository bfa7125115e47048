/*
 * Callback invoked with the GuideItem that the user clicked in a guide list.
 */
package guide;

public interface ClickHandler {
  void onGuideItemClicked(GuideItem guideItem);
}
