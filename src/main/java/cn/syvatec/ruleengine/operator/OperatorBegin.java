/*
 * Case-insensitive starts-with operator; fewer than two operands return false.
 */
package cn.syvatec.ruleengine.operator;

import com.ql.util.express.Operator;

import org.apache.commons.lang.StringUtils;

@OperatorName(value = "开头是")
public class OperatorBegin extends Operator {

    /**
     * 开头是
     */
    @Override
    public Object executeInner(Object[] objects) throws Exception {
        if (objects.length > 1) {
            // Null operands become the text "null" via String.valueOf before comparing.
            return StringUtils.startsWithIgnoreCase(String.valueOf(objects[0]), String.valueOf(objects[1]));
        }
        return false;
    }
}
