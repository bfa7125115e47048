/*
 * Empty interface that extends b_2 without adding any members.
 */
package uA;

public interface d_2 extends b_2 {
}
