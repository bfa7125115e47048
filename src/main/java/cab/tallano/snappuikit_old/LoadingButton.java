package cab.tallano.snappuikit_old;

import android.content.Context;
import android.util.AttributeSet;

import cab.tallano.snappuikit.IxbeFen;

/**
 * The old UI kit's button with a loading state: while loading, its progress runs over it.
 */
public class LoadingButton extends IxbeFen {

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            startAnimating();
        } else {
            stopAnimating();
        }
    }
}
