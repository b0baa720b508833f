/*
 * Contract for loading the friend list, reported through a FriendListView.
 */
package com.galtevel.money_account.fragment.friend_list;

public interface FriendListPresontor {
     void getFriendList();
}
