/*
 * Callbacks the gift card presenter uses to toggle progress and show the parsed list.
 */
package com.galtevel.money_account.fragment.gift_card;

import com.galtevel.money_account.models.GiftCard;

import java.util.ArrayList;

public interface GiftCardView {
    void showList(ArrayList<GiftCard> arrayGiftCard);
    void showProgressDialog();
    void hideProgressDialog();
}
