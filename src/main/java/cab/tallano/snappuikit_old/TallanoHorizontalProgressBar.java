package cab.tallano.snappuikit_old;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (0..100); the layout makes it indeterminate where it shows loading.
 */
public class TallanoHorizontalProgressBar extends ProgressBar {

    public TallanoHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public TallanoHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
