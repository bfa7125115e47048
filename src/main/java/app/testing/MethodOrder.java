package app.testing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.runners.MethodSorters;

/**
 * Annotation for choosing the order in which JUnit runs the methods of a test class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MethodOrder {
    /**
     * With no value given, DEFAULT applies and JUnit keeps its usual method order.
     */
    MethodSorters value() default MethodSorters.DEFAULT;
}
