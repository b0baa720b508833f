/*
 * Tests the sign-in screen: a ten-digit number opens the home screen and is stored, while an empty
 * or shorter number, or no network, leaves the user on the screen with a message.
 */
package com.galtevel.money_account;

import android.content.Intent;
import android.widget.EditText;

import com.galtevel.money_account.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestSupport {

    /**
     * Builds a fresh sign-in screen, types the number and presses sign in; callers then read the
     * toast, dialog or started Intent.
     */
    private LoginActivity signInWith(String number) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login)).setText(number);
        click(login, R.id.sign_in_button);
        return login;
    }

    @Test
    public void aTenDigitNumberOpensTheHomeScreen() {
        LoginActivity login = signInWith("9876543210");
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("9876543210", Application.preferences.getLogin_MBnumber());
    }

    @Test
    public void anEmptyOrShortNumberOrNoNetworkStaysWithAMessage() {
        LoginActivity login = signInWith("");
        assertEquals("please enter mobile number", latestToast());
        // Nine digits, one short of ten.
        login = signInWith("987654321");
        assertEquals("Please Enter 10 digit Mobile Number", latestToast());
        assertNull(nextStarted(login));
        // Offline, a valid number gets the connection dialog instead of a toast, and nothing
        // starts.
        goOffline();
        login = signInWith("9876543210");
        assertEquals(app.getString(R.string.check_connection), dialogMessage());
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());
    }
}
