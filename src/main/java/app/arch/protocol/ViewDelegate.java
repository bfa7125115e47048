/*
 * Inflates layouts into a parent, finds views by id and creates a FrameLayout container.
 */
package app.arch.protocol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;

public interface ViewDelegate {

    View inflate(int resId, ViewGroup viewGroup);

    View findView(@IdRes Integer id);

    FrameLayout createContainerView();

}
