/*
 * Implements a_2 through run to stop a LocationBuffer's running timer. It disposes the owner's
 * timerDisposable and then clears the field. The two kinds give identical behavior.
 */
package location;

import Cz.a_2;

import io.reactivex.disposables.Disposable;

public final class DisposeTimerRunnable implements a_2 {

    public final int kind;
    public final LocationBuffer owner;

    public DisposeTimerRunnable(LocationBuffer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Both kinds dispose the running timer and clear it
        switch (this.kind) {
            case 0:
                {
                    LocationBuffer owner = this.owner;
                    // The null check covers a timer that was never started or was already cleared.
                    Disposable timerDisposable = owner.timerDisposable;
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                    // Clearing the field after disposing makes a repeated run harmless, because
                    // the second call finds null and skips dispose.
                    owner.timerDisposable = null;
                    return;
                }
            default:
                {
                    LocationBuffer owner = this.owner;
                    Disposable timerDisposable = owner.timerDisposable;
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                    owner.timerDisposable = null;
                    return;
                }
        }
    }
}
