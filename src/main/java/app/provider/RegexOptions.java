/*
 * Declares no members; everything comes from Regex2 and s_2.
 */
package app.provider;

public class RegexOptions extends Regex2 {
}
