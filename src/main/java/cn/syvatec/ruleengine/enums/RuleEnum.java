/*
 * Enum contract whose getDm value is the group key passed to getRuleList.
 */
package cn.syvatec.ruleengine.enums;

import java.io.Serializable;

public interface RuleEnum extends Serializable {
    String getDm();
}
