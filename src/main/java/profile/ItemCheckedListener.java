/*
 * Checkbox listener bound to one adapter position: on each check change it looks up that
 * position's item in the adapter's list at that moment and passes it, with the new checked state,
 * to the adapter's onCheckedChange function.
 */
package profile;

import android.widget.CompoundButton;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ImpairmentAdapter adapter;

    public final int position;

    public ItemCheckedListener(ImpairmentAdapter impairmentAdapter, int position) {
        this.adapter = impairmentAdapter;
        this.position = position;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ImpairmentAdapter impairmentAdapter = this.adapter;
        impairmentAdapter.onCheckedChange.invoke(impairmentAdapter.items.get(this.position), Boolean.valueOf(isChecked));
    }
}
