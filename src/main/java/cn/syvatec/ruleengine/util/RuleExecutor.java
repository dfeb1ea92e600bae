/*
 * Configures one static ExpressRunner when the class loads. It adds keyword aliases, then
 * @OperatorName classes as operators, then @EventName classes as functions bound to deal, scanning
 * each package for its annotation. addCustomOperatorAndEvent adds more operators and functions
 * from any package to that shared runner, so call it before running expressions that need them.
 * execute evaluates an expression against a fresh context.
 */
package cn.syvatec.ruleengine.util;

import cn.syvatec.ruleengine.enums.RuleEnum;
import cn.syvatec.ruleengine.event.EventName;
import cn.syvatec.ruleengine.model.RuleVo;
import cn.syvatec.ruleengine.operator.OperatorName;
import cn.syvatec.ruleengine.service.RuleEngineService;

import com.ql.util.express.DefaultContext;
import com.ql.util.express.DynamicParamsUtil;
import com.ql.util.express.ExpressRunner;
import com.ql.util.express.Operator;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

@SuppressWarnings("pmd")
public class RuleExecutor {

    private static final Logger log = LoggerFactory.getLogger(RuleExecutor.class);

    private RuleExecutor() {
    }

    /**
     * Must stay above the static block: static initializers run in textual order, so addLogic
     * would otherwise see null.
     */
    private static final ExpressRunner RUNNER = new ExpressRunner();

    static {
        try {
            addLogic();
            addOperator(OperatorName.class.getPackage().getName());
            addEvent(EventName.class.getPackage().getName());
        } catch (Exception e) {
            // Only logged: the class still loads, but later steps in the block are skipped.
            log.error(e.getMessage(), e);
        }

    }

    /**
     * 加载逻辑计算模型
     *
     * @throws Exception
     */
    private static void addLogic() throws Exception {
        // Adds alternative keywords for if, then, else, and, or and return; the English forms
        // still work.
        RUNNER.addOperatorWithAlias("如果", "if", null);
        RUNNER.addOperatorWithAlias("则", "then", null);
        RUNNER.addOperatorWithAlias("否则", "else", null);
        RUNNER.addOperatorWithAlias("并且", "and", null);
        RUNNER.addOperatorWithAlias("或者", "or", null);
        RUNNER.addOperatorWithAlias("返回", "return", null);
    }

    private static void addOperator(String operatorPackage) throws Exception {
        List<Class<?>> clsList = ClassUtil.getClasses(operatorPackage);
        if (!CollectionUtils.isEmpty(clsList)) {
            for (Class<?> cls : clsList) {
                if (cls.isAnnotationPresent(OperatorName.class)) {
                    OperatorName operatorName = cls.getAnnotation(OperatorName.class);
                    // Needs an accessible no-arg constructor; the cast fails for an annotated
                    // class that is not an Operator.
                    RUNNER.addOperator(operatorName.value(), (Operator) cls.newInstance());
                }

            }
        }
    }


    private static void addEvent(String eventPackage) throws Exception {
        List<Class<?>> clsList = ClassUtil.getClasses(eventPackage);
        if (!CollectionUtils.isEmpty(clsList)) {
            for (Class<?> cls : clsList) {
                if (cls.isAnnotationPresent(EventName.class)) {
                    EventName eventName = cls.getAnnotation(EventName.class);
                    // Binds the instance's deal(Object[]) as a function named by the annotation
                    // value.
                    RUNNER.addFunctionOfServiceMethod(eventName.value(), cls.newInstance(), "deal", new Class[]{Object[].class}, null);
                }

            }
        }
    }


    /**
     * 添加自定义操作符和事件
     *
     * @param basePackage 自定义包路径
     * @throws Exception
     */
    public static void addCustomOperatorAndEvent(String basePackage) throws Exception {
        addOperator(basePackage);
        addEvent(basePackage);
    }


    public static List<RuleVo> getRuleList(RuleEnum ruleEnum) {
        RuleEngineService ruleEngineService = SpringUtil.getBean(RuleEngineService.class);
        return ruleEngineService.getRuleList(ruleEnum.getDm());
    }

    public static Object execute(String express, Map<String, Object>... map) throws Exception {
        DefaultContext<String, Object> context = new DefaultContext<>();
        // Only the first map is read; none or null gives an empty context.
        if (map.length > 0 && map[0] != null) {
            for (Map.Entry<String, Object> entry : map[0].entrySet()) {
                context.put(entry.getKey(), entry.getValue());
            }
        }
        // A static library flag, so it changes every runner in the JVM.
        DynamicParamsUtil.supportDynamicParams = true;
        // No error list, cache, trace or log: each call parses the expression text again.
        return RUNNER.execute(express, context, null, false, false, null);
    }

}
