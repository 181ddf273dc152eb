/*
 * Robolectric tests that drive the banking screens by clicks and check what the screens show and
 * which intents they start. The data comes from the bundled database through the real
 * BankRepository, so the expected names, counts and numbers are those rows. Small helpers find
 * list rows after layout, click and then drain the main looper, and read the next started intent.
 * Reading that intent consumes it, so each check sees the newest start. bankList and bankMenu
 * rebuild the route a user takes: the list first, then a tapped row.
 */
package com.sylavio.social.videodownloder;

import static com.sylavio.social.videodownloder.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.BankBalance.Fan_USSDActivity;
import com.sylavio.social.videodownloder.BankBalance.FunIns_BankMenuActivity;
import com.sylavio.social.videodownloder.BankBalance.FunIns_MainActivity;
import com.sylavio.social.videodownloder.BankBalance.FunIns_SMS_BankingActivity;
import com.sylavio.social.videodownloder.BankBalance.FunIns__HolidayActivity;
import com.sylavio.social.videodownloder.BankBalance.Fun_BankBalanceActivity;
import com.sylavio.social.videodownloder.BankBalance.Fun_SMSActivity;
import com.sylavio.social.videodownloder.BankBalance.Fun_SendMoneyActivity;
import com.sylavio.social.videodownloder.BankBalance.Fun_StateActivity;
import com.sylavio.social.videodownloder.BankBalance.Fun_USSDMenuActivity;
import com.sylavio.social.videodownloder.item.BankRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The bank list, a bank's menu and its screens, USSD, SMS banking, states and holidays. */
@RunWith(RobolectricTestRunner.class)
public class BankScreensTest {
    // banks in the list's order (by name)
    private static final int CANARA = 2, PNB = 6, SBI = 7;

    /**
     * The running application, used to open the same database and default preferences that the
     * screens use.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test. The favourite, switch and USSD checks assume each test begins
        // from the same state, not from what an earlier test stored.
        TestSupport.freshStart();
    }

    private static void idle() {
        // Runs every task posted to the main looper, so work that a click schedules is finished
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Activity a, int position) {
        // findViewHolderForAdapterPosition returns a holder only for a row that is laid out, so a
        // position outside the measured rows gives null and the itemView access throws
        // NullPointerException.
        return TestSupport.laidOut(a, R.id.my_List_view).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity a) {
        // Counts the adapter's items rather than the visible rows, so the count covers the whole
        // filtered or favourites list.
        return TestSupport.laidOut(a, R.id.my_List_view).getAdapter().getItemCount();
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static int heart(View row) {
        // getCreatedFromResId gives the drawable's resource id, which the tests compare with
        // heart_select or heart_unselect.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_bookmark)).getDrawable()).getCreatedFromResId();
    }

    private static void click(View v) {
        // Idles after the click so that posted updates, such as adapter refreshes, have already
        // applied.
        v.performClick();
        idle();
    }

    private static void tapRow(Activity a, int position) {
        // The click target is card_view inside the row, not the row's root view.
        click(row(a, position).findViewById(R.id.card_view));
    }

    private static void tapHeart(Activity a, int position) {
        click(row(a, position).findViewById(R.id.iv_bookmark));
    }

    /** Presses the positive button of the latest (call) dialog. */
    private static void yes() {
        // Assumes the call dialog is the latest one opened; pressing its positive button is what
        // starts the dial intent.
        TestSupport.pressYes(ShadowDialog.getLatestDialog());
    }

    private static Intent started(Activity a) {
        // Reading the next started intent also removes it.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertDial(Activity a, String uri) {
        Intent dial = started(a);
        // ACTION_DIAL only fills in the dialer, so no CALL_PHONE permission is involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(uri, dial.getData().toString());
    }

    /** The bank list as the bank hub starts it: a plain intent. */
    private static FunIns_MainActivity bankList() {
        return Robolectric.buildActivity(FunIns_MainActivity.class).setup().get();
    }

    /** Taps a bank's row in the list, as the user reaches its menu. */
    private static FunIns_BankMenuActivity bankMenu(int position) {
        // Goes through the list, so the menu gets the same extras a real tap sends.
        FunIns_MainActivity main = bankList();
        tapRow(main, position);
        return TestSupport.next(main, FunIns_BankMenuActivity.class);
    }

