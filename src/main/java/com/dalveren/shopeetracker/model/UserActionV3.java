package com.dalveren.shopeetracker.model;

/**
 * An event whose JSON text was rebuilt by a formatter. The text can still be replaced before the
 * event is stored, as the page path tracking does.
 */
public class UserActionV3 extends UserAction {

    private final int type;
    private String action;

    public UserActionV3(long id, int type, String action) {
        super(id);
        this.type = type;
        this.action = action;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getActionData() {
        return action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
