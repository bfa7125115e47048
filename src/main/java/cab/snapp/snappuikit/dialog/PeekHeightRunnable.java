package cab.snapp.snappuikit.dialog;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import cab.tallano.snappuikit.R;

/**
 * Sets the peek height of the bottom sheet based on the content height
 * If the content height is more than the max height, then peekHeight is adjusted to max height
 * Margins and paddings also are adjusted based on the content inside the bottom sheet
 */
class PeekHeightRunnable implements Runnable {

    /**
     * This runs through rootView.post, after layout. It requires rootView and buttonAreaFrame,
     * which build() assigns.
     */
    private final TallanoDialog dialog;

    PeekHeightRunnable(TallanoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        //The max height is the window's height without the status bar height
        int windowHeight = dialog.getWindow() == null ? 0 : dialog.getWindow().getDecorView().getMeasuredHeight();
        if(windowHeight == 0 && dialog.getContext().getResources() != null) {
            windowHeight = dialog.getContext().getResources().getDisplayMetrics().heightPixels;
        }
        // With no known height at all, the peek height is left unchanged.
        if(windowHeight != 0) {
            int statusBarHeight = 0;
            Resources resources = dialog.getContext().getResources();
            if(resources != null) {
                // getIdentifier returns 0 when the platform has no status_bar_height, leaving the
                // height at 0.
                int resourceId = dialog.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusBarHeight = dialog.getContext().getResources().getDimensionPixelSize(resourceId);
                }
            }
            // For example, a 2000 px window with a 75 px status bar gives a maxHeight of 1925.
            int maxHeight = windowHeight - statusBarHeight;

            if(dialog.rootView.getMeasuredHeight() >= maxHeight) {
                //If the content reaches the max height then the peek height is limited to it
                //and the button area gets a bottom margin of the status bar height
                dialog.getBehavior().setPeekHeight(maxHeight);
                ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams)dialog.buttonAreaFrame.getLayoutParams());
                params.setMargins(0, 0, 0, statusBarHeight);
                dialog.buttonAreaFrame.requestLayout();
            } else if(dialog.buttonAreaFrame.getVisibility() == View.VISIBLE) {
                //If the content is smaller than the max height and the button area is shown then the
                //peek height should be adjusted to the content height plus the bottom margin of the button area
                int margin = 0;
                if(dialog.getContext().getResources() != null) {
                    margin = dialog.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_medium);
                }
                // rootView was measured before this margin is set, so the margin is added to the
                // peek height by hand; 800 px of content plus a 16 px margin gives 816.
                dialog.getBehavior().setPeekHeight(dialog.rootView.getMeasuredHeight() + margin);
                ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams)dialog.buttonAreaFrame.getLayoutParams());
                params.setMargins(0, 0, 0, margin);
                dialog.buttonAreaFrame.requestLayout();
            } else {
                //If the content is smaller than max height more margin should not be applied.
                dialog.getBehavior().setPeekHeight(dialog.rootView.getMeasuredHeight());
            }
        }
    }
}
