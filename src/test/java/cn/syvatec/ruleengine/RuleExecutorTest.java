/*
 * Runs scripts through RuleExecutor.execute with facts built by run, checking each branch of the
 * Chinese if/else keywords, each built-in text operator in its true and false case, the error
 * raised for a bad regex, and that 打印 prints only its first argument.
 */
package cn.syvatec.ruleengine;

import cn.syvatec.ruleengine.util.RuleExecutor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.PatternSyntaxException;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * J1 to J3: scripts with the Chinese keywords, the built-in operators and 打印.
 */
public class RuleExecutorTest {

    /**
     * Facts come as name, value pairs; a repeated name keeps its last value, and an odd count
     * fails at facts[i + 1].
     */
    private static Object run(String express, Object... facts) throws Exception {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < facts.length; i += 2) {
            map.put((String) facts[i], facts[i + 1]);
        }
        return RuleExecutor.execute(express, map);
    }

    @Test
    public void keywordsTakeEachBranch() throws Exception {
        String express = "如果 age > 17 并且 vip == true 则 返回 \"A\" 否则 如果 age > 17 或者 vip == true 则 返回 \"B\" 否则 返回 \"C\"";
        assertEquals("A", run(express, "age", 18, "vip", true));
        assertEquals("B", run(express, "age", 18, "vip", false));
        assertEquals("B", run(express, "age", 3, "vip", true));
        assertEquals("C", run(express, "age", 3, "vip", false));
        // With no facts, 1 > 2 is false, so the else branch returns 3.
        assertEquals(3, RuleExecutor.execute("如果 1 > 2 则 返回 1 否则 返回 3"));
    }

    @Test
    public void builtInOperators() throws Exception {
        // "ABc" starting with "ab" counts as true, so the match ignores case; the same holds for
        // 包含 and 结尾是 below.
        assertEquals(true, run("name 开头是 \"ab\"", "name", "ABc"));
        assertEquals(false, run("name 开头是 \"bc\"", "name", "ABc"));
        assertEquals(true, run("name 包含 \"BC\"", "name", "abcd"));
        assertEquals(false, run("name 包含 \"x\"", "name", "abcd"));
        assertEquals(true, run("name 结尾是 \"txt\"", "name", "File.TXT"));
        assertEquals(false, run("name 结尾是 \"doc\"", "name", "File.TXT"));
        // The number 1 equals the text "1", so 值为 compares the values as text.
        assertEquals(true, run("n 值为 \"1\"", "n", 1));
        assertEquals(false, run("n 值为 \"2\"", "n", 1));
        assertEquals(true, run("name 正则 \"b\\\\d\"", "name", "ab1c"));
        assertEquals(false, run("name 正则 \"^b\"", "name", "ab1c"));
    }

    @Test
    public void regexWithBadPatternThrows() {
        try {
            // An unbalanced "(" cannot compile, and execute reports it as an exception whose cause
            // is the PatternSyntaxException.
            run("name 正则 \"(\"", "name", "a");
            fail("a bad pattern must throw");
        } catch (Exception e) {
            assertTrue(e.getCause() instanceof PatternSyntaxException);
        }
    }

    @Test
    public void printShowsFirstArgument() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured as UTF-8 so the Chinese text compares exactly; the finally block
        // restores System.out even when an assertion fails.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            assertEquals(true, run("打印(name, \"second\")", "name", "你好"));
            // With no arguments 打印 returns false and prints nothing, so the trimmed output holds
            // only "你好".
            assertEquals(false, run("打印()"));
        } finally {
            System.setOut(out);
        }
        assertEquals("你好", printed.toString("UTF-8").trim());
    }
}
