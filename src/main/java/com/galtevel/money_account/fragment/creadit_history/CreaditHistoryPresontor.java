/*
 * Contract for loading the credit history list, whose results reach a CreaditHistoryView.
 */
package com.galtevel.money_account.fragment.creadit_history;

public interface CreaditHistoryPresontor {
     void getCreaditHistoryList();
}
