package com.galtevel.money_account.utils;

/**
 * Receives the user's net balance after the server has changed it.
 */
public interface PointUpdate {
    void updatePoint(String point);
}
