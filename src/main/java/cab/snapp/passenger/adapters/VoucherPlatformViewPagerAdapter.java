/*
 * Pages through a list of prebuilt views, one view per page. instantiateItem adds the view at the
 * given position to the pager's container and returns that same view as the page key. This is why
 * isViewFromObject compares by identity and destroyItem can cast the key back to a View to remove
 * it.
 */
package cab.snapp.passenger.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class VoucherPlatformViewPagerAdapter extends PagerAdapter {

    private ArrayList<View> customViewsList;

    public VoucherPlatformViewPagerAdapter(Context context, ArrayList<View> customViewsList) {
        this.customViewsList = customViewsList;
    }

    @Override
    public final int getCount() {
        return customViewsList.size();
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (object);
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can be added only while it has no parent, so the pager must destroy a page before
        // instantiating it again.
        container.addView(customViewsList.get(position));
        return customViewsList.get(position);
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public final View getItem(int pos) {
        return customViewsList.get(pos);
    }

}
