package com.dornelia.foody.nowmerchant.data.database.model;

/**
 * A stored feedback reason: its id, the kind of feedback it belongs to and its text.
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
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
