/*
 * Exposes an int value and an int mask for one flag; _access$toInt combines the values with
 * bitwise OR.
 */
package app.provider;

public interface FlagValue {
	int getMask();

	int getValue();
}
