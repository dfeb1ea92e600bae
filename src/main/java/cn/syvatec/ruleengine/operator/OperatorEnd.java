/*
 * Case-insensitive ends-with operator over both operands' string forms; extra operands are
 * ignored, and fewer than two return false.
 */
package cn.syvatec.ruleengine.operator;

import com.ql.util.express.Operator;

import org.apache.commons.lang.StringUtils;

/**
 * DESC：结尾是 oper
 */
@OperatorName(value = "结尾是")
public class OperatorEnd extends Operator {

    /**
     * 结尾是
     */
    @Override
    public Object executeInner(Object[] objects) throws Exception {
        if (objects.length > 1) {
            // "Report.PDF" with ".pdf" gives true.
            return StringUtils.endsWithIgnoreCase(String.valueOf(objects[0]), String.valueOf(objects[1]));
        }
        return false;
    }
}
