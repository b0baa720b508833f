/*
 * Plain data holder for one credit entry, filled field by field through setters; only the name,
 * the credit amount and the date can be read back.
 */
package com.galtevel.money_account.models;

/**
 * One credit the user earned: the task, its credits and the date.
 */
public class CreaditHistory {
    private int id;
    private String uniqueId;
    private String tagName;
    private int tagId;
    /**
     * Held as a double, so fractional credits keep their value; the date beside it stays plain
     * text and is never parsed here.
     */
    private double tagCredit;
    private String date;

    public void setId(int id) {
        this.id = id;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public double getTagCredit() {
        return tagCredit;
    }

    public void setTagCredit(double tagCredit) {
        this.tagCredit = tagCredit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
