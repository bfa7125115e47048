/*
 * Static helpers over java.util.regex results. findNext and matchEntire return null when nothing
 * matches and otherwise wrap the matcher and input in a new n_2. The two range helpers turn the
 * start and end of the whole match, or of one group, into a range through zA.t_2.until.
 */
package app.provider;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import CA.m_2;
import CA.n_2;

public final class RegexHelpersKt {
	public static final m_2 _access$findNext(Matcher matcher, int from, CharSequence input) {
		// find(from) resets the matcher and searches from index from onward.
		if (!matcher.find(from)) {
			return null;
		}
		return new n_2(matcher, input);
	}

	public static final m_2 _access$matchEntire(Matcher matcher, CharSequence input) {
		// matches() succeeds only if the whole input matches, not just a prefix.
		if (!matcher.matches()) {
			return null;
		}
		return new n_2(matcher, input);
	}

	public static final zA.l_2 _access$range(MatchResult result) {
		return zA.t_2.until(result.start(), result.end());
	}

	// Combines the values of all given flags into one bit mask.
	public static final int _access$toInt(Iterable iterable) {
		// Starting at 0 makes an empty iterable give 0; flags with values 2 and 8 give 10.
		int mask = 0;
		for (FlagValue flag : (Iterable<FlagValue>) iterable) {
			mask |= flag.getValue();
		}
		return mask;
	}

	public static final zA.l_2 _access$range_2(MatchResult result, int group) {
		// For a group that took no part in the match, start(group) and end(group) are both -1.
		return zA.t_2.until(result.start(group), result.end(group));
	}
}
