package com.dalveren.shopeetracker.model;

/**
 * One tracked event waiting to be stored and sent: an id, a type (3 performance, 4 data point,
 * 5 APM) and its JSON text.
 */
public abstract class UserAction {

    private final long id;

    protected UserAction(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public abstract int getType();

    public abstract String getActionData();

    public static UserAction from(long id, int type, String actionData) {
        return new UserActionV3(id, type, actionData);
    }
}
