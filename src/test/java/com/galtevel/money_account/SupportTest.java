/*
 * Tests the support screen, the FAQ, the Rise Ticket screen and the feedback form both of them
 * lead to. Navigation checks read the Intent each click started. Form checks fill subject and
 * message, submit through openForm and read the dialog that follows.
 */
package com.galtevel.money_account;

import android.widget.EditText;

import com.galtevel.money_account.activity.FaqActivity;
import com.galtevel.money_account.activity.FeddBackActivity;
import com.galtevel.money_account.activity.ShowFeedbackActivity;
import com.galtevel.money_account.activity.SupportUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Support, the FAQ, rising a ticket and the feedback form.
 */
public class SupportTest extends AppTestSupport {

    @Test
    public void supportLeadsToTheFaqAndTheFeedbackForm() {
        SupportUsActivity support = Robolectric.buildActivity(SupportUsActivity.class).setup().get();
        assertEquals("Support", text(support, R.id.txtAppbarList));
        click(support, R.id.layout_faq);
        assertEquals(FaqActivity.class.getName(), nextStarted(support).getComponent().getClassName());
        click(support, R.id.layout_feedback);
        assertEquals(FeddBackActivity.class.getName(), nextStarted(support).getComponent().getClassName());

        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        for (int faqText : new int[]{R.string.faq_q1, R.string.faq_a1, R.string.faq_q5, R.string.faq_a5}) {
            // innerText collects the text of the whole window, so each FAQ string only has to
            // appear somewhere on screen.
            assertTrue(shadowOf(faq.getWindow().getDecorView()).innerText().contains(faq.getString(faqText)));
        }
        // The back image finishes each screen.
        click(faq, R.id.imgBackList);
        assertTrue(faq.isFinishing());
        click(support, R.id.imgBackList);
        assertTrue(support.isFinishing());
    }

    @Test
    public void riseTicketLeadsToTheFeedbackForm() {
        ShowFeedbackActivity ticket = Robolectric.buildActivity(ShowFeedbackActivity.class).setup().get();
        assertEquals("Rise Ticket", text(ticket, R.id.txtAppbarList));
        click(ticket, R.id.layout_feedback);
        assertEquals(FeddBackActivity.class.getName(), nextStarted(ticket).getComponent().getClassName());
        click(ticket, R.id.imgBackList);
        assertTrue(ticket.isFinishing());
    }

    /**
     * Opens a fresh form, fills both fields and submits, returning the form so callers can check
     * whether it finished.
     */
    private static FeddBackActivity openForm(String subject, String message) {
        FeddBackActivity form = Robolectric.buildActivity(FeddBackActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.etSubject)).setText(subject);
        ((EditText) form.findViewById(R.id.etMessage)).setText(message);
        click(form, R.id.txtSubmit);
        return form;
    }

    @Test
    public void feedbackIsStoredAndOkClosesTheForm() {
        signIn(newNumber());
        FeddBackActivity form = openForm("Redeem", "My voucher is still pending");
        // The null check keeps the poll from calling startsWith on null before any dialog has
        // shown; the ticket id after the prefix is not checked.
        waitFor(() -> dialogMessage() != null && dialogMessage().startsWith("Your ticket is raised. Ticket id "));
        clickDialogOk();
        assertTrue(form.isFinishing());
    }

    @Test
    public void anEmptyFieldOrNoNetworkSendsNothing() {
        signIn(newNumber());
        // Either field left empty is refused with the same dialog.
        assertEquals("Fill All Field", openFormDialog("", "message"));
        assertEquals("Fill All Field", openFormDialog("subject", ""));
        goOffline();
        // Clearing the recorded dialogs lets the count below prove the offline submit shows
        // exactly one dialog, the connection message.
        ShadowDialog.reset();
        FeddBackActivity form = openForm("subject", "message");
        assertEquals(form.getString(R.string.check_connection), dialogMessage());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        clickDialogOk();
        // Dismissing the connection dialog leaves the form open for another try.
        assertFalse(form.isFinishing());
    }

    private static String openFormDialog(String subject, String message) {
        openForm(subject, message);
        return dialogMessage();
    }
}
