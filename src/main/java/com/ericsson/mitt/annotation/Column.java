package com.ericsson.mitt.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Column name in database for SerializedName in Java class
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    /**
     * Has no default, so every annotated field must name its database column.
     */
    String value();

    String defaultValue() default "";
}
