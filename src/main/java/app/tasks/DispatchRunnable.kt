/*
 * One Runnable that performs one of three unrelated tasks chosen by kind, casting position, first,
 * second and third to whatever that branch needs. Kind 0 forwards a status change to a
 * registration if one exists. Kind 1 expands one voucher item and animates the change. Any other
 * kind runs a connectivity-checked dispatch that reschedules on failure. An argument set that does
 * not match its kind fails with ClassCastException only when run is called.
 */
package app.tasks

import It.o_2
import X2.J_2
import X2.L_2
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.ViewGroup
import app.voucher.VoucherListViewImpl
import com.google.android.datatransport.runtime.synchronization.SynchronizationException

internal class DispatchRunnable(
    private val position: Int,
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val transport = first as L1.h_2.l_2
                val provider = second as String
                val status = position
                val extras = third as Bundle
                val registration = transport.a
                // Nothing is delivered when transport.a is null.
                if (registration != null) {
                    registration.b.onStatusChanged(provider, status, extras)
                }
            }

            1 -> {
                val voucherListView = first as VoucherListViewImpl
                // The expanded item is collapsed first, then the item at position is expanded,
                // before the transition on second is started.
                voucherListView.voucherAdapter.collapseExpandedItem()
                voucherListView.voucherAdapter.expandItem(position)
                J_2.beginDelayedTransition(second as ViewGroup, third as L_2)
            }

            else -> {
                val item = second as o_2
                // attempt is a local var because the catch block increments it before
                // rescheduling.
                var attempt = position
                val callback = third as Runnable
                val owner = first as Qt.g_2
                val guard = owner.f
                try {
                    val store = owner.c
                    guard.runCriticalSection(Qt.c_2(store, 0))
                    val activeNetworkInfo =
                        (owner.a.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    // When a connected network exists, the item is handed to owner.a, and the
                    // method returns early.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        owner.a(item, attempt)
                        return
                    }
                    // When no connected network exists, the item and attempt go into a second
                    // critical section.
                    guard.runCriticalSection(Qt.d_2(owner, item, attempt))
                } catch (e: SynchronizationException) {
                    val scheduler = owner.d
                    attempt++
                    scheduler.schedule(item, attempt)
                } finally {
                    // The callback runs on every path, including the early return and the
                    // rescheduling catch.
                    callback.run()
                }
            }
        }
    }

    /**
     * Convenience constructor for the voucher case that fixes kind to 1 and places the arguments
     * in the slots that branch reads.
     */
    constructor(voucherListView: VoucherListViewImpl, position: Int, sceneRoot: ViewGroup, transition: L_2) :
        this(position, 1, voucherListView, sceneRoot, transition)
}
