/*
 * Tests MainActivity's home screen: switching between its Task, Gift Voucher, More Apps and Invite
 * sections and the back stack over them. It also covers the permission request on first start, the
 * drawer, the task banner fragment, logout and the settings screen that repeats the drawer's
 * items. Most checks click a view and then read the Intent the click started through nextStarted,
 * comparing its component class, data string or shared text. assertSection is the shared check for
 * which section is showing, and assertOpens for which screen a click started.
 */
package com.galtevel.money_account;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.money_account.activity.ColorQuizActivity;
import com.galtevel.money_account.activity.CreaditHistoyActivity;
import com.galtevel.money_account.activity.FriendListActivity;
import com.galtevel.money_account.activity.GiftcardHistoryActivity;
import com.galtevel.money_account.activity.GiftvoucherReedem;
import com.galtevel.money_account.activity.InputParentCodeActivity;
import com.galtevel.money_account.activity.InvieAndEarnActivity;
import com.galtevel.money_account.activity.LoginActivity;
import com.galtevel.money_account.activity.SettingActivity;
import com.galtevel.money_account.activity.ShowFeedbackActivity;
import com.galtevel.money_account.activity.SupportUsActivity;
import com.galtevel.money_account.activity.TodayOfferActivi;
import com.galtevel.money_account.fragment.TaskBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen: its four sections, the drawer, the task banner's items and the settings.
 */
public class HomeTest extends AppTestSupport {

    /**
     * A section counts as showing when the app bar has its title and only its own label is drawn
     * in colorBlue, the other three in colorPrimary.
     */
    private void assertSection(MainActivity main, String title, int blueLabel) {
        assertEquals(title, text(main, R.id.txtAppbar));
        for (int label : new int[]{R.id.txtTask, R.id.txtGiftWouchar, R.id.txtMOreApps, R.id.txtinvite}) {
            int colour = label == blueLabel ? R.color.colorBlue : R.color.colorPrimary;
            assertEquals(ContextCompat.getColor(main, colour), ((TextView) main.findViewById(label)).getCurrentTextColor());
        }
    }

