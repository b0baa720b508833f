/*
 * Plain data holder for one catalogue entry, set field by field through setters, with getters for
 * the id, type, points, price and image address.
 */
package com.galtevel.money_account.models;

/**
 * A gift voucher of the catalogue: its points, price, payout type and image.
 */
public class GiftCard {
    private int id;
    private String cardType;
    private String name;
    /**
     * Points and price are doubles, unlike the text values GiftCardHistory keeps under the same
     * names, so they can be compared or summed without parsing.
     */
    private double point;
    private double price;
    private String imgUrl;
    private String color;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
