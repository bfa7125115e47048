/*
 * Places the snackbar's primary action button once the content has been laid out: beside the
 * message when the text fits, below it otherwise. On the first layout callback it unregisters
 * itself from the message view's tree observer, reads the measured widths and line count, and asks
 * the content layout to rearrange.
 */
package app.snackbar;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import cab.tallano.snappuikit.snackbar.TallanoSnackbarContentLayout;

public final class ActionButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView messageView;
    public final TallanoSnackbarContentLayout contentLayout;
    public final int maxLines;
    public final boolean keepActionAtEnd;

    public ActionButtonLayoutListener(TextView messageView,
                               TallanoSnackbarContentLayout contentLayout,
                               int maxLines,
                               boolean keepActionAtEnd) {
        this.messageView = messageView;
        this.contentLayout = contentLayout;
        this.maxLines = maxLines;
        this.keepActionAtEnd = keepActionAtEnd;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first stops the rearrangement, which causes another layout pass, from
        // calling this method again.
        removeListener();

        int availableWidth = contentLayout.getWidth();
        int textWidth = messageView.getMeasuredWidth();
        // Stays 0 when there is no primary button.
        int buttonWidth = 0;
        if (contentLayout.primaryButton != null) {
            buttonWidth = contentLayout.primaryButton.getMeasuredWidth();
        }

        // The primary action stays beside the text when the text fits; otherwise it moves below it.
        // A secondary action leaves the layout untouched.
        if (messageView.getLineCount() <= maxLines
            && !contentLayout.isContentSpacingBeyond25x75Threshold(buttonWidth, availableWidth, textWidth)
            || contentLayout.hasSecondaryAction()
            || keepActionAtEnd) {
            // && binds tighter than ||, so this branch runs when the text passes both fit tests,
            // or a secondary action exists, or keepActionAtEnd is set; e.g. four lines with
            // maxLines 2 and keepActionAtEnd true still land here.
            if (!contentLayout.hasSecondaryAction()) {
                contentLayout.arrangePrimaryActionButtonAtEndOfText();
            }
        } else {
            contentLayout.arrangePrimaryActionButtonAtBottomOfText();
        }
    }

    private void removeListener() {
        ViewTreeObserver observer = messageView.getViewTreeObserver();
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(this);
        }
    }
}
