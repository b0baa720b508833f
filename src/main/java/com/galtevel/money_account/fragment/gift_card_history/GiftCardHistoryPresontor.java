/*
 * Contract for asking a presenter to load the user's gift card history.
 */
package com.galtevel.money_account.fragment.gift_card_history;

public interface GiftCardHistoryPresontor {
    void getGiftCardHistory();
}
