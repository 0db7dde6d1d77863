/*
 * Read-only profile of one user, with a split postal address, that has only a no-argument
 * constructor and getters, so its fields get values only through reflection-based deserialization
 * and any absent key stays null.
 */
package com.melmelin.joyphotos.db.datamodel;

/**
 * The user's details as the shop server returns them.
 */
public class GetUserInfoByNameData {
    /**
     * Every field is a String, the ids and zipcode included, so any caller needing a number must
     * parse it and handle null.
     */
    private String user_id;
    private String username;
    private String first_name;
    private String mail_address;
    private String zipcode;
    private String country;
    private String city;
    private String county;
    private String address;
    private String dist3;
    private String address2;
    private String last_4_card_no;

    public GetUserInfoByNameData() {
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getMail_address() {
        return mail_address;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }

    public String getDist3() {
        return dist3;
    }

    public String getAddress2() {
        return address2;
    }

    public String getLast_4_card_no() {
        return last_4_card_no;
    }
}
