/*
 * Builds four order-group rules on every call, each from a name, the fact it reads and its script;
 * rule fills in the fixed type 校验 and driver QLExpress. Any other group gets no rules.
 */
package cn.syvatec.ruleengine.example;

import cn.syvatec.ruleengine.model.RuleVo;
import cn.syvatec.ruleengine.service.RuleEngineService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * The caller's RuleEngineService: holds the rules of the order group in memory.
 */
@Component
public class ExampleRuleService implements RuleEngineService {

    @Override
    public List<RuleVo> getRuleList(String ruleGroup) {
        // Any other group, including null, gets an empty list that cannot be changed.
        if (!ExampleRuleEnum.ORDER.getDm().equals(ruleGroup)) {
            return Collections.emptyList();
        }
        List<RuleVo> rules = new ArrayList<>();
        // In the script the regex is ^\w+@, so the address must start with word characters before
        // @ and end with @example.com to count as 内部.
        rules.add(rule("邮箱校验", "email", "如果 email 结尾是 \"@example.com\" 并且 email 正则 \"^\\\\w+@\" 则 返回 \"内部\" 否则 返回 \"外部\""));
        rules.add(rule("订单号校验", "orderNo", "如果 orderNo 开头是 \"SO\" 或者 orderNo 包含 \"-VIP-\" 则 返回 true 否则 返回 false"));
        rules.add(rule("城市提示", "city", "如果 city 值为 \"shanghai\" 则 打印(\"发货: 次日达\") 否则 打印(\"发货: 三日达\")"));
        rules.add(rule("备注长度", "remark", "如果 remark 长度超过 10 则 返回 拼接(\"备注过长: \", remark) 否则 返回 拼接(\"备注: \", remark)"));
        return rules;
    }

    private static RuleVo rule(String name, String alias, String content) {
        RuleVo rule = new RuleVo();
        rule.setRuleName(name);
        rule.setRuleAlias(alias);
        rule.setRuleType("校验");
        rule.setRuleDriver("QLExpress");
        rule.setRuleContent(content);
        return rule;
    }
}