    @Test
    public void listShowsAllBanksAndGridOfMenuBanksOpensTheirMenu() {
        FunIns_MainActivity main = bankList();
        // Eight banks in name order: Axis Bank first and State Bank of India last, at index 7.
        assertEquals(8, rows(main));
        assertEquals("Axis Bank", title(row(main, 0)));
        assertEquals("State Bank of India", title(row(main, SBI)));

        RecyclerView grid = TestSupport.laidOut(main, R.id.my_List_view1);
        // The grid has five columns and five menu banks in id order, so its first cell is SBI and
        // its fifth opens the Punjab National Bank menu.
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("SBI", title(grid.findViewHolderForAdapterPosition(0).itemView));
        click(grid.findViewHolderForAdapterPosition(4).itemView);
        FunIns_BankMenuActivity menu = TestSupport.next(main, FunIns_BankMenuActivity.class);
        assertEquals("Punjab National Bank", text(menu, R.id.main_text));
    }

    @Test
    public void heartMarksOwnRowAndSwitchShowsFavouritesKeptAcrossRestart() {
        FunIns_MainActivity main = bankList();
        // Only Canara's heart changes. Its neighbours at positions 1 and 3 stay unselected, which
        // shows the click reached its own row.
        tapHeart(main, CANARA);
        assertEquals(R.drawable.heart_select, heart(row(main, CANARA)));
        assertEquals(R.drawable.heart_unselect, heart(row(main, CANARA - 1)));
        assertEquals(R.drawable.heart_unselect, heart(row(main, CANARA + 1)));

        // Turning the switch on shows favourites only and stores FLAG in the default preferences.
        click(main.findViewById(R.id.switch_layout));
        assertEquals(1, rows(main));
        assertEquals("Canara Bank", title(row(main, 0)));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("FLAG", false));

