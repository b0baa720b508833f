/*
 * Declares the three offer-screen events a presenter reports to the server.
 */
package com.galtevel.money_account.activity.todayOffer;

public interface TodayOfferPresontor {
    void appInstall(String packageId);

    void linkOpend(String tagId);

    void videoShowed();
}
