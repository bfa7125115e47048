/*
 * A bottom sheet that lists the order's terminals and lets the user open per-terminal options or
 * ask to add a destination. It observes the shared order-option view model, scoped to the
 * activity, and rebuilds one EditTerminalView row per terminal on every emission. It closes itself
 * when one terminal or fewer remain, when an add-destination request is raised, or, in edit mode,
 * when the order is delivered or cancelled. Tapping a row's options button reuses a single lazily
 * created TerminalOptionBottomSheet, passing the terminal and its index as arguments.
 * addExtraDestination checks the destination limit before setting the shared add-destination flag
 * that other observers react to.
 */
package com.valdetia.passenger.bottomsheet.orderoption;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.binding.EditTerminalsBinding;
import com.valdetia.passenger.bottomsheet.BaseBottomSheet;
import com.valdetia.passenger.bottomsheet.terminalOptions.TerminalOptionBottomSheet;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.data.response.OrderStatus;
import com.valdetia.passenger.data.response.StaticConfig;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;
import com.valdetia.passenger.delegates.OrderData;
import com.valdetia.passenger.sharedviewmodels.OrderOptionFlags;
import com.valdetia.passenger.delegates.OrderVMProvider;
import com.valdetia.passenger.delegates.ViewModelDelegate;
import com.valdetia.passenger.events.OrderEvents;
import com.valdetia.passenger.fragments.FragmentExtensions;
import com.valdetia.passenger.repository.DeliveryCategoryRepository;
import com.valdetia.passenger.repository.StringResources;
import com.valdetia.passenger.view.cell.EditTerminalView;
import com.valdetia.passenger.viewmodel.BottomSheetViewModel;
import com.valdetia.passenger.viewmodel.VMStore;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class EditTerminalsBottomSheet extends BaseBottomSheet<EditTerminalsBinding, BottomSheetViewModel> {
    /**
     * Property metadata handed to the view model delegate; getSharedVM reads entry 0.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1((PropertyReference1) new PropertyReference1Impl(EditTerminalsBottomSheet.class,
            "sharedVM", "getSharedVM()Lcom/valdetia/passenger/sharedviewmodels/BaseOrderOptionVM;", 0))};
    /**
     * The delegate resolves the shared BaseOrderOptionVM; because getVMStore returns Activity, the
     * model is shared with the activity rather than owned by this sheet.
     */
    private final ViewModelDelegate sharedVMDelegate = OrderVMProvider.baseOrderVM(this);
    /**
     * One TerminalOptionBottomSheet instance is created on first use and reused for every terminal
     * tap.
     */
    private final Lazy terminalOptionSheetDelegate = LazyKt.lazy(TerminalOptionSheetFactory.INSTANCE);
    /**
     * Captured once when the sheet is constructed, so later changes to the shared flag do not
     * alter isEdit for this instance.
     */
    private final boolean editMode = OrderOptionFlags.INSTANCE.getOrderOptionIsEdit();

    @Override
    public int layout() {
        return AppResources.layout.box_bottomsheet_edit_terminals;
    }

    @Override
    protected VMStore getVMStore() {
        return VMStore.Activity;
    }

    public final BaseOrderOptionVM getSharedVM() {
        return (BaseOrderOptionVM) this.sharedVMDelegate.getValue(this, $$delegatedProperties[0]);
    }

    private final TerminalOptionBottomSheet getTerminalOptionSheet() {
        return (TerminalOptionBottomSheet) this.terminalOptionSheetDelegate.getValue();
    }

    @Override
    public void fillSharedViewModels() {
        getBinding().setSharedVM(getSharedVM());
    }

    public final boolean isEdit(){
        return editMode;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void registerObservers() {
        // Each emission of the order data fully redraws the terminal rows.
        FragmentExtensions.observe(this, getSharedVM().getOrderData(), new Function1<OrderData, Unit>() {
            @Override
            public Unit invoke(OrderData orderData) {
                List terminals = orderData == null ? null : orderData.getTerminals();
                // Rows are cleared first so repeated emissions do not stack duplicate rows.
                getBinding().terminalItems.removeAllViews();
                if (terminals != null) {
                    EditTerminalsBottomSheet editTerminalsBottomSheet = EditTerminalsBottomSheet.this;
                    int index = 0;
                    int position = 0;
                    for (Object element : (Iterable) terminals) {
                        int nextIndex = index + 1;
                        // Guards the int counter against wrapping negative on very large lists.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        TerminalsItem terminalsItem = (TerminalsItem) element;
                        // The view model decides per terminal, by index and item, whether its
                        // options button is shown.
                        final boolean canModify =
                                editTerminalsBottomSheet.getSharedVM().canModifyTerminal(index, terminalsItem);
                        final Context context = editTerminalsBottomSheet.getContext();
                        // Without a context no row is built, but index and position still advance,
                        // so later rows keep their true positions.
                        if (context != null) {
                            EditTerminalView terminalView = new EditTerminalView(context);
                            // The last flag is true only for the final item; with 3 terminals,
                            // positions 0, 1 and 2 give false, false and true.
                            EditTerminalView.Companion.setTerminal(terminalView, terminalsItem, position + 1 == terminals.size(), position);
                            editTerminalsBottomSheet.getBinding().terminalItems.addView(terminalView);
                            View optionButton = terminalView.findViewById(AppResources.id.ivOptions);
                            optionButton.setVisibility(canModify ? View.VISIBLE : View.GONE);
                            if (canModify) {
                                // A final copy of the loop index is needed so the click lambda
                                // captures this row's value.
                                final int terminalIndex = index;
                                optionButton.setOnClickListener(clicked -> openTerminalOptions(terminalsItem, terminalIndex, editTerminalsBottomSheet, clicked));
                            }
                        }
                        position++;
                        index = nextIndex;
                    }
                }
                // Nothing left to edit with a single terminal
                if ((terminals == null ? 0 : terminals.size()) <= 1) {
                    EditTerminalsBottomSheet.this.hide();
                }
                return Unit.INSTANCE;
            }

            // The arguments bundle on the shared option sheet is replaced on each tap, so it holds
            // the most recently tapped terminal and index.
            private void openTerminalOptions(TerminalsItem terminal, int index, EditTerminalsBottomSheet sheet, View view) {
                Intrinsics.checkNotNullParameter(terminal, "$terminal");
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Log.d("LEE", Intrinsics.stringPlus("TerminalType:", terminal.getType()));
                Bundle bundle = new Bundle();
                bundle.putParcelable("TERMINAL", terminal);
                bundle.putInt("Index", index);
                sheet.getTerminalOptionSheet().setArguments(bundle);
                // Showing is skipped when this sheet is no longer attached, since the parent
                // fragment manager is only reachable while added.
                if (sheet.isAdded()) {
                    FragmentManager parentFragmentManager = sheet.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    sheet.getTerminalOptionSheet().show(parentFragmentManager);
                }
            }
        });
        // A true add-destination request closes this sheet; false or null leaves it open.
        FragmentExtensions.observe(this, OrderOptionFlags.INSTANCE.getAddDestinationRequest(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                if (Intrinsics.areEqual(bool, Boolean.TRUE))
                    hide();
                return Unit.INSTANCE;
            }
        });
        // The order-event observer is registered only when the sheet was created in edit mode.
        if (isEdit())
            FragmentExtensions.observeNullable(this, OrderEvents.INSTANCE.getOrderEvents(), new Function1<OrderResponseModel, Unit>() {
                @Override
                public Unit invoke(OrderResponseModel orderResponseModel) {
                    if (orderResponseModel != null && (orderResponseModel.getStatus() == OrderStatus.DELIVERED || orderResponseModel.getStatus() == OrderStatus.CANCELLED)) {
                        hide();
                    }
                    return Unit.INSTANCE;
                }
            });
    }

    /**
     * Counts the terminals in the current order data, compares them with the configured maximum,
     * then either raises the add-destination request or shows a snackbar.
     */
    public final void addExtraDestination()
    {
        Integer numberOfDestination = null;
        OrderData orderData = getSharedVM().getOrderData().getValue();
        if (orderData != null) {
            List<TerminalsItem> terminals = orderData.getTerminals();
            if (terminals != null)
                numberOfDestination = terminals.size();
        }

        StaticConfig staticConfig = DeliveryCategoryRepository.getUserRepo().getStaticConfig();
        // Fallback limit used when there is no static config or it gives no maximum.
        int maxDestinations = 300;
        if (staticConfig != null) {
            Integer maxNumberOfDestinations = staticConfig.getMaxNumberOfDestinations();
            if (maxNumberOfDestinations != null)
                maxDestinations = maxNumberOfDestinations;
        }
        // The origin is one of the terminals, so it is not counted as a destination
        if (numberOfDestination != null)
            if (numberOfDestination - 1 < maxDestinations)
                OrderOptionFlags.INSTANCE.getAddDestinationRequest().setValue(true);
            else
            {
                showSnackBar(StringResources.strRes(AppResources.string.box_max_destination_error_message, maxDestinations));
            }
    }
}
