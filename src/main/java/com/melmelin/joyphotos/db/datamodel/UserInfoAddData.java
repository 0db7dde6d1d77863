package com.melmelin.joyphotos.db.datamodel;

/**
 * Result of saving the user's details on the shop server.
 */
public class UserInfoAddData {
    private String first_name;

    public UserInfoAddData() {
    }

    public String getFirst_name() {
        return first_name;
    }
}
