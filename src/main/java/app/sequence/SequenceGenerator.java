/*
 * Adds no members; all of its behavior comes from its superclass.
 */
package app.sequence;

import BA.p_2;

public class SequenceGenerator extends p_2 {}
