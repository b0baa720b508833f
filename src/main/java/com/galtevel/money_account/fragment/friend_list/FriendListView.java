/*
 * Callbacks for a friend list screen: showing and hiding progress, and receiving parsed friends.
 */
package com.galtevel.money_account.fragment.friend_list;

import com.galtevel.money_account.models.FriendList;

import java.util.ArrayList;

public interface FriendListView {
    void showProgressDialog();

    void hideProgressDialog();

    void showFriendList(ArrayList<FriendList> arrayListFriendList);
}
