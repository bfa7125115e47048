/*
 * Pager adapter that supplies one TallanoJekChildFragment for each entry in the given list, in
 * list order.
 */
package cab.snapp.passenger.units.tallano_services;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TallanoJekDialogViewPagerAdapter extends FragmentPagerAdapter {


    private final List<TallanoJekDialogData> dataList;


    public TallanoJekDialogViewPagerAdapter(FragmentManager fm, List<TallanoJekDialogData> dataList) {
        super(fm);
        this.dataList = dataList;

    }


    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment from the entry at that position; FragmentPagerAdapter calls this
        // only when no fragment for that position exists yet.
        return TallanoJekChildFragment.newInstance(dataList.get(position));
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem is never asked for a position.
        return dataList != null ? dataList.size() : 0;
    }
}