        // A new list reads FLAG back, starts with the switch on and shows only Canara.
        FunIns_MainActivity again = bankList();
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch_layout)).isChecked());
        assertEquals(1, rows(again));
        assertEquals(R.drawable.heart_select, heart(row(again, 0)));
        EditText search = again.findViewById(R.id.bank_etSearch);
        // Typing a search and then clearing it must return to the favourites, not to all eight
        // banks.
        search.setText("canara");
        search.setText("");
        assertEquals("a cleared search shows the favourites again", 1, rows(again));

        // Unmarking clears the mark in the database and empties the favourites view. The view
        // stays in favourites mode until the switch is turned off, and then all eight banks return
        // with Canara unmarked.
        tapHeart(again, 0);
        assertEquals(0, new BankRepository(app).getFavoriteBanks().size());
        assertEquals("the favourites view stays on favourites", 0, rows(again));
        click(again.findViewById(R.id.switch_layout));
        assertEquals(8, rows(again));
        assertEquals(R.drawable.heart_unselect, heart(row(again, CANARA)));
    }

    @Test
    public void searchMatchesNameOrShortNameAndNoMatchEmptiesTheList() {
        FunIns_MainActivity main = bankList();
        EditText search = main.findViewById(R.id.bank_etSearch);
        // The search also matches the short name and ignores case: sbi finds only State Bank of
        // India, whose full name does not contain those letters in a row.
        search.setText("sbi");
        assertEquals(1, rows(main));
        assertEquals("State Bank of India", title(row(main, 0)));

        search.setText("");
        assertEquals(8, rows(main));
        // An empty search shows all eight banks; a search with no match shows none.
        search.setText("xyz");
        assertEquals(0, rows(main));

        search.setText("canara");
        assertEquals(1, rows(main));
        // The tap uses the filtered position 0, and the menu intent carries Canara's full name and
        // its internet banking address.
        tapRow(main, 0);
        Intent menu = started(main);
        assertEquals(FunIns_BankMenuActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("Canara Bank", menu.getStringExtra("BANK_NAME"));
        assertEquals("https://canarabank.com", menu.getStringExtra("INTERNET_BANKING"));
    }

    @Test
    public void bankMenuOpensBalanceAndSearchesNearbyAndShares() {
        FunIns_BankMenuActivity menu = bankMenu(SBI);
        assertEquals("State Bank of India", text(menu, R.id.main_text));

        click(menu.findViewById(R.id.card_bankBalance));
        Fun_BankBalanceActivity balance = TestSupport.next(menu, Fun_BankBalanceActivity.class);
        assertEquals("State Bank of India", text(balance, R.id.main_text));
        // The three lines hold the balance, statement and customer-care numbers from SBI's row.
        assertEquals("09223766666", text(balance, R.id.tvTitle1));
        assertEquals("09223866666", text(balance, R.id.tvTitle2));
        assertEquals("18001234", text(balance, R.id.tvTitle3));
        assertEquals(View.VISIBLE, balance.findViewById(R.id.ibcall2).getVisibility());

        click(menu.findViewById(R.id.layout_nearAtm));
        Intent atm = started(menu);
        // The maps query is the bank name with spaces encoded as %20, followed by ATM, and it
        // targets the Google Maps package. The nearby-bank search uses BANK instead of ATM.
        assertEquals("geo:0,0?q=State%20Bank%20of%20India%20ATM", atm.getData().toString());
        assertEquals("com.google.android.apps.maps", atm.getPackage());
        click(menu.findViewById(R.id.layout_nearBank));
        assertEquals("geo:0,0?q=State%20Bank%20of%20India%20BANK", started(menu).getData().toString());

        click(menu.findViewById(R.id.share_epf));
        Intent share = started(menu);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the app's own package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
    }

    @Test
    public void internetBankingConfirmsWhenOnlineAndWarnsWhenOffline() {
        FunIns_BankMenuActivity menu = bankMenu(SBI);
        // While online, the first tap shows a confirm dialog; Yes opens the bank's internet
        // banking address and closes the dialog.
        click(menu.findViewById(R.id.card_InternetBanking));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.txtYes));
        Intent open = started(menu);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.onlinesbi.sbi", open.getData().toString());
        assertFalse(confirm.isShowing());

        // While offline, a message dialog appears instead and no intent is started.
        TestSupport.goOffline();
        click(menu.findViewById(R.id.card_InternetBanking));
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertTrue(((TextView) offline.findViewById(android.R.id.message)).getText().toString()
                .contains("not connected to the internet"));
        assertNull(started(menu));
    }

    @Test
    public void balanceScreenDialsItsNumbersWithoutCallPermission() {
        FunIns_BankMenuActivity menu = bankMenu(SBI);
        click(menu.findViewById(R.id.card_bankBalance));
        Fun_BankBalanceActivity balance = TestSupport.next(menu, Fun_BankBalanceActivity.class);

        // Each call button opens a confirm dialog, and Yes dials the number on that line.
        click(balance.findViewById(R.id.ibcall1));
        yes();
        assertDial(balance, "tel:09223766666");
        click(balance.findViewById(R.id.ibcall2));
        yes();
        assertDial(balance, "tel:09223866666");
        click(balance.findViewById(R.id.ibcall3));
        yes();
        assertDial(balance, "tel:18001234");
    }

    @Test
    public void statementThatIsNotANumberHidesItsCallButton() {
        FunIns_BankMenuActivity menu = bankMenu(PNB);
        click(menu.findViewById(R.id.card_bankBalance));
        Fun_BankBalanceActivity balance = TestSupport.next(menu, Fun_BankBalanceActivity.class);
        // PNB's statement is the text Not Available, so its call button is GONE while the
        // customer-care button stays visible.
        assertEquals("Not Available", text(balance, R.id.tvTitle2));
        assertEquals(View.GONE, balance.findViewById(R.id.ibcall2).getVisibility());
        assertEquals(View.VISIBLE, balance.findViewById(R.id.ibcall3).getVisibility());
    }

    @Test
    public void ussdSetupIsStoredSoBankMenuGoesStraightToUssdMenu() {
        FunIns_BankMenuActivity menu = bankMenu(SBI);
        click(menu.findViewById(R.id.card_bankUSSD));
        Fan_USSDActivity setup = TestSupport.next(menu, Fan_USSDActivity.class);

        click(setup.findViewById(R.id.layoutCall));
        // A # in a tel URI is encoded as %23.
        assertDial(setup, "tel:*99%23");
        // Confirming the setup stores it, so the second tap on USSD in the bank menu opens the
        // USSD menu directly.
        click(setup.findViewById(R.id.btnAlrady));
        TestSupport.next(setup, Fun_USSDMenuActivity.class);

        click(menu.findViewById(R.id.card_bankUSSD));
        TestSupport.next(menu, Fun_USSDMenuActivity.class);
    }

    @Test
    public void ussdMenuDialsCodesAndOpensItsThreeSubMenus() {
        FunIns_BankMenuActivity menu = bankMenu(SBI);
        click(menu.findViewById(R.id.card_bankUSSD));
        Fan_USSDActivity setup = TestSupport.next(menu, Fan_USSDActivity.class);
        click(setup.findViewById(R.id.btnAlrady));
        Fun_USSDMenuActivity ussd = TestSupport.next(setup, Fun_USSDMenuActivity.class);

        click(ussd.findViewById(R.id.card_Balance));
        // The balance card dials its code at once, with no confirm dialog.
        assertDial(ussd, "tel:*99*3%23");

        click(ussd.findViewById(R.id.card_SendMoney));
        Fun_SendMoneyActivity send = TestSupport.next(ussd, Fun_SendMoneyActivity.class);
        assertEquals("Send Money", text(send, R.id.main_text));
        // Send Money has five options. Position 3 is option 4, so its code ends in *4, after the
        // menu's own *1.
        assertEquals(5, rows(send));
        assertEquals("4. to IFSC, Account No.", title(row(send, 3)));
        tapRow(send, 3);
        yes();
        assertDial(send, "tel:*99*1*4%23");

        click(ussd.findViewById(R.id.card_Profile));
        Fun_SendMoneyActivity profile = TestSupport.next(ussd, Fun_SendMoneyActivity.class);
        assertEquals("My Profile", text(profile, R.id.main_text));
        // My Profile lists four options.
        assertEquals(4, rows(profile));

        click(ussd.findViewById(R.id.card_Pin));
        Fun_SendMoneyActivity pin = TestSupport.next(ussd, Fun_SendMoneyActivity.class);
        assertEquals("UPI Pin", text(pin, R.id.main_text));
        assertEquals(2, rows(pin));
        // UPI Pin has two options; position 1 is option 2 under menu 7.
        tapRow(pin, 1);
        yes();
        assertDial(pin, "tel:*99*7*2%23");
    }

    @Test
    public void smsBankingListsTheBanksEntriesAndComposeNeedsText() {
        FunIns_BankMenuActivity menu = bankMenu(SBI);
        click(menu.findViewById(R.id.card_bankSMS));
        FunIns_SMS_BankingActivity list = TestSupport.next(menu, FunIns_SMS_BankingActivity.class);
        assertEquals("State Bank of India", text(list, R.id.main_text));
        // SBI has three SMS banking entries, and the second is Balance Enquiry.
        assertEquals(3, rows(list));
        assertEquals("Balance Enquiry", title(row(list, 1)));

        tapRow(list, 1);
        Fun_SMSActivity sms = TestSupport.next(list, Fun_SMSActivity.class);
        EditText message = sms.findViewById(R.id.etMassage);
        // The compose screen is prefilled with the entry's message, and the info text starts with
        // Send followed by that message.
        assertEquals("BAL", message.getText().toString());
        assertTrue(text(sms, R.id.tvInfo).startsWith("Send BAL"));
        click(sms.findViewById(R.id.btnSend));
        Intent send = started(sms);
        // Sending starts ACTION_SENDTO to the entry's number, with the text in sms_body.
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("smsto:09223766666", send.getData().toString());
        assertEquals("BAL", send.getStringExtra("sms_body"));

        // With the message cleared, Send only shows a toast and starts nothing.
        message.setText("");
        click(sms.findViewById(R.id.btnSend));
        assertEquals("Enter Text Message.", ShadowToast.getTextOfLatestToast());
        assertNull(started(sms));
    }

    @Test
    public void stateHeartTogglesItsOwnRowAndRowOpensItsHolidays() {
        Fun_StateActivity states = Robolectric.buildActivity(Fun_StateActivity.class).setup().get();
        // Five states in name order, with Karnataka second.
        assertEquals(5, rows(states));
        assertEquals("Karnataka", title(row(states, 1)));

        tapHeart(states, 1);
        assertEquals(R.drawable.heart_select, heart(row(states, 1)));
        assertEquals(R.drawable.heart_unselect, heart(row(states, 0)));
        // getAllStates uses the same name order, so index 1 of the database list is the same state
        // as row 1.
        assertEquals(1, new BankRepository(app).getAllStates().get(1).stateFavorite);
        tapHeart(states, 1);
        assertEquals(R.drawable.heart_unselect, heart(row(states, 1)));
        assertEquals(0, new BankRepository(app).getAllStates().get(1).stateFavorite);

        tapRow(states, 1);
        FunIns__HolidayActivity holidays = TestSupport.next(states, FunIns__HolidayActivity.class);
        assertEquals("Karnataka", text(holidays, R.id.state_name));
        // Karnataka has six holidays in id order; the fifth holds its date and name on one line.
        assertEquals(6, rows(holidays));
        assertEquals("1 November - Kannada Rajyotsava", title(row(holidays, 4)));
    }
}
