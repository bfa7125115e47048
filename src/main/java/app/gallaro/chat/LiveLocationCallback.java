/*
 * A single Function1 class that stands for two callbacks on ShareLiveLocationView, chosen by kind.
 * A kind of 0 forwards a MapControl to handleMapControl, and any other value forwards a MapEvent
 * to handleMapEvent.
 */
package app.gallaro.chat;

import cab.tallano.chat.impl.gallaro.units.livelocation.ShareLiveLocationView;

import map.control.MapControl;
import app.events.MapEvent;

import kotlin.jvm.functions.Function1;

public final class LiveLocationCallback implements Function1 {
    public final int kind;
    public final ShareLiveLocationView view;

    public LiveLocationCallback(ShareLiveLocationView shareLiveLocationView, int i) {
        this.kind = i;
        this.view = shareLiveLocationView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type that matches kind, so passing the wrong type for a
        // given kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ShareLiveLocationView.handleMapControl(this.view, (MapControl) obj);
            default:
                return ShareLiveLocationView.handleMapEvent(this.view, (MapEvent) obj);
        }
    }
}
