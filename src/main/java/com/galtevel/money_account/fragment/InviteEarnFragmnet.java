/*
 * Shows the invite section: one row opens InvieAndEarnActivity and the other opens
 * InputParentCodeActivity, each started from the host activity.
 */
package com.galtevel.money_account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtevel.money_account.R;
import com.galtevel.money_account.activity.InputParentCodeActivity;
import com.galtevel.money_account.activity.InvieAndEarnActivity;

/**
 * The invite section: leads to invite and earn, and to verifying a friend's code.
 */
public class InviteEarnFragmnet extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.invite_earn_fragment, container, false);
        // Listeners are attached to the freshly inflated view before it is returned, so both rows
        // respond as soon as the section is shown.
        view.findViewById(R.id.layout_invite_earn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), InvieAndEarnActivity.class));
            }
        });
        view.findViewById(R.id.layout_verify_earn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), InputParentCodeActivity.class));
            }
        });
        return view;
    }
}
