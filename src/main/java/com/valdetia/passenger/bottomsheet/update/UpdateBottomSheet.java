/*
 * Presents an app-update prompt as a bottom sheet that the user cannot cancel. newInstance puts
 * the CheckVersionData into the arguments, and onViewCreated moves it into the view model's live
 * data. The click handlers then read it from there. On each global layout pass the sheet forces
 * itself expanded and attaches BottomSheetStateCallback to keep it there. Cancelling finishes the
 * activity when the view model marks the update as forced, and the destroy listener runs after the
 * fragment is destroyed.
 */
package com.valdetia.passenger.bottomsheet.update;

import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.passenger.binding.UpdateBinding;
import com.valdetia.passenger.bottomsheet.BaseBottomSheet;
import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.data.response.CheckVersionData;
import com.valdetia.passenger.extensions.DeepLinkNavigator;
import com.valdetia.passenger.repository.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateBottomSheet extends BaseBottomSheet<UpdateBinding, UpdateViewModel> {
    public static final UpdateBottomSheetCompanion Companion = new UpdateBottomSheetCompanion(null);

    /**
     * Callers replace this default through setOnDestroyListener; it starts as the shared no-op.
     */
    private Function0<Unit> onDestroyListener = EmptyDestroyListener.INSTANCE;

    public final Function0<Unit> getOnDestroyListener() {
        return onDestroyListener;
    }

    public final void setOnDestroyListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        onDestroyListener = listener;
    }

    public static final class UpdateBottomSheetCompanion {

        private UpdateBottomSheetCompanion() {
        }

        /**
         * Storing the data in arguments lets it survive fragment recreation. The key must match
         * the one read in onViewCreated.
         */
        public final UpdateBottomSheet newInstance(CheckVersionData versionData) {
            UpdateBottomSheet bs = new UpdateBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putParcelable("UpdateBottomSheetVersionDataExtra", versionData);
            bs.setArguments(bundle);
            return bs;
        }

        /**
         * Kotlin's synthetic companion constructor; the marker is ignored and construction
         * delegates to the private constructor.
         */
        public UpdateBottomSheetCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public UpdateBottomSheet() {
    }

    @Override
    protected boolean shouldObserveGlobalLayout() {
        return true;
    }

    @Override
    protected void onGlobalLayoutChanged() {
        super.onGlobalLayoutChanged();
        BottomSheetBehavior<? extends View> bs = getBottomSheetBehavior();
        if (bs != null) {
            // Keep the sheet fully expanded.
            bs.setState(BottomSheetBehavior.STATE_EXPANDED);
            // This adds a new callback on each call to this method.
            bs.addBottomSheetCallback(new BottomSheetStateCallback(bs));
            bs.setFitToContents(true);
            // A 0.99 ratio makes the half-expanded height nearly the full parent height.
            bs.setHalfExpandedRatio(0.99f);
            // Peek height is 95% of the root's measured height, truncated. For example, a 1000 px
            // root gives 950.
            bs.setPeekHeight((int) (getBinding().getRoot().getMeasuredHeight() * 0.95f));
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not dismiss the sheet; only closeClick and cancel
        // close it.
        setCancelable(false);
    }

    @Override
    public int layout() {
        return AppResources.Layout2.box_bottomsheet_update;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing entry yields null, which is still posted to the live data.
            CheckVersionData parcelable = (CheckVersionData) bundle.getParcelable("UpdateBottomSheetVersionDataExtra");
            MutableLiveData<CheckVersionData> versionData = getViewModel().getVersionData();
            versionData.setValue(parcelable);
        }
    }

    public final void closeClick() {
        dismissAllowingStateLoss();
    }

    public final void onUpdateButtonClick() {
        CheckVersionData versionData = getViewModel().getVersionData().getValue();
        String url = versionData == null ? null : versionData.getNextAppUrl();
        // Only a non-null URL that URLUtil accepts opens a custom tab; anything else shows a
        // snackbar.
        if (url != null && URLUtil.isValidUrl(url)) {
            DeepLinkNavigator.openAsChromeTab(url);
        } else {
            showSnackBar(StringResources.strRes(AppResources.StringRes.box_url_not_valid));
        }
    }

    public final void cancel() {
        // A forced update closes the app instead of the sheet.
        if (Intrinsics.areEqual(getViewModel().isForce().getValue(), true)) {
            FragmentActivity activity = getActivity();
            if (activity != null) activity.finish();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener runs after super.onDestroy, once per destroy of this fragment.
        onDestroyListener.invoke();
    }
}
