/*
 * Binds one inflated layout to typed references for its five child views and its MideZoView root:
 * an IndicatorView, a TallanoImageButton, two IxbeFen views and a ViewPager2. A caller either
 * calls inflate, which builds the view tree and hands it to bind, or calls bind on a tree it
 * already has. bind looks each child up by id and builds the holder only when every one is
 * present. Otherwise it throws an exception that names the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.cab.units.ride_onboarding.MideZoView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.imagebutton.TallanoImageButton;
import cab.tallano.snappuikit.indicator.IndicatorView;

public final class MideZoBinding implements ViewBinding {

    public final IndicatorView circleIndicatorView;

    public final TallanoImageButton closeButton;

    public final IxbeFen nextButton;

    public final IxbeFen previousButton;

    public final MideZoView root;

    public final ViewPager2 viewPager;

    public MideZoBinding(MideZoView root, IndicatorView circleIndicatorView, TallanoImageButton closeButton, IxbeFen nextButton, IxbeFen previousButton, ViewPager2 viewPager) {
        this.root = root;
        this.circleIndicatorView = circleIndicatorView;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.viewPager = viewPager;
    }

    
    /**
     * Searches the five ids in a fixed order and stops at the first one not found, so id still
     * holds that id when control leaves the block. For example, if closeButton is found but
     * nextButton is not, the error names the nextButton resource and previousButton and viewPager
     * are never searched.
     */
    public static MideZoBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.circleIndicatorView;
            IndicatorView circleIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicatorView != null) {
                id = ViewIds.closeButton;
                TallanoImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = ViewIds.nextButton;
                    IxbeFen nextButton = ViewBindings.findChildViewById(rootView, id);
                    if (nextButton != null) {
                        id = ViewIds.previousButton;
                        IxbeFen previousButton = ViewBindings.findChildViewById(rootView, id);
                        if (previousButton != null) {
                            id = ViewIds.viewPager;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // Reached only when all five views were found. If the layout root
                                // is not a MideZoView, this throws ClassCastException.
                                return new MideZoBinding((MideZoView) rootView, circleIndicatorView, closeButton, nextButton, previousButton, viewPager);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Only reached through the break, so id is the lookup that returned null; its resource
        // name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static MideZoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static MideZoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view yet.
        View root = inflater.inflate(LayoutRes.view_ride_onboarding, parent, false);
        // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
        // null with false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    
    public MideZoView getRoot() {
        return root;
    }
}
