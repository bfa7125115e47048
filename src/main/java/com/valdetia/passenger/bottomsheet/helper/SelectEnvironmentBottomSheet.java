/*
 * A bottom sheet for editing the backend URL and proxy held in EnvironmentStore. When the view is
 * created it fills the URL and proxy fields from the store. submit writes both fields back to the
 * store, passes the URL to the caller's callback, and closes the sheet. The store comes lazily
 * from the Koin root scope, so nothing is resolved until the view first needs it.
 */
package com.valdetia.passenger.bottomsheet.helper;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.KoinHolder;
import com.valdetia.passenger.binding.SelectEnvironmentBinding;
import com.valdetia.passenger.bottomsheet.BaseBottomSheet;
import com.valdetia.passenger.util.DebugPrefs;
import com.valdetia.passenger.util.EnvironmentStore;
import com.valdetia.passenger.viewmodel.BottomSheetViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.koin.core.scope.Scope;

public final class SelectEnvironmentBottomSheet extends BaseBottomSheet<SelectEnvironmentBinding, BottomSheetViewModel> {

    private final Function1<String, Unit> callback;

    private final Lazy environmentStore;

    public SelectEnvironmentBottomSheet(Function1<? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        callback = (Function1<String, Unit>) callBack;
        Scope rootScope = KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope();
        // The Koin lookup is deferred. EnvironmentStore is fetched from the root scope on the
        // first getEnvironmentStore call and then reused.
        environmentStore = LazyKt.lazy(new EnvironmentStoreProvider(rootScope, null, null));
    }

    private EnvironmentStore getEnvironmentStore() {
        return (EnvironmentStore) this.environmentStore.getValue();
    }

    @Override
    public int layout() {
        return AppResources.layout.box_bottomsheet_select_environment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With cancelling disabled, back presses and outside taps do not dismiss the sheet, so it
        // closes through submit, which calls hide.
        setCancelable(false);
        // The debug-mode URL is written first. The stored environment URL set on the next line
        // then replaces this text in the same field.
        setUrl(DebugPrefs.INSTANCE.getSelectedUrlInDebugMode());
        getBinding().edtUrl.setText(getEnvironmentStore().getEnvironmentUrl());
        CharSequence proxy = getEnvironmentStore().getProxy();
        // A null or blank proxy leaves the proxy field as the layout defines it instead of writing
        // an empty value.
        if (!(proxy == null || StringsKt.isBlank(proxy))) {
            getBinding().edtProxy.setText(getEnvironmentStore().getProxy());
        }
    }

    @Override
    protected BaseBottomSheet.StickyViewPair[] getStickyViewPairs() {
        LinearLayout linearLayout = getBinding().footer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.footer");
        // The footer is the single sticky view, passed with an offset of 0.
        return new StickyViewPair[] {new StickyViewPair(linearLayout, 0)};
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        getBinding().edtUrl.setText(url);
    }

    public final void submit() {
        String url = String.valueOf(getBinding().edtUrl.getText());
        // The store is updated before the callback runs, so the callback already sees the new URL
        // and proxy in EnvironmentStore.
        getEnvironmentStore().setEnvironmentUrl(url);
        getEnvironmentStore().setProxy(String.valueOf(getBinding().edtProxy.getText()));
        this.callback.invoke(url);
        hide();
    }
}
