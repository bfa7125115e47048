package app.provider;

import CA.j_2;

/**
 * Redeclares get(int) so index and name lookups sit on one type.
 */
public interface NamedMatchGroupCollection extends IndexedMatchGroupCollection {
	j_2 get(String name);

	@Override
	j_2 get(int index);
}
