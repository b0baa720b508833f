/*
 * Plain data holder for one redeem record, filled through setters; of its fourteen fields, only
 * price, point, date, status, brand name and resion have getters.
 */
package com.galtevel.money_account.models;

/**
 * One redeem request of the user and its status.
 */
public class GiftCardHistory {
    /**
     * The record's own key is an int, while the user it belongs to is named by the uniqueId text.
     */
    private int historyId;
    private String uniqueId;
    private String firstName;
    private String lastName;
    private String cardType;
    private String payTM;
    private String payPal;
    /**
     * Price and point are stored as text, not numbers, so a caller that sums or compares them must
     * parse them first and cope with a null or non-numeric value.
     */
    private String price;
    private String point;
    private String date;
    private String upiId;
    /**
     * Status is free text, and no set of allowed values is checked here; resion below is likewise
     * stored exactly as given.
     */
    private String status;
    private String brandName;
    private String resion;

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPayTM(String payTM) {
        this.payTM = payTM;
    }

    public void setPayPal(String payPal) {
        this.payPal = payPal;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getResion() {
        return resion;
    }

    public void setResion(String resion) {
        this.resion = resion;
    }
}
