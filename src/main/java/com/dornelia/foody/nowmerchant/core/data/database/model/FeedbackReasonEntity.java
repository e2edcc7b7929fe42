package com.dornelia.foody.nowmerchant.core.data.database.model;

/**
 * Holds one row of "feedback_reason". The constructor takes id, type and name in column order.
 */
public class FeedbackReasonEntity {
    private long id;
    private int type;
    private String name;

    public FeedbackReasonEntity(long id, int type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public FeedbackReasonEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
