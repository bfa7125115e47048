/*
 * Holds both the ticket form and the ride picker in one ConstraintLayout, and the presenter
 * switches between them. bind caches the views from the binding and wires the send button, the
 * ride-id end icon and the toolbar to the presenter, so bind and setPresenter must run before the
 * other methods are used. hideTicketView and showTicketView swap visibility and also change the
 * toolbar's title and back target. Methods that go through binding need it set, which unBind
 * undoes, and detaching from the window tells the presenter to drop its click subscription.
 */
package cab.tallano.cab.units.ticket;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.tallano.cab.R;
import cab.snapp.cab.databinding.ViewTicketBinding;
import app.ui.extensions.ViewUtilsKt;
import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.snackbar.TallanoSnackbar;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textfield.TextInputEditText;

public class TicketView extends ConstraintLayout implements BaseViewWithBinding<TicketPresenter, ViewTicketBinding> {

    /**
     * These fields are copied from the binding in bind and stay null until then.
     */
    public TextView ticketDescTv;
    public TextView ticketTitleTv;
    public TextInputEditText issueDescEt;
    public IxbeFen sendTicketBtn;
    public ViewTicketBinding binding;
    public TicketPresenter presenter;
    public TallanoToolbar toolbar;
    public RecyclerView recentRidesRecycler;
    public NestedScrollView viewTicketLayout;

    public TicketView(@NonNull Context context) {
        super(context);
    }

    public TicketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TicketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTicketTitle(String title) {
        ticketTitleTv.setText(title);
    }

    public void setTicketDescription(String description) {
        ticketDescTv.setText(description);
    }

    /**
     * Returns null when the input has no Editable; otherwise it returns the current text, which
     * may be empty.
     */
    public String getIssueDescription() {
        if (issueDescEt.getText() == null)
            return null;
        return issueDescEt.getText().toString();
    }

    /**
     * addTextChangedListener adds rather than replaces, so each call stacks another watcher.
     */
    public void setRideIdEtTextWatcher(TextWatcher textWatcher) {
        binding.ticketRideIdEt.addTextChangedListener(textWatcher);
    }

    public void setRideId(String rideId) {
        // setText fires the field's watchers, so the presenter's watcher sees the new text and
        // updates the submit button.
        binding.ticketRideIdEt.setText(rideId);
    }

    public void setRideTitle(String title) {
        // The title appears as helper text under the ride-id input, not in the field.
        binding.ticketRideIdIl.setHelperText(title);
    }

    public void setSubmitButtonEnabled(boolean isEnabled) {
        binding.viewTicketIssueSendBtn.setEnabled(isEnabled);
    }

    public void showErrorSnackBar(String errorMessage) {
        TallanoSnackbar.make(this, errorMessage, TallanoSnackbar.LENGTH_LONG_CUSTOM)
                .setIcon(R.drawable.uikit_ic_info_outline_24)
                .setType(TallanoSnackbar.TYPE_ERROR)
                .setPrimaryAction(R.string.okay, 2, false, view -> {
                    // The primary action only returns Kotlin's Unit, which the Kotlin function
                    // type requires, so tapping it just triggers the snackbar's own handling.
                    return kotlin.Unit.INSTANCE;
                })
                .setGravity(Gravity.TOP)
                .show();
    }

    public void showSuccessSnackBar(String successMessage) {

        // No context means no snackbar is shown.
        if (getContext() == null)
            return;

        TallanoSnackbar.make(this, successMessage, TallanoSnackbar.LENGTH_LONG_CUSTOM)
                .setIcon(R.drawable.uikit_ic_info_outline_24)
                .setPrimaryAction(R.string.okay, 2, false, view -> {
                    return kotlin.Unit.INSTANCE;
                })
                .setGravity(Gravity.TOP)
                .show();
    }

    public void showRequestError() {
        // The generic error string is resolved with an empty argument.
        showErrorSnackBar(ViewUtilsKt.getString(this, R.string.error, ""));
    }

    public void showLoading() {
        ViewExtensionsKt.visible(binding.ticketLoading);
    }

    public void hideLoading() {
        ViewExtensionsKt.gone(binding.ticketLoading);
    }

    public void hideRecentRidesView() {
        ViewExtensionsKt.gone(recentRidesRecycler);
    }

    public void showRecentRidesView() {
        ViewExtensionsKt.visible(recentRidesRecycler);
    }

    public void setAdapter(TicketRecentRidesAapter adapter) {
        recentRidesRecycler.setAdapter(adapter);
    }

    public void setRecyclerLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recentRidesRecycler.setLayoutManager(layoutManager);
    }

    public void hideTicketView() {
        // The send button sits outside the scrolled form, so it is hidden separately.
        ViewExtensionsKt.gone(sendTicketBtn);

        ViewExtensionsKt.gone(viewTicketLayout);

        toolbar.setTitle(R.string.ride_selection);
        // While the picker is shown, back closes it rather than leaving the screen; showTicketView
        // restores the normal target.
        toolbar.setNavigationOnClickListener(view -> presenter.onRecentRideCancelClicked());

    }

    public void showTicketView() {
        ViewExtensionsKt.visible(sendTicketBtn);

        ViewExtensionsKt.visible(viewTicketLayout);

        toolbar.setTitle(R.string.cab_ticket);
        toolbar.setNavigationOnClickListener(view -> presenter.onBackClicked());

    }

    public void smoothScrollList(int position) {
        recentRidesRecycler.smoothScrollToPosition(position);
    }

    public void fullScrollUp() {
        recentRidesRecycler.smoothScrollToPosition(0);
    }

    @Override
    public void bind(ViewTicketBinding binding) {
        this.binding = binding;

        ticketDescTv = binding.viewTicketDescTv;
        ticketTitleTv = binding.viewTicketTitleTv;
        issueDescEt = binding.ticketIssueDescEt;
        sendTicketBtn = binding.viewTicketIssueSendBtn;
        toolbar = binding.ticketToolbar;
        recentRidesRecycler = binding.rideHistoryRecyclerView;
        viewTicketLayout = binding.viewTicketLayout;

        binding.viewTicketIssueSendBtn.setOnClickListener(view -> {
            // The button and the end icon check for a missing presenter, while the toolbar handler
            // below calls it directly.
            if (presenter != null) {
                presenter.onSendTicketClicked();
            }
        });

        // Tapping the end icon of the ride-id input opens the ride picker.
        binding.ticketRideIdIl.setEndIconOnClickListener(view -> {
            if (presenter != null)
                presenter.onRecentRideViewClicked();
        });

        toolbar.setTitle(R.string.cab_ticket);
        toolbar.setNavigationOnClickListener(item -> presenter.onBackClicked());

        recentRidesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void setPresenter(TicketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Lets the presenter dispose its click subscription when the view leaves the window.
        if (presenter != null)
            presenter.onViewDetach();
    }

    @Override
    public void unBind() {
        // Clears only the binding; the cached view fields still point at the old views.
        binding = null;
    }
}
