package cn.syvatec.ruleengine.example;

import cn.syvatec.ruleengine.operator.OperatorName;

import com.ql.util.express.Operator;

/**
 * The caller's own operator: the text is longer than the given number of characters.
 */
@OperatorName(value = "长度超过")
public class OperatorLongerThan extends Operator {

    @Override
    public Object executeInner(Object[] objects) throws Exception {
        return String.valueOf(objects[0]).length() > Integer.parseInt(String.valueOf(objects[1]));
    }
}
