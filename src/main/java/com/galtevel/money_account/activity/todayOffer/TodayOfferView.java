/*
 * Receives each offer request's message and whether the server reported success.
 */
package com.galtevel.money_account.activity.todayOffer;

public interface TodayOfferView {
    void showMessge(String message, boolean success);
}
