package com.ericsson.mitt.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * When used, this column in database will be included to Java class
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Include {
    /**
     * Has no default, so each use must give the column name. defaultValue may be left out.
     */
    String value();

    String defaultValue() default "";
}
