/*
 * Shows the gift voucher catalogue inside the home screen. onCreateView hides the layout's own
 * bar, sets up the list and asks GiftCardImpl, with this fragment as its view, to load the cards.
 * The presenter then calls showList and the dialog methods, which share pd.
 */
package com.galtevel.money_account.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtevel.money_account.R;
import com.galtevel.money_account.activity.GiftvoucherReedem;
import com.galtevel.money_account.fragment.gift_card.GiftCardImpl;
import com.galtevel.money_account.fragment.gift_card.GiftCardView;
import com.galtevel.money_account.models.GiftCard;

import java.util.ArrayList;

/**
 * The gift voucher section: the catalogue of GiftvoucherReedem, with its adapter and tap rules,
 * under the home screen's own bar.
 */
public class GiftCrdFragment extends Fragment implements GiftCardView {
    RecyclerView recycler_view1;
    ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gift_card_fragmnet, container, false);
        view.findViewById(R.id.layoutAppbar).setVisibility(View.GONE);
        recycler_view1 = (RecyclerView) view.findViewById(R.id.recycler_view1);
        // The layout manager is set before the load starts, so the list can draw as soon as
        // showList gives it an adapter.
        recycler_view1.setLayoutManager(new LinearLayoutManager(getActivity()));
        new GiftCardImpl(getActivity(), this).getGiftCardsList();
        return view;
    }

    @Override
    public void showList(ArrayList<GiftCard> arrayGiftCard) {
        // Reuses the adapter nested in GiftvoucherReedem, so rows and taps behave as they do on
        // that screen.
        recycler_view1.setAdapter(new GiftvoucherReedem.RecyclerViewAdapter(getActivity(), arrayGiftCard));
    }

    @Override
    public void showProgressDialog() {
        pd = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), true, false);
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing if no dialog is showing, and clearing pd makes a repeated hide a no-op.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        pd = null;
    }
}
