/*
 * View binding for the referral plan list item, whose layout root is itself an IconCell, so root
 * and referralPlan refer to the same view.
 */
package referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.referral.R;

import cab.tallano.snappuikit.cell.IconCell;

public final class ItemReferralPlanBinding implements ViewBinding {
    public final IconCell root;

    public final IconCell referralPlan;

    public ItemReferralPlanBinding(
        IconCell root,
        IconCell referralPlan
    ) {
        this.root = root;
        this.referralPlan = referralPlan;
    }

    @Override
    public IconCell getRoot() {
        return root;
    }

    public static ItemReferralPlanBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching and adds the view afterwards when asked, so bind receives the
        // layout root. The parent must be non-null if attachToParent is true.
        View view = inflater.inflate(R.layout.item_referral_plan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemReferralPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReferralPlanBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is not an IconCell.
        IconCell referralPlan = (IconCell) rootView;
        return new ItemReferralPlanBinding((IconCell) rootView, referralPlan);
    }
}
