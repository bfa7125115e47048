package app.provider;

import java.util.Collection;

import CA.j_2;

import payment.source.a_2;

/**
 * Adds positional lookup on top of the plain Collection of groups.
 */
public interface IndexedMatchGroupCollection extends Collection<j_2>, a_2 {
	j_2 get(int index);
}
