/*
 * Declares no members; everything comes from s_2.
 */
package app.provider;

import CA.s_2;

public class Regex2 extends s_2 {
}
