/*
 * Empty interface that extends c_2 without adding any members.
 */
package uA;

public interface e_2 extends c_2 {
}
