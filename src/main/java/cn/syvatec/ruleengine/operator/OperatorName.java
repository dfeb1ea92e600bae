/*
 * Runtime annotation whose value is the keyword under which RuleExecutor registers an Operator
 * subclass.
 */
package cn.syvatec.ruleengine.operator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface OperatorName {
    String value();
}
