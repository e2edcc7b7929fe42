package com.dornelia.foody.nowmerchant.core.data.database.model;

/**
 * Holds one row of "wallet_restaurant". The constructor takes its arguments in column order.
 */
public class WalletRestaurantEntity {
    private long id;
    private String name;
    private String address;
    private String ownerName;
    private String mobile;
    private String email;
    private long reference;

    public WalletRestaurantEntity(long id, String name, String address, String ownerName, String mobile, String email, long reference) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.ownerName = ownerName;
        this.mobile = mobile;
        this.email = email;
        this.reference = reference;
    }

    public WalletRestaurantEntity() {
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getReference() {
        return reference;
    }

    public void setReference(long reference) {
        this.reference = reference;
    }
}
