/*
 * Plain holder of a name and an email address as text, both null until their setters run.
 */
package com.galtevel.money_account.models;

/**
 * A friend who joined with the user's code.
 */
public class FriendList {
    private String strName;
    private String strEmailId;

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrEmailId() {
        return strEmailId;
    }

    public void setStrEmailId(String strEmailId) {
        this.strEmailId = strEmailId;
    }
}
