/*
 * Checks that the example package's own operator and event work once registered, that
 * RuleExecutor.getRuleList returns the example service's order rules inside a Spring context, and
 * that ClassUtil finds classes both in compiled folders and in jars.
 */
package cn.syvatec.ruleengine;

import cn.syvatec.ruleengine.example.ExampleMain;
import cn.syvatec.ruleengine.example.ExampleRuleEnum;
import cn.syvatec.ruleengine.model.RuleVo;
import cn.syvatec.ruleengine.operator.OperatorBegin;
import cn.syvatec.ruleengine.util.ClassUtil;
import cn.syvatec.ruleengine.util.RuleExecutor;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J4 and J5 through the example's caller classes, and the package scan they rest on.
 */
public class CallerTest {

    @Test
    public void customOperatorAndEventAreRegistered() throws Exception {
        RuleExecutor.addCustomOperatorAndEvent(ExampleMain.class.getPackage().getName());
        // "abcd" has 4 characters, more than 3, so the 拼接 branch gives "长".
        assertEquals("长", RuleExecutor.execute("如果 \"abcd\" 长度超过 3 则 返回 拼接(\"长\") 否则 返回 拼接(\"短\")"));
        // With n = 1, 拼接 appends "a", 1 and "b" in order, giving "a1b".
        assertEquals("a1b", RuleExecutor.execute("拼接(\"a\", n, \"b\")", Collections.<String, Object>singletonMap("n", 1)));
    }

    @Test
    public void ruleListComesFromCallersBean() {
        // Scans the whole base package, so ExampleRuleService, whose first of four order rules is
        // 邮箱校验, is a bean while the context is open.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("cn.syvatec.ruleengine")) {
            List<RuleVo> rules = RuleExecutor.getRuleList(ExampleRuleEnum.ORDER);
            assertEquals(4, rules.size());
            assertEquals("邮箱校验", rules.get(0).getRuleName());
        }
    }

    @Test
    public void classesAreFoundInFoldersAndJars() throws Exception {
        // The project's own classes come from the compiled-class folder, exercising the file
        // branch.
        List<Class<?>> own = ClassUtil.getClasses("cn.syvatec.ruleengine");
        assertTrue(own.contains(OperatorBegin.class));
        // JUnit's classes sit in a jar, exercising the jar branch.
        List<Class<?>> fromJar = ClassUtil.getClasses("org.junit.runner");
        assertTrue(fromJar.contains(Result.class));
        assertTrue(fromJar.contains(RunListener.class));
        assertTrue(ClassUtil.getClasses("cn.syvatec.none").isEmpty());
    }
}
