/*
 * Tests that signing in loads the user's details onto the home screen and that the same number
 * keeps its uniqueId across sign-ins. It also checks that a call made with a wrong token is
 * refused without crediting.
 */
package com.galtevel.money_account;

import com.galtevel.money_account.activity.todayOffer.TodayOfferImpl;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/**
 * Registration through TaskBanner, and the stand-in's refusal of a wrong token.
 */
public class RegistrationTest extends AppTestSupport {

    @Test
    public void signInShowsTheStandInsUserAndGivesTheSameIdAgain() throws Exception {
        String number = newNumber();
        // One Daily Check In credit gives 10 points, shown on both point views.
        credit(register(number), "1", 1);

        MainActivity main = signIn(number);
        String id = Application.preferences.getUniqueId();
        assertEquals("10", text(main, R.id.txtPoint));
        assertEquals("10", text(main, R.id.txtPoint1));
        assertEquals(number, text(main, R.id.textEmail));
        assertEquals(id, text(main, R.id.txtName));
        assertEquals("910000000001", text(main, R.id.txt_wappsupport));
        assertEquals("5", Application.preferences.getquizLimit());
        assertFalse(Application.preferences.getAdMobBanner1().isEmpty());

        // Signing in again with the same number must return the same uniqueId and balance, while a
        // new number gets another id.
        main = signIn(number);
        assertEquals(id, Application.preferences.getUniqueId());
        assertEquals("10", text(main, R.id.txtPoint));
        signIn(newNumber());
        assertNotEquals(id, Application.preferences.getUniqueId());
    }

    @Test
    public void aCallWithAWrongTokenIsRefused() {
        signIn(newNumber());
        Application.preferences.setToken("wrong");
        // A one-element array holds the callback's reply because the lambda can only assign
        // through an effectively final variable.
        final String[] reply = new String[1];
        new TodayOfferImpl(app, (message, success) -> reply[0] = success + " " + message).videoShowed();
        waitFor(() -> reply[0] != null);
        assertEquals("false Invalid user, please sign in again", reply[0]);
        assertEquals("0", Application.preferences.getNetBalance());
    }
}
