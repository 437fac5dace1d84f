/*
 * Bus message addressed either by a route string or by a target class. Each constructor sets one
 * of them and leaves the other null. action and data are final, and arouth and target have no
 * setters, so a message does not change after it is built.
 */
package io.dcloud.common_lib.router;

/**
 * EventBus 消息：按路由(arouth)或目标类(target)区分接收方，action 区分动作，data 携带数据
 */
public class EventBusModel {
    public static final int SEARCH_TYPE_ACTION = 0x5e;

    private String arouth;
    private Class<?> target;
    private final int action;
    private final Object data;

    public EventBusModel(String arouth, int action, Object data) {
        this.arouth = arouth;
        this.action = action;
        this.data = data;
    }

    public EventBusModel(Class<?> target, int action, Object data) {
        this.target = target;
        this.action = action;
        this.data = data;
    }

    public String getArouth() {
        return arouth;
    }

    public Class<?> getTarget() {
        return target;
    }

    public int getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
