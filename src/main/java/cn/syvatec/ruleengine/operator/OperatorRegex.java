/*
 * Regex operator: compiles the second operand and searches the first operand's text; fewer than
 * two operands return false.
 */
package cn.syvatec.ruleengine.operator;

import com.ql.util.express.Operator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * DESC：正则 oper
 */
@OperatorName(value = "正则")
public class OperatorRegex extends Operator {

    /**
     * 正则匹配
     */
    @Override
    public Object executeInner(Object[] objects) throws Exception {
        if (objects.length > 1) {
            Pattern pattern = Pattern.compile(String.valueOf(objects[1]));
            Matcher matcher = pattern.matcher(String.valueOf(objects[0]));
            // find accepts a partial match, so pattern \d against "a1b" gives true.
            return matcher.find();
        }
        return false;
    }
}
