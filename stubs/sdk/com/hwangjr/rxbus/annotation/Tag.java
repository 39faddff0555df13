// Stand-in for com.hwangjr.rxbus.annotation.Tag (the RxBus library, not served here): the tag a
// subscriber listens to.
package com.hwangjr.rxbus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface Tag {
    String value();
}
