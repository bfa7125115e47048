/*
 * Adds lookup of a MatchGroup by group name to the indexed lookup.
 */
package app.provider;

import kotlin.text.MatchGroup;

public interface NamedMatchGroupCollection extends IndexedMatchGroupCollection {
	MatchGroup get(String name);

	@Override
	MatchGroup get(int index);
}
