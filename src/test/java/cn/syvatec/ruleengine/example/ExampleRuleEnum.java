/*
 * Supplies the single rule group code "order", which ExampleRuleService checks before returning
 * its rules.
 */
package cn.syvatec.ruleengine.example;

import cn.syvatec.ruleengine.enums.RuleEnum;

/**
 * 示例规则组, the caller's RuleEnum.
 */
public enum ExampleRuleEnum implements RuleEnum {
    ORDER("order");

    private final String dm;

    ExampleRuleEnum(String dm) {
        this.dm = dm;
    }

    @Override
    public String getDm() {
        return dm;
    }
}
