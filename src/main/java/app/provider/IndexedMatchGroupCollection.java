/*
 * Collection of Kotlin MatchGroup objects that also allows lookup by integer index; KMappedMarker
 * marks it as a read-only Kotlin collection.
 */
package app.provider;

import java.util.Collection;

import kotlin.text.MatchGroup;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface IndexedMatchGroupCollection extends Collection<MatchGroup>, KMappedMarker {
	MatchGroup get(int index);
}
