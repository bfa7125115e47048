/*
 * Exposes one shared static object, created once when the class loads.
 */
package KA;

public final class S0_2 {

    public static final Object a = new Object();

}
