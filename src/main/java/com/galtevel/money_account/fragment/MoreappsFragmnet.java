package com.galtevel.money_account.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtevel.money_account.R;

/**
 * The more apps section: opens the store page of the maker's other apps (R.string.more_apps_link)
 * when it is shown, and again on a tap.
 */
public class MoreappsFragmnet extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.more_apps_fragment, container, false);
        view.findViewById(R.id.txtMoreApps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreApps();
            }
        });
        showMoreApps();
        return view;
    }

    private void showMoreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_link))));
    }
}
