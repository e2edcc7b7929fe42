package com.dornelia.foody.nowmerchant.core.data.database.model;

/**
 * Holds one row of "district". The constructor takes id, name and cityId in column order.
 */
public class DistrictEntity {
    private long id;
    private String name;
    private long cityId;

    public DistrictEntity(long id, String name, long cityId) {
        this.id = id;
        this.name = name;
        this.cityId = cityId;
    }

    public DistrictEntity() {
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

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }
}
