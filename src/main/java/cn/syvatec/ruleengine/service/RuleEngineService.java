/*
 * Source of rule rows for a group code, looked up through Spring by RuleExecutor.
 */
package cn.syvatec.ruleengine.service;

import cn.syvatec.ruleengine.model.RuleVo;

import java.util.List;

public interface RuleEngineService {
    /**
     * desc:获取规则列表
     */
    List<RuleVo> getRuleList(String ruleGroup);
}
