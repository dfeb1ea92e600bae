/*
 * Runtime annotation naming an Event function in expressions; its @Component meta-annotation also
 * makes annotated classes Spring-scannable.
 */
package cn.syvatec.ruleengine.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface EventName {
    String value();
}
