/*
 * Shows one page made of an image and a title, both taken from a TallanoJekDialogData stored in
 * the fragment arguments under the key "DATA". newInstance packs the data into the arguments.
 * onCreateView inflates the layout, binds the two views, reads the data back and fills the views.
 */
package cab.snapp.passenger.units.tallano_services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cab.tallano.passenger.play.R;

public class TallanoJekChildFragment extends Fragment {

    @BindView(R.id.dialog_tallano_jek_child_image)
    ImageView imageView;

    @BindView(R.id.dialog_tallano_jek_child_text)
    AppCompatTextView titleView;

    TallanoJekDialogData data;


    public static TallanoJekChildFragment newInstance(TallanoJekDialogData data) {
        Bundle args = new Bundle();
        args.putParcelable("DATA", data);
        TallanoJekChildFragment fragment = new TallanoJekChildFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_tallano_jek_child, container, false);
        // Must come before initViews, because the two view fields stay null until binding assigns
        // them.
        ButterKnife.bind(this, rootView);
        // Needs arguments to have been set, as newInstance does, because getArguments is
        // dereferenced directly.
        if (getArguments().containsKey("DATA"))
            data = getArguments().getParcelable("DATA");

        if (data != null)
            initViews();

        return rootView;
    }

    /**
     * A resource id of 0 counts as unset, so that view keeps whatever its layout shows.
     */
    private void initViews() {
        if (data.getImage() != 0)
            imageView.setImageResource(data.getImage());

        if (data.getTitle() != 0)
            titleView.setText(getContext().getString(data.getTitle()));
    }
}
