/*
 * Callbacks the history presenter uses to toggle progress and display the parsed history records.
 */
package com.galtevel.money_account.fragment.gift_card_history;

import com.galtevel.money_account.models.GiftCardHistory;

import java.util.ArrayList;

public interface GiftCardHistoryView {
    void showGiftCardHistory(ArrayList<GiftCardHistory> arrayGiftCardHistory);
    void showProgressDialog();
    void hideProgressDialog();
}
