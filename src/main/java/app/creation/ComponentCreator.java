/*
 * Declares one operation that produces a MapIcon for an id and ride type, delivered through
 * successCallback.
 */
package app.creation;

import app.ride.type.RideType;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jalranor.MapIcon;

public interface ComponentCreator {
    void create(Context context, String id, RideType rideType, Function1<? super MapIcon, Unit> successCallback);
}
