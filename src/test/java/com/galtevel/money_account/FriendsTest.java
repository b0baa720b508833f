/*
 * Tests, under Robolectric, the screens that list credit history and friends, show and share the
 * user's invitation code, and accept a friend's code. Each test first sets up users and credits
 * through the inherited register, credit and post helpers. It then signs in, so the activity under
 * test reads that user's data from Application.preferences. Lists fill in after setup, so tests
 * poll with waitFor until an adapter is attached before reading rows.
 */
package com.galtevel.money_account;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galtevel.money_account.activity.CreaditHistoyActivity;
import com.galtevel.money_account.activity.FriendListActivity;
import com.galtevel.money_account.activity.InputParentCodeActivity;
import com.galtevel.money_account.activity.InvieAndEarnActivity;
import com.galtevel.money_account.fragment.TaskBanner;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Credit history, the friend list, invite and earn, and verifying a friend's code.
 */
public class FriendsTest extends AppTestSupport {

    /**
     * Builds the parentCodeVerify request from the uniqueId and token that register returned, so
     * the call acts as that user; the reply's boolean response field reports whether the code was
     * accepted.
     */
    private static JSONObject verify(JSONObject user, String code) throws Exception {
        return post("parentCodeVerify", new JSONObject().put("uniqueId", user.getString("uniqueId"))
                .put("token", user.getString("token")).put("parentCode", code));
    }

    @Test
    public void creditHistoryListsCreditsNewestFirst() throws Exception {
        // Task 1 is credited before task 12, so the row order checked below shows newest first:
        // task 12 appears as Watch Video worth 5.0, task 1 as Daily Check In.
        String number = newNumber();
        JSONObject user = register(number);
        credit(user, "1", 1);
        credit(user, "12", 1);
        signIn(number);
        CreaditHistoyActivity history = Robolectric.buildActivity(CreaditHistoyActivity.class).setup().get();
        assertEquals("Credit History", text(history, R.id.txtAppbarList));
        ListView list = (ListView) history.findViewById(R.id.listView);
        // Polling until the adapter exists keeps the count below from being read before the
        // history has arrived.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("Watch Video", text(newest, R.id.txtviewAdd));
        assertEquals("5.0", text(newest, R.id.txtPoint));
        assertFalse(text(newest, R.id.txtviewDate).isEmpty());
        assertEquals("Daily Check In", text(list.getAdapter().getView(1, null, list), R.id.txtviewAdd));
    }

    @Test
    public void friendListShowsTheReferMessageThenTheFriendWhoVerified() throws Exception {
        signIn(newNumber());
        FriendListActivity empty = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        // A user with no friends gets the refer message instead of a list, and the poll waits for
        // it to become visible.
        waitFor(() -> empty.findViewById(R.id.txtGiftCardMessage).getVisibility() == View.VISIBLE);
        assertEquals(empty.getString(R.string.refere_code), text(empty, R.id.txtGiftCardMessage));

        String friendNumber = newNumber();
        JSONObject friend = register(friendNumber);
        // The friend verifies the signed-in user's invitation code, which should put the friend
        // into this user's list.
        assertTrue(verify(friend, Application.preferences.getUserInvitationCode()).getBoolean("response"));
        // A second activity is built after the verification so its list is loaded with the new
        // friend; the first was set up before the friend existed.
        FriendListActivity friends = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) friends.findViewById(R.id.recycler_view1);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("M", text(row, R.id.txtProfileFriend));
        // The name field carries the friend's uniqueId and the email field the friend's phone
        // number.
        assertEquals(friend.getString("uniqueId"), text(row, R.id.txtName));
        assertEquals(friendNumber, text(row, R.id.txtEmail));
        assertEquals(View.GONE, friends.findViewById(R.id.txtGiftCardMessage).getVisibility());
    }

    @Test
    public void inviteAndEarnShowsTheCodeCopiesItAndSharesTheInvite() {
        signIn(newNumber());
        String code = Application.preferences.getUserInvitationCode();
        InvieAndEarnActivity invite = Robolectric.buildActivity(InvieAndEarnActivity.class).setup().get();
        assertTrue(text(invite, R.id.txtNotice).startsWith("Refer Your Friends And get 50 Credits"));
        assertEquals(code, text(invite, R.id.txtInviteCode));
        click(invite, R.id.txtInviteCode);
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code Copied", latestToast());
        click(invite, R.id.btnInviteYourFriend);
        String shared = sharedText(nextStarted(invite));
        // The shared text is the TaskBanner message followed by the app update link, and that
        // message carries the user's own code.
        assertEquals(TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink(), shared);
        assertTrue(shared.contains(code));
    }

    @Test
    public void verifyingAFriendsCodeCreditsOnceAndRefusesOthers() throws Exception {
        String friendCode = register(newNumber()).getString("invitationCode");
        MainActivity main = signIn(newNumber());
        InputParentCodeActivity verify = Robolectric.buildActivity(InputParentCodeActivity.class).setup().get();
        assertEquals("Enter Your Friend Code And Earn 50", text(verify, R.id.txtInviteYourFriend));
        EditText code = (EditText) verify.findViewById(R.id.editYourCode);
        // The empty field is refused synchronously: the dialog is read without any waiting.
        click(verify, R.id.txtSubmit);
        assertEquals("Enter Code", dialogMessage());
        clickDialogOk();

        // Each pair is a code and the refusal it must produce; both an unknown code and the user's
        // own code leave the screen open.
        String[][] refused = {{"unknown", "Invalid code"},
                {Application.preferences.getUserInvitationCode(), "You can not use your own code"}};
        for (String[] attempt : refused) {
            code.setText(attempt[0]);
            click(verify, R.id.txtSubmit);
            waitForDialog(attempt[1]);
            clickDialogOk();
            assertFalse(verify.isFinishing());
        }

        code.setText(friendCode);
        click(verify, R.id.txtSubmit);
        waitForDialog("50 credits added for Friend Code");
        // The still-running home screen already reads 50 while the success dialog is up, before OK
        // is pressed.
        assertEquals("50", text(main, R.id.txtPoint));
        clickDialogOk();
        assertTrue(verify.isFinishing());

        // A fresh screen shows that a second verification is refused and the balance stays at 50.
        InputParentCodeActivity again = Robolectric.buildActivity(InputParentCodeActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.editYourCode)).setText(friendCode);
        click(again, R.id.txtSubmit);
        waitForDialog("You have already verified a code");
        assertEquals("50", Application.preferences.getNetBalance());
    }
}
