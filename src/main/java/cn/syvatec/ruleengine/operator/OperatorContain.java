/*
 * Case-insensitive substring test: true when the second operand's text occurs in the first; fewer
 * than two operands give false.
 */
package cn.syvatec.ruleengine.operator;

import com.ql.util.express.Operator;

import org.apache.commons.lang.StringUtils;

@OperatorName(value = "包含")
public class OperatorContain extends Operator {


    /**
     * 包含
     */
    @Override
    public Object executeInner(Object[] objects) throws Exception {
        if (objects.length > 1) {
            // E.g. "ABC" with "b" gives true.
            return StringUtils.containsIgnoreCase(String.valueOf(objects[0]), String.valueOf(objects[1]));
        }
        return false;
    }
}
