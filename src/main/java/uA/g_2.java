/*
 * Empty interface that, like d_2, extends b_2 with no members.
 */
package uA;

public interface g_2 extends b_2 {
}
