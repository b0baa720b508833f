/*
 * Contract for asking a presenter to load the gift card list.
 */
package com.galtevel.money_account.fragment.gift_card;

public interface GiftCardPresontor {
    void getGiftCardsList();
}
