/*
 * Tests the gift voucher catalogue, as its own activity and as the home screen's Gift Voucher tab,
 * along with the rules a card tap must pass, the redeem form and the redeemed-card history.
 * Catalogue tests tap a card and inspect the Intent the tap started, or the refusal it showed
 * instead. Redeem tests build GiftWoucherActivty straight from an Intent carrying the same extras
 * a tap produces. The cardType extra picks the form: "2" shows the UPI field, "0" the mobile
 * number and "1" the email.
 */
package com.galtevel.money_account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galtevel.money_account.activity.GiftWoucherActivty;
import com.galtevel.money_account.activity.GiftcardHistoryActivity;
import com.galtevel.money_account.activity.GiftvoucherReedem;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The gift voucher catalogue (activity and tab), its tap rules, the redeem form and the history.
 */
public class GiftVoucherTest extends AppTestSupport {

    /**
     * Returns only once the adapter is set, so callers can read rows straight away.
     */
    private RecyclerView openCatalogue() {
        GiftvoucherReedem catalogue = Robolectric.buildActivity(GiftvoucherReedem.class).setup().get();
        RecyclerView list = (RecyclerView) catalogue.findViewById(R.id.recycler_view1);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** Taps the card at position and returns the redeem screen it opened, or null. */
    private static Intent tap(RecyclerView list, int position) {
        // idle() runs the work the click posted, so nextStarted sees whatever the tap started; the
        // cast relies on the list's context being its hosting activity.
        row(list, position).findViewById(R.id.cardview1).performClick();
        idle();
        return nextStarted((Activity) list.getContext());
    }

    @Test
    public void catalogueAndTabListTheStandInsCards() {
        MainActivity main = signIn(newNumber());
        // Each pair is the points a card costs and the price label shown for it; both lists must
        // show the same four cards in this order.
        String[][] cards = {{"100", "₹ 10.0"}, {"200", "₹ 20.0"}, {"500", "$ 5.0"}, {"1000", "₹ 100.0"}};
        RecyclerView activityList = openCatalogue();
        // A positive height shows the list is laid out with room on screen, not only given an
        // adapter.
        assertTrue("the catalogue's list is given height on screen", activityList.getHeight() > 0);
        click(main, R.id.layoutGiftVouchar);
        RecyclerView tabList = (RecyclerView) main.findViewById(R.id.recycler_view1);
        waitFor(() -> tabList.getAdapter() != null);
        for (RecyclerView list : new RecyclerView[]{activityList, tabList}) {
            assertEquals(4, list.getAdapter().getItemCount());
            for (int i = 0; i < cards.length; i++) {
                assertEquals(cards[i][0], text(row(list, i), R.id.txtPoint));
                assertEquals(cards[i][1], text(row(list, i), R.id.txtRupees));
            }
        }
        // A balance of exactly 100 is enough for the first card, and the tab's tap starts the
        // redeem screen with cardType "2".
        Application.preferences.setNetBalance("100");
        Intent redeem = tap(tabList, 0);
        assertEquals(GiftWoucherActivty.class.getName(), redeem.getComponent().getClassName());
        assertEquals("2", redeem.getStringExtra("cardType"));
    }

    @Test
    public void tapRulesCheckBalanceAndTodaysTask() {
        signIn(newNumber());
        RecyclerView list = openCatalogue();
        // 99 is one credit short of the first card's 100 points, so the tap shows a dialog and
        // starts nothing.
        Application.preferences.setNetBalance("99");
        assertNull(tap(list, 0));
        assertEquals("You have not enough balance", dialogMessage());

        Application.preferences.setNetBalance("100");
        Intent redeem = tap(list, 0);
        assertEquals("1", redeem.getStringExtra("giftcardId"));
        assertEquals("100", redeem.getStringExtra("point"));

        // With a redeem task set for today, a tap passes only when the verified install count
        // reaches the limit: 2 of 3 is refused, 3 of 3 opens the form, and an empty count gives
        // the generic error.
        Application.preferences.setTodayRedeemTask("1");
        Application.preferences.setinstallApplicationlimit("3");
        Application.preferences.setAppInstallVerify("2");
        assertNull(tap(list, 0));
        assertEquals(list.getContext().getString(R.string.your_today_task_finished), dialogMessage());
        Application.preferences.setAppInstallVerify("3");
        assertEquals("100", tap(list, 0).getStringExtra("point"));
        Application.preferences.setAppInstallVerify("");
        assertNull(tap(list, 0));
        assertEquals("Something went wrong pleasetry again later", dialogMessage());

        // An empty balance is refused with a toast instead of the not-enough-balance dialog.
        Application.preferences.setNetBalance("");
        assertNull(tap(list, 0));
        assertEquals("Something went wrong Please try again", latestToast());
    }

    private static GiftWoucherActivty openRedeem(String giftcardId, String cardType, String point) {
        Intent intent = new Intent().putExtra("giftcardId", giftcardId).putExtra("cardType", cardType)
                .putExtra("point", point).putExtra("imgurl", "");
        // The class name is set so the Intent names the activity it launches, as a tap's Intent
        // would.
        return Robolectric.buildActivity(GiftWoucherActivty.class, intent.setClassName(
                "com.galtevel.money_account", GiftWoucherActivty.class.getName())).setup().get();
    }

    private static void fill(GiftWoucherActivty redeem, int id, String text) {
        ((EditText) redeem.findViewById(id)).setText(text);
    }

    @Test
    public void redeemingAUpiCardLowersTheHomeBalance() throws Exception {
        String number = newNumber();
        credit(register(number), "6", 6);
        MainActivity main = signIn(number);
        assertEquals("120", text(main, R.id.txtPoint));

        GiftWoucherActivty redeem = openRedeem("1", "2", "100");
        assertEquals("It will cost 100 credits to redeem this Gift Voucher", text(redeem, R.id.txtDescription));
        assertEquals(View.VISIBLE, redeem.findViewById(R.id.et_upin).getVisibility());
        fill(redeem, R.id.txtFirstNname, "Asha");
        fill(redeem, R.id.txtLastNname, "Rao");
        click(redeem, R.id.txtReddem);
        assertEquals("Please Fill All Field", latestToast());
        fill(redeem, R.id.et_upin, "asha@upi");
        click(redeem, R.id.txtReddem);
        waitForToast("Your redeem request is placed");
        assertTrue(redeem.isFinishing());
        // onResume is called by hand so the home screen reloads its balance: 120 less the
        // 100-point card leaves 20.
        main.onResume();
        assertEquals("20", text(main, R.id.txtPoint));
    }

    @Test
    public void redeemFormChecksTheMobileNumberAndTheEmail() {
        String number = newNumber();
        signIn(number);
        GiftWoucherActivty mobile = openRedeem("2", "0", "200");
        EditText mobileNo = (EditText) mobile.findViewById(R.id.txtMobileNo);
        // The mobile field is prefilled with the signed-in number and is not focusable; tapping it
        // only explains this with a toast.
        assertEquals(number, mobileNo.getText().toString());
        assertFalse(mobileNo.isFocusable());
        click(mobile, R.id.txtMobileNo);
        assertEquals("This number is your Registered Number", latestToast());
        fill(mobile, R.id.txtFirstNname, "Asha");
        fill(mobile, R.id.txtLastNname, "Rao");
        // Nine digits, one short of ten, must be refused.
        fill(mobile, R.id.txtMobileNo, "987654321");
        click(mobile, R.id.txtReddem);
        assertEquals("Please Enter Valid Mobile Number", latestToast());

        GiftWoucherActivty email = openRedeem("3", "1", "500");
        assertEquals(View.VISIBLE, email.findViewById(R.id.txtEmail).getVisibility());
        fill(email, R.id.txtFirstNname, "Asha");
        fill(email, R.id.txtLastNname, "Rao");
        fill(email, R.id.txtEmail, "abc");
        click(email, R.id.txtReddem);
        assertEquals("Please Enter Valid EmailId", latestToast());
        assertFalse(email.isFinishing());
        // A mixed-case address with dots and hyphens passes the format check, so the form is sent
        // and refused for balance instead: this new user has 0 credits against the 500-point card.
        fill(email, R.id.txtEmail, "Asha.Rao@Mail-2.example.co.in");
        click(email, R.id.txtReddem);
        waitForToast("You have not enough balance");
    }

    @Test
    public void historyListsTheRedeemedCard() throws Exception {
        String number = newNumber();
        JSONObject user = register(number);
        // Five credits of task 6 give exactly the 100 credits card 1 costs, so the redeem posted
        // next leaves one pending entry.
        credit(user, "6", 5);
        post("redeemVoucher", new JSONObject().put("uniqueId", user.getString("uniqueId"))
                .put("token", user.getString("token")).put("giftCardId", "1").put("firstName", "Asha")
                .put("lastName", "Rao").put("UpiId", "asha@upi"));
        signIn(number);
        GiftcardHistoryActivity history = Robolectric.buildActivity(GiftcardHistoryActivity.class).setup().get();
        ListView list = (ListView) history.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("UPI Cash", text(row, R.id.txtBrand));
        assertEquals("100 Credits", text(row, R.id.txtPoint));
        assertEquals("10", text(row, R.id.txtPrice));
        assertFalse(text(row, R.id.txtDate).isEmpty());
        assertEquals("Pending", text(row, R.id.txtStatus));
    }
}
