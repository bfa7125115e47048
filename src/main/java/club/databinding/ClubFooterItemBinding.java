/*
 * Binds one FAQ question row, whose layout is a single IconCell with no children to look up.
 * Binding is just a cast of the root, so it cannot fail with a missing id, only with a
 * ClassCastException if the root is not an IconCell.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.IconCell;

/**
 * A question of the club home's footer (club_item_faq): the one cell that shows it.
 */
public final class ClubFooterItemBinding implements ViewBinding {
    @NonNull
    public final IconCell rootView;

    private ClubFooterItemBinding(@NonNull IconCell rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public IconCell getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument overload, so callers always state the parent and whether to attach.
     */
    @NonNull
    public static ClubFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.club_item_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubFooterItemBinding bind(@NonNull View rootView) {
        return new ClubFooterItemBinding((IconCell) rootView);
    }
}
