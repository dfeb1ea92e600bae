/*
 * Starts a Spring context over the base package, registers the example operator and event, and
 * runs each order rule's content on facts taken from name=value arguments.
 */
package cn.syvatec.ruleengine.example;

import cn.syvatec.ruleengine.model.RuleVo;
import cn.syvatec.ruleengine.util.RuleExecutor;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Plays the caller: runs every rule of the order group on the facts given as name=value arguments.
 */
public class ExampleMain {

    public static void main(String[] args) throws Exception {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("cn.syvatec.ruleengine")) {
            RuleExecutor.addCustomOperatorAndEvent(ExampleMain.class.getPackage().getName());
            Map<String, Object> facts = new HashMap<>();
            for (String arg : args) {
                // The limit of 2 keeps later "=" in the value: "note=a=b" gives note and "a=b"; an
                // argument without "=" gets "". Every fact is therefore text.
                String[] pair = arg.split("=", 2);
                facts.put(pair[0], pair.length > 1 ? pair[1] : "");
            }
            for (RuleVo rule : RuleExecutor.getRuleList(ExampleRuleEnum.ORDER)) {
                System.out.println(rule.getRuleName() + ": " + RuleExecutor.execute(rule.getRuleContent(), facts));
            }
        }
    }
}
