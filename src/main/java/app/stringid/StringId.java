/*
 * Wraps an int string-resource id as a Kotlin inline value class. The static *_impl helpers work
 * on the raw int, and box_impl or the constructor wraps it in an object. The instance methods
 * equals, hashCode and toString delegate to those helpers with the stored value.
 */
package app.stringid;

import app.locale.StringResource;

import kotlin.jvm.JvmInline;

@JvmInline
public final class StringId implements StringResource {
    public final int value;

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public final int getId() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public static final StringId box_impl(int value) {
        return new StringId(value);
    }

    public static int constructor_impl(int value) {
        return value;
    }

    /**
     * Only another StringId holding the same int is equal, so a bare Integer 5 does not equal
     * StringId(5).
     */
    public static boolean equals_impl(int value, Object obj) {
        if (!(obj instanceof StringId)) {
            return false;
        }
        return value == ((StringId) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int value, int other) {
        return value == other;
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    /**
     * StringId(7) prints as StringId(id=7).
     */
    public static String toString_impl(int value) {
        return "StringId(id=" + value + ")";
    }

    public StringId(int value) {
        this.value = value;
    }

    public final int unbox_impl() {
        return value;
    }
}
