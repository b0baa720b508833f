/*
 * Actions a task banner presenter handles: registration, share success, check-in, quiz, rating,
 * vocabulary and offers.
 */
package com.galtevel.money_account.fragment.taskbanner_mvp;

public interface TaskBanerPresontor {
    void UserRegistration();
    void shareSuccess(String masage);
    void dailyCheckIn();
    void quiz();
    void rateUs();
    void vocabulary();
    void hotOffer();
}
