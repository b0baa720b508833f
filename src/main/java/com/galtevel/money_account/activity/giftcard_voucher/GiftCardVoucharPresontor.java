/*
 * Declares the redemption request a voucher screen hands to its presenter.
 */
package com.galtevel.money_account.activity.giftcard_voucher;

public interface GiftCardVoucharPresontor {
    void redeemGiftCardVoucher(String id, String type, String firstName, String lastName, String mobileNo);
}
