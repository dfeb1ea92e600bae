/*
 * Plain serializable holder for one rule row returned by RuleEngineService.getRuleList. It carries
 * name, alias, type, driver and content strings through getters and setters, with no checks. Every
 * field starts null, and setters accept any value, null included. The shown executor only passes
 * these objects along and reads none of their fields.
 */
package cn.syvatec.ruleengine.model;

import java.io.Serializable;

public class RuleVo implements Serializable{
    private String ruleName;//规则名称
    private String ruleAlias;//规则代码
    private String ruleType;//规则类型
    private String ruleDriver;//规则驱动
    private String ruleContent;//规则内容

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleAlias() {
        return ruleAlias;
    }

    public String getRuleType() {
        return ruleType;
    }

    public String getRuleDriver() {
        return ruleDriver;
    }

    public String getRuleContent() {
        return ruleContent;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleAlias(String ruleAlias) {
        this.ruleAlias = ruleAlias;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setRuleDriver(String ruleDriver) {
        this.ruleDriver = ruleDriver;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }
}
