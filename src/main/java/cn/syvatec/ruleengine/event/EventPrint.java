/*
 * Function that prints its first argument; it returns true if any argument was given and false
 * otherwise.
 */
package cn.syvatec.ruleengine.event;

/**
 * DESC：showLog
 */
@EventName(value = "打印")
public class EventPrint implements Event {
    @Override
    public Object deal(Object... objects) {
        if (objects.length > 0) {
            System.out.println(objects[0]);
            return true;
        }
        return false;
    }
}
