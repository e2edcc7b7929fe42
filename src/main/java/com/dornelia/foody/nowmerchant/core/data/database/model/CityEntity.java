package com.dornelia.foody.nowmerchant.core.data.database.model;

/**
 * Holds one row of "city". The constructor takes id and name in column order.
 */
public class CityEntity {
    private long id;
    private String name;

    public CityEntity(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public CityEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
