/*
 * Runtime-retained annotation for types that carries one discriminator string for polymorphic
 * handling.
 */
package json.primitive;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PolymorphicDiscriminator {
    /**
     * Required element with no default, so every use must supply a value.
     */
    String discriminator();
}
