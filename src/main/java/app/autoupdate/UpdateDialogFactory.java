package app.autoupdate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.update.VersionUpdateInfo;

import cab.tallano.snappuikit.dialog.TallanoDialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface UpdateDialogFactory {
    /**
     * Click and dismiss handlers are passed as Kotlin functions returning Unit.
     * buildPostUpdateDialog takes its strings and booleans by position, so keep their order.
     */
    TallanoDialog2 buildAndSetupPreUpdateDialog(Context context, VersionUpdateInfo versionUpdateInfo, Function0<TallanoDialog2> function0, Function1<? super View, Unit> function1, Function1<? super DialogInterface, Unit> function12);

    TallanoDialog2 buildPostUpdateDialog(Context context, String str, String str2, boolean z, boolean z2, Function1<? super View, Unit> function1, Function1<? super View, Unit> function12);

    TallanoDialog2 getInstallPermissionDialog(Context context);
}
