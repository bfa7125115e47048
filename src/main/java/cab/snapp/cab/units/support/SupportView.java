/*
 * Android screen view that shows a toolbar, a RecyclerView list and a loading indicator, all taken
 * from a ViewSupportBinding. bind must run first: it stores the binding, caches the recycler and
 * toolbar in fields, sets the toolbar title from a string resource and installs a back handler
 * that forwards clicks to the presenter given through setPresenter. The presenter then drives the
 * view through setTitle, loadTickets and the show and hide loading calls.
 */
package cab.snapp.cab.units.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.tallano.cab.R;
import cab.snapp.cab.databinding.ViewSupportBinding;
import cab.snapp.extensions.ResourcesExtensionsKt;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

public class SupportView extends ConstraintLayout implements BaseViewWithBinding<SupportPresenter, ViewSupportBinding> {

    public SupportPresenter presenter;
    public ViewSupportBinding binding;
    public RecyclerView ticketsRecycler;
    public TallanoToolbar toolbar;

    public SupportView(@NonNull Context context) {
        super(context);
    }

    public SupportView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SupportView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(ViewSupportBinding binding) {
        this.binding = binding;
        ticketsRecycler = binding.viewSupportTicketsRecycler;
        toolbar = binding.supportToolbar;
        toolbar.setTitle(ResourcesExtensionsKt.getString(this, R.string.cab_support, ""));
        // The lambda reads the presenter field only when clicked, so setPresenter may run after
        // bind but must have run before the user taps the navigation icon.
        toolbar.setNavigationOnClickListener(v -> presenter.onToolbarNavigationClicked());
    }

    @Override
    public void unBind() {
        // The loading methods read binding directly, so they only work between bind and unBind;
        // toolbar and ticketsRecycler keep their cached references here.
        binding = null;
    }

    @Override
    public void setPresenter(SupportPresenter presenter) {
        this.presenter = presenter;
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    public void loadTickets(RecyclerView.LayoutManager layoutManager, SupportTicketsAdapter adapter) {
        ticketsRecycler.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter content changes will not alter its own size, so it
        // can skip a relayout when items update.
        ticketsRecycler.setHasFixedSize(true);
        ticketsRecycler.setAdapter(adapter);
    }

    public void showLoadingDialog() {
        ViewExtensionsKt.visible(binding.supportLoading);
    }

    public void hideLoadingDialog() {
        ViewExtensionsKt.gone(binding.supportLoading);
    }

}
