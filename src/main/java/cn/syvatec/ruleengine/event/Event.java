/*
 * Contract for actions that rule expressions call as named functions.
 */
package cn.syvatec.ruleengine.event;

public interface Event {
    Object deal(Object... objects);
}
