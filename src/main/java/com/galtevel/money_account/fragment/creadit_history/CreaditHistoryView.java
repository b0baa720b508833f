/*
 * Callbacks for a credit history screen: showing and hiding progress, and receiving parsed
 * entries.
 */
package com.galtevel.money_account.fragment.creadit_history;

import com.galtevel.money_account.models.CreaditHistory;

import java.util.ArrayList;

public interface CreaditHistoryView {
    void showProgressDialog();

    void hideProgressDialog();

    void showCreaditHistory(ArrayList<CreaditHistory> arrayCreaditHistory);
}
