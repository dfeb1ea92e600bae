/*
 * Holder of shared string constants; the private constructor blocks instantiation.
 */
package cn.syvatec.ruleengine.util;

public class Constant {

    public static final   String UTF8 = "UTF-8";

    private Constant(){
        //静态常量
    }
}
