/*
 * Shows a rounded bottom-sheet dialog that lists services in a four-column grid under an optional
 * title. getInstance builds the dialog, sets its layout, and stores the title, the services and
 * both callbacks. onCreate, which runs when the dialog is created, binds the views and attaches
 * the grid adapter with the item callback. Tapping the close icon notifies the listener and then
 * dismisses the dialog.
 */
package cab.snapp.passenger.units.jek;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceResponse;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.jek.tallano_jek.JekBaseAdapter;
import cab.snapp.passenger.units.jek.tallano_jek.JekServicesAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class JekServicesBottomSheet extends BottomSheetDialog {
    @BindView(R.id.recycler_view_services)
    RecyclerView recyclerViewServices;

    @BindView(R.id.all_services_title)
    TextView allServicesTitle;

    private Unbinder unBinder;
    private String title;
    private ArrayList<ServiceResponse> services;
    private JekBaseAdapter.OnClickItem onClickItem;
    private OnClickListener onClickListener;

    public JekServicesBottomSheet(Context context) {
        super(context, R.style.RoundedBottomSheet);
    }

    /**
     * Use this instead of the bare constructor: onCreate reads the layout and fields set here, so
     * they must be in place before the dialog is first shown.
     */
    public static JekServicesBottomSheet getInstance(Context context, String title, ArrayList<ServiceResponse> services, JekBaseAdapter.OnClickItem onClickItem, OnClickListener onClickListener) {
        JekServicesBottomSheet jekServicesBottomSheet = new JekServicesBottomSheet(context);
        jekServicesBottomSheet.setContentView(R.layout.view_jek_services_dialog);
        jekServicesBottomSheet.title = title;
        jekServicesBottomSheet.services = services;
        jekServicesBottomSheet.onClickItem = onClickItem;
        jekServicesBottomSheet.onClickListener = onClickListener;
        return jekServicesBottomSheet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views on this dialog and relies on the layout already set in
        // getInstance.
        unBinder = ButterKnife.bind(this, this);
        // A null title leaves the title text the layout already has.
        if (title != null) {
            allServicesTitle.setText(title);
        }
        recyclerViewServices.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter receives the dialog itself along with the service list and the item
        // callback.
        JekServicesAdapter jekServicesAdapter = new JekServicesAdapter(this, services, onClickItem);
        recyclerViewServices.setAdapter(jekServicesAdapter);
    }

    @OnClick(R.id.ic_close)
    public void onClose() {
        // The listener is called before dismiss.
        onClickListener.onClose();
        dismiss();
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public interface OnClickListener {
        void onClickService(String serviceName);

        void onClose();
    }
}
