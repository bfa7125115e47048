/*
 * Bottom sheet that shows one delivery category. onViewCreated reads a DeliveryCategoriesItem
 * parcelable stored under the key "DeliveryCategoriesItem" in the fragment arguments and gives it
 * to the binding. The footer is handed to the base sheet's sticky-view handling.
 */
package com.valdetia.passenger.bottomsheet.deliveryCategoryInfo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.binding.DeliveryCategoryInfoViewBinding;
import com.valdetia.passenger.bottomsheet.BaseBottomSheet;
import com.valdetia.passenger.viewmodel.BottomSheetViewModel;
import com.valdetia.passenger.data.response.DeliveryCategoriesItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the single delivery category passed in the arguments. Its view model keeps nothing of its
 * own.
 */
public final class DeliveryCategoryInfoBottomSheet extends BaseBottomSheet<DeliveryCategoryInfoViewBinding, BottomSheetViewModel> {
    @Override
    @LayoutRes
    public int layout() {
        return AppResources.Layout2.box_bottomsheet_delivery_category_info;
    }

    @NotNull
    @Override
    protected StickyViewPair[] getStickyViewPairs() {
        return new StickyViewPair[]{new StickyViewPair(getBinding().footer, 0, 2, null)};
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The base onViewCreated runs before the binding is used.
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        // With no arguments the binding is left untouched. If the key is missing, getParcelable
        // returns null and the binding receives null.
        if (bundle != null) {
            getBinding().setDeliveryCategory((DeliveryCategoriesItem) bundle.getParcelable("DeliveryCategoriesItem"));
        }
    }
}
