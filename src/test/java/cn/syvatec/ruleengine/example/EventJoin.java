package cn.syvatec.ruleengine.example;

import cn.syvatec.ruleengine.event.Event;
import cn.syvatec.ruleengine.event.EventName;

/**
 * The caller's own event: joins all its arguments into one text.
 */
@EventName(value = "拼接")
public class EventJoin implements Event {
    @Override
    public Object deal(Object... objects) {
        StringBuilder text = new StringBuilder();
        for (Object object : objects) {
            text.append(object);
        }
        return text.toString();
    }
}
