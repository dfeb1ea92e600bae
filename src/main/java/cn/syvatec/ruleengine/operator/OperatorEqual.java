/*
 * Case-insensitive text equality of the first two operands; with fewer than two it returns false.
 */
package cn.syvatec.ruleengine.operator;

import com.ql.util.express.Operator;

import org.apache.commons.lang.StringUtils;

@OperatorName(value = "值为")
public class OperatorEqual extends Operator {

    /**
     * 等于
     */
    @Override
    public Object executeInner(Object[] objects) throws Exception {

        if (objects.length > 1) {
            // Numbers compare as text, so 1.0 and 1 differ.
            return StringUtils.equalsIgnoreCase(String.valueOf(objects[0]), String.valueOf(objects[1]));
        }
        return false;
    }
}
