/*
 * Lets the voucher presenter toggle a progress dialog and show the result.
 */
package com.galtevel.money_account.activity.giftcard_voucher;

public interface GiftCardVoucharView {
    void showProgressDialog();

    void hideProgressDialog();

    void showMessge(boolean  response,String message);
}