    private static void assertOpens(MainActivity activity, Class<?> screen) {
        // nextStarted must return an Intent here; a click that started nothing fails on the null.
        assertEquals(screen.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void sectionsSetTitleAndColoursAndBackReturnsToTheOneBefore() {
        MainActivity main = signIn(newNumber());
        assertSection(main, "Task", R.id.txtTask);
        click(main, R.id.layoutGiftVouchar);
        assertSection(main, "Gift Voucher", R.id.txtGiftWouchar);
        click(main, R.id.layout_moreappmain);
        assertSection(main, "More Apps", R.id.txtMOreApps);
        click(main, R.id.layout_invite);
        assertSection(main, "Invite", R.id.txtinvite);

        // Back walks the sections in reverse order: from Invite to More Apps, then to Gift
        // Voucher.
        main.onBackPressed();
        assertSection(main, "More Apps", R.id.txtMOreApps);
        main.onBackPressed();
        assertSection(main, "Gift Voucher", R.id.txtGiftWouchar);
        // Choosing Task directly and then pressing back finishes the activity instead of returning
        // to Gift Voucher.
        click(main, R.id.layout_taskmain);
        assertSection(main, "Task", R.id.txtTask);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutThePhoneStatePermissionHomeAsksForItAndSetsUpOnceGiven() {
        String[] phoneState = {Manifest.permission.READ_PHONE_STATE};
        // Denying the permission and clearing the uniqueId makes the fresh MainActivity ask for
        // READ_PHONE_STATE during setup.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(phoneState);
        Application.preferences.setLogin_MBnumber(newNumber());
        Application.preferences.setUniqueId("");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertArrayEquals(phoneState, shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(phoneState);
        // Robolectric does not answer the request by itself, so the test grants the permission and
        // calls the callback with the granted result; idle() lets the work it starts run.
        controller.get().onRequestPermissionsResult(1, phoneState, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertSection(controller.get(), "Task", R.id.txtTask);
        // The uniqueId, cleared before setup, is filled in once setup carries on after the grant.
        waitFor(() -> !Application.preferences.getUniqueId().isEmpty());
    }

    @Test
    public void drawerRowsAndItemsOpenTheirScreens() {
        MainActivity main = signIn(newNumber());
        String link = Application.preferences.getAppUpdateLink();
        ListView slideList = (ListView) main.findViewById(R.id.slideList);
        ListAdapter rows = slideList.getAdapter();
        // Six rows, each with a label and an icon; clicking each in turn records the Intent it
        // started, in row order.
        assertEquals(6, rows.getCount());
        String[] labels = {"GiftVoucher History", "Friend List", "Rate Us", "Support", "Rise Ticket", "Share"};
        Intent[] started = new Intent[6];
        for (int i = 0; i < 6; i++) {
            View row = rows.getView(i, null, slideList);
            assertEquals(labels[i], text(row, R.id.txtName));
            assertNotNull(((ImageView) row.findViewById(R.id.imgSlideVide)).getDrawable());
            slideList.performItemClick(row, i, i);
            started[i] = nextStarted(main);
        }
        assertEquals(GiftcardHistoryActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(FriendListActivity.class.getName(), started[1].getComponent().getClassName());
        // Rate Us opens the app update link as data, not a named screen.
        assertEquals(link, started[2].getDataString());
        assertEquals(SupportUsActivity.class.getName(), started[3].getComponent().getClassName());
        assertEquals(ShowFeedbackActivity.class.getName(), started[4].getComponent().getClassName());
        assertEquals(TaskBanner.SendMessageFriedn + link, sharedText(started[5]));
        assertTrue(TaskBanner.SendMessageFriedn.contains(Application.preferences.getUserInvitationCode()));

        // Layout items found in the main window reach the same destinations, plus credit history
        // and WhatsApp support.
        click(main, R.id.layout_gifthistory);
        assertOpens(main, GiftcardHistoryActivity.class);
        click(main, R.id.layout_friendlist);
        assertOpens(main, FriendListActivity.class);
        click(main, R.id.layout_credit);
        assertOpens(main, CreaditHistoyActivity.class);
        click(main, R.id.layout_support);
        assertOpens(main, SupportUsActivity.class);
        click(main, R.id.layout_ticket);
        assertOpens(main, ShowFeedbackActivity.class);
        click(main, R.id.layout_rate);
        assertEquals(link, nextStarted(main).getDataString());
        click(main, R.id.layout_share);
        assertEquals(TaskBanner.SendMessageFriedn + link, sharedText(nextStarted(main)));
        click(main, R.id.layout_wapsupport);
        // WhatsApp support starts a chooser; the Intent inside its EXTRA_INTENT names the support
        // number and the com.whatsapp package.
        Intent whatsApp = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("smsto:910000000001", whatsApp.getDataString());
        assertEquals("com.whatsapp", whatsApp.getPackage());
    }

    @Test
    public void logoutAsksAndYesOpensSignInWithTheNumberCleared() {
        MainActivity main = signIn(newNumber());
        click(main, R.id.layout_logout);
        assertEquals(main.getString(R.string.r_u_sure_logout), dialogMessage());
        // No closes the confirmation dialog and keeps the user on the home screen.
        latestDialog().findViewById(R.id.txtNo).performClick();
        assertFalse(latestDialog().isShowing());
        assertFalse(main.isFinishing());

        click(main, R.id.layout_logout);
        // Confirming opens sign-in, finishes home and clears the stored number.
        clickDialogOk();
        assertOpens(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", Application.preferences.getLogin_MBnumber());
    }

    @Test
    public void moreAppsOpensTheStorePageAndInviteLeadsToBothInviteScreens() {
        MainActivity main = signIn(newNumber());
        // Both the More Apps section item and the txtMoreApps view open the more_apps_link page.
        click(main, R.id.layout_moreappmain);
        assertEquals(main.getString(R.string.more_apps_link), nextStarted(main).getDataString());
        click(main, R.id.txtMoreApps);
        assertEquals(main.getString(R.string.more_apps_link), nextStarted(main).getDataString());
        click(main, R.id.layout_invite);
        // Inside the Invite section, two items lead to the invite-and-earn screen and the
        // friend-code screen.
        click(main, R.id.layout_invite_earn);
        assertOpens(main, InvieAndEarnActivity.class);
        click(main, R.id.layout_verify_earn);
        assertOpens(main, InputParentCodeActivity.class);
    }

    @Test
    public void taskBannerItemsOpenTheirScreens() {
        MainActivity main = signIn(newNumber());
        // The banner is a fragment added under the tag TaskBanner, and its point count reads 0 for
        // a new user.
        View banner = main.getSupportFragmentManager().findFragmentByTag("TaskBanner").getView();
        assertEquals("0", text(banner, R.id.txtpoint));
        int[] items = {R.id.layout_task, R.id.layout_setting, R.id.layout_gifthistory, R.id.layout_reedem,
                R.id.layout_chess, R.id.layout_credit};
        Class<?>[] screens = {TodayOfferActivi.class, SettingActivity.class, GiftcardHistoryActivity.class,
                GiftvoucherReedem.class, ColorQuizActivity.class, CreaditHistoyActivity.class};
        // Each item's click must be handled, and idle() runs the posted work before the started
        // screen is checked.
        for (int i = 0; i < items.length; i++) {
            assertTrue(banner.findViewById(items[i]).performClick());
            idle();
            assertOpens(main, screens[i]);
        }
        assertTrue(banner.findViewById(R.id.layout_youtube).performClick());
        assertEquals(main.getString(R.string.youtube_channel_link), nextStarted(main).getDataString());
        idle();
        // This banner item switches the home screen's section instead of starting a screen.
        assertTrue(banner.findViewById(R.id.layout_moreapp).performClick());
        idle();
        assertSection(main, "More Apps", R.id.txtMOreApps);
    }

    @Test
    public void settingsShowTheUserAndActLikeTheDrawer() {
        String number = newNumber();
        MainActivity main = signIn(number);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        // Settings shows the phone number, the uniqueId as the name, a zero balance and the
        // WhatsApp support number.
        assertEquals(number, text(settings, R.id.textEmail));
        assertEquals(Application.preferences.getUniqueId(), text(settings, R.id.txtName));
        assertEquals("0", text(settings, R.id.txtPoint1));
        assertEquals("910000000001", text(settings, R.id.txt_wap));
        String link = Application.preferences.getAppUpdateLink();

        click(settings, R.id.layout_support);
        assertEquals(SupportUsActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        click(settings, R.id.layout_friendlist);
        assertEquals(FriendListActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        click(settings, R.id.layout_ticket);
        assertEquals(ShowFeedbackActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        click(settings, R.id.layout_rate);
        assertEquals(link, nextStarted(settings).getDataString());
        click(settings, R.id.layout_share);
        assertEquals(TaskBanner.SendMessageFriedn + link, sharedText(nextStarted(settings)));
        click(settings, R.id.layout_wapsupport);
        assertEquals("smsto:910000000001",
                nextStarted(settings).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());

        // Logging out from settings finishes both settings and the home activity behind it.
        click(settings, R.id.layout_logout);
        clickDialogOk();
        assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals("", Application.preferences.getLogin_MBnumber());
    }
}
