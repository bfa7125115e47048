// Stand-in: the Mapbox Maps SDK v10's plugin delegate provider (see MapView): hands a loaded style
// to a plugin's waiting callback.
package com.mapbox.maps.plugin;

import com.mapbox.maps.Style;

import kotlin.jvm.functions.Function1;

public final class MapDelegateProviderImpl {
    private MapDelegateProviderImpl() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Function1 callback, Style style) {
        callback.invoke(style);
    }
}
