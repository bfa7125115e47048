/*
 * Bottom sheet that lists the terminals passed in its arguments under "DROP_OF_TERMINAL_LIST".
 * onViewCreated marks the binding as a drop-off list unless any terminal is a pick-up type, then
 * replaces the adapter's sections with one TerminalView item per terminal. The adapter is built on
 * first use, with a provider that makes TerminalViews through TerminalViewFactory, and each view
 * gets the sheet's callback. By default the callback opens a TerminalDetailsBottomSheet for the
 * tapped terminal. setCallback can replace it, but only views built afterward receive the new
 * callback.
 */
package com.valdetia.passenger.bottomsheet.dropOfList;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.SectionAdapter;
import com.valdetia.passenger.adapter.SectionAdapter.CellProvider;
import com.valdetia.passenger.adapter.SectionItem;
import com.valdetia.passenger.binding.DropOfTerminalListViewBinding;
import com.valdetia.passenger.bottomsheet.BaseBottomSheet;
import com.valdetia.passenger.bottomsheet.terminalDetails.TerminalDetailsBottomSheet;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.view.cell.TerminalView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropOfTerminalListBottomSheet extends BaseBottomSheet<DropOfTerminalListViewBinding, DropOfTerminalListViewModel> {

    @NotNull
    public final SectionAdapter getAdapter() {
        return (SectionAdapter) adapterLazy.getValue();
    }

    /**
     * Java runs field initializers at construction, whatever their place in the text, so this is
     * set before getAdapter can be called.
     */
    private final Lazy adapterLazy = LazyKt.lazy(new AdapterFactory());

    @Override
    @LayoutRes
    public int layout() {
        return AppResources.Layout2.box_bottomsheet_drop_of_terminal_list;
    }

    @Override
    public void onViewCreated(@NotNull View view,
                              @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The adapter is attached before it is filled; notifyDataSetChanged below then refreshes
        // the attached list.
        getBinding().recyclerView.setAdapter(getAdapter());

        Bundle bundle = getArguments();

        // With no arguments or no list under the key, list is null, both blocks below are skipped,
        // and the adapter stays empty.
        ArrayList<TerminalsItem> list = bundle == null ? null : bundle.getParcelableArrayList("DROP_OF_TERMINAL_LIST");

        // Defaults to true, so an absent or empty list counts as a drop-off list.
        getBinding().setIsDropOffList(true);

        if (list != null) {
            Iterator<TerminalsItem> terminalsItemIterator = list.iterator();

            while (terminalsItemIterator.hasNext()) {
                TerminalsItem next = terminalsItemIterator.next();

                // A single pick-up terminal is enough to flip the flag, and nothing sets it back.
                // For example, [drop, pickup, drop] ends as false.
                if (next.isPickUpTerminalType()) {
                    getBinding().setIsDropOffList(false);
                }
            }
        }

        if (list != null) {
            SectionAdapter adapter = getAdapter();
            // Existing sections are cleared first, so a repeated onViewCreated replaces the list
            // rather than adding to it.
            adapter.getSections().clear();
            int addressViewType = adapter.viewType(TerminalView.class, true);
            ArrayList sections = adapter.getSections();
            Iterable terminals = list;
            // The capacity equals the terminal count, because the list is a collection.
            Collection items = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(terminals, 10)));
            Iterator<Object> iterator = terminals.iterator();

            while (iterator.hasNext()) {
                TerminalsItem terminal = (TerminalsItem) iterator.next();
                items.add(new SectionItem(addressViewType, terminal, null));
            }

            List itemList = (List) items;
            sections.addAll(itemList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts with the listener that opens the details sheet.
     */
    private Function1<? super TerminalsItem, Unit> callback = (Function1) (new ItemClickListener());

    public final Function1<TerminalsItem, Unit> getCallback() {
        // Unchecked cast from the wildcard type; callers receive the stored function as is.
        return (Function1<TerminalsItem, Unit>) this.callback;
    }

    public final void setCallback(Function1<? super TerminalsItem, Unit> value) {
        callback = value;
    }

    @NotNull
    @Override
    protected StickyViewPair[] getStickyViewPairs() {
        // Hands the footer to the base sheet's sticky-view handling.
        return new StickyViewPair[]{new StickyViewPair(getBinding().footer, 0, 2, null)};
    }

    private final class AdapterFactory extends Lambda<SectionAdapter> implements Function0<SectionAdapter> {
        @Override
        public final SectionAdapter invoke() {
            SectionAdapter adapter = new SectionAdapter();
            Function1<Context, TerminalView> cellFactory = new TerminalViewFactory(DropOfTerminalListBottomSheet.this);
            // Registers the TerminalView provider under viewType(TerminalView.class, false).
            adapter.getProviders().put(adapter.viewType(TerminalView.class, false), new CellProvider(cellFactory));
            return adapter;
        }

        AdapterFactory() {
            super(0);
        }
    }

    private final class ItemClickListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((TerminalsItem) o);
            return Unit.INSTANCE;
        }

        // Opens the details sheet for the tapped terminal while this sheet is attached.
        public final void invoke(TerminalsItem item) {
            Fragment fragment = DropOfTerminalListBottomSheet.this;
            // getParentFragmentManager throws when the fragment is not associated with a manager,
            // so taps after detachment are ignored.
            if (fragment.isAdded()) {
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                TerminalDetailsBottomSheet sheet = new TerminalDetailsBottomSheet();
                Bundle bundle = new Bundle();
                // The terminal is passed under the key "TERMINAL". The cast relies on
                // TerminalsItem being Parcelable, which reading the list through
                // getParcelableArrayList already needs.
                bundle.putParcelable("TERMINAL", (Parcelable) item);
                sheet.setArguments(bundle);
                // The sheet is shown on the parent manager, so it sits beside this sheet rather
                // than inside it.
                sheet.show(parentFragmentManager);
            }
        }

        ItemClickListener() {
            super(1);
        }
    }
}
