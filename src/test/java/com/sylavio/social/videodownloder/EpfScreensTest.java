/*
 * Drives the bank hub, the EPF menus, the loan guide and the nearby-search screen under
 * Robolectric, and checks which screen, intent, toast or dialog each tap leads to. Each test
 * starts from the static state that TestSupport.freshStart resets. It builds a screen with start,
 * acts through click or tapTile, and then reads what the screen queued with
 * getNextStartedActivity, which hands back each started intent once and then null. A screen
 * reached from another is built from the captured intent with TestSupport.next, so it reads the
 * same extras Android would pass it. Posted delays are stepped over with TestSupport.idleFor,
 * while the slider's Timer needs real sleeping because it runs on its own thread.
 */
package com.sylavio.social.videodownloder;

import static com.sylavio.social.videodownloder.TestSupport.pressYes;
import static com.sylavio.social.videodownloder.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sylavio.social.videodownloder.BankBalance.FunIns_BankMainActivity;
import com.sylavio.social.videodownloder.BankBalance.FunIns_MainActivity;
import com.sylavio.social.videodownloder.BankBalance.Fun_StateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The hub, the EPF screens, the loan guide, nearby search and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class EpfScreensTest {
    /**
     * Several tests compare this text exactly against the latest toast, so any change in the
     * screens' wording has to be made here too.
     */
    private static final String OFFLINE = "Please Check Your Internet Connection.....";

    @Before
    public void setUp() {
        // Activities here share state through statics such as the AppData lists and the stored ad
        // keys, so every test begins from the values a new process would have.
        TestSupport.freshStart();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup runs the activity through create, start, resume and visible, and returns the live
        // instance. No intent is given, so any extras the screen reads are absent.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void click(Activity activity, int id) {
        // A missing id gives null here and throws NullPointerException. Idling afterwards means
        // handlers or dialogs that the click posts have already run by the time the test checks.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String storedName() {
        // Tiles save the title they were tapped for under the key name in MyPref. This returns
        // null when nothing was stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .getString("name", null);
    }

    private static String string(String name) {
        Context app = RuntimeEnvironment.getApplication();
        // The string is found by its name so that loops can build names such as home_title1. For
        // an unknown name getIdentifier gives 0, and getString then throws
        // Resources.NotFoundException.
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    /** Taps a grid tile as a finger would: down and up at its centre, then lets the 510 ms delay pass. */
    private static void tapTile(Activity activity, int position) {
        // The grid is laid out first because findViewHolderForAdapterPosition returns null for
        // rows that have not been laid out.
        RecyclerView grid = TestSupport.laidOut(activity, R.id.bs_button_list);
        View tile = grid.findViewHolderForAdapterPosition(position).itemView;
        // Left and top are relative to the grid, so the point is in the grid's own coordinates: a
        // 540-wide tile at left 0 gives x = 270.
        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events go through the grid's dispatchTouchEvent, so anything the grid intercepts
        // sees the same gesture a finger makes. The 50 ms gap is far below a long-press timeout,
        // so it counts as a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // 600 ms covers the 510 ms delay with room to spare. A tile with a longer delay needs more
        // idling afterwards.
        TestSupport.idleFor(600);
    }

    /** The hub's slider update that its Timer posted to the main looper, if it is queued. */
    private static Runnable queuedSliderUpdate(FunIns_BankMainActivity hub) {
        // Walks the main looper's MessageQueue as a linked list, from its private mMessages head
        // along each message's next field. Reflection is used because the queue has no public way
        // to list pending messages.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            Runnable r = m.getCallback();
            // A match is a callback declared inside the hub class whose captured outer instance,
            // the synthetic this$0 field, is this hub. Callbacks of other classes or of another
            // hub are skipped.
            if (r != null && r.getClass().getEnclosingClass() == FunIns_BankMainActivity.class
                    && ReflectionHelpers.getField(r, "this$0") == hub) {
                return r;
            }
        }
        // Null between ticks, when nothing from the hub is waiting.
        return null;
    }

    @Test
    public void sliderMovesOnByItselfThroughEverySlide() throws Exception {
        // The activity is built without a controller, so the hub is never destroyed here and its
        // Timer keeps running for the rest of the test.
        FunIns_BankMainActivity hub = start(FunIns_BankMainActivity.class);
        ViewPager pager = hub.findViewById(R.id.LastRandomimagepager);
        Runnable update = null;
        // The Timer ticks in real time every 5 s; the second tick shows slide 1.
        for (int i = 0; i < 300 && pager.getCurrentItem() == 0; i++) {
            Thread.sleep(50);
            // The queue is read before idling, because idle runs the message and takes it off the
            // queue. The last callback seen is kept.
            Runnable queued = queuedSliderUpdate(hub);
            update = queued != null ? queued : update;
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The check is for exactly 1, not merely a nonzero slide, so one tick must advance the
        // pager by one slide.
        assertEquals(1, pager.getCurrentItem());
        // If the tick that moved the pager was never caught in the queue, this waits up to 150 ×
        // 50 ms = 7.5 s for the next one to be posted.
        for (int i = 0; i < 150 && update == null; i++) {
            Thread.sleep(50);
            update = queuedSliderUpdate(hub);
        }

        // The following ticks, without waiting for them: a full round shows every slide.
        Set<Integer> shown = new HashSet<>();
        // Six runs of the same callback must visit all six slides, so it has to wrap from the last
        // slide to the first. For example, if each run moves on by one from slide 1, the runs give
        // 2, 3, 4, 5, 0, 1.
        for (int i = 0; i < 6; i++) {
            // Called directly on the test thread, which Robolectric treats as the main thread, so
            // touching the pager here is allowed.
            update.run();
            shown.add(pager.getCurrentItem());
        }
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3, 4, 5)), shown);
    }

    @Test
    public void closingTheHubEndsItsSliderTimer() throws Exception {
        Set<Thread> timers = new HashSet<>();
        // Live threads are recorded before the hub exists, so only Timer threads that the hub
        // creates are counted.
        Set<Thread> earlier = Thread.getAllStackTraces().keySet();
        ActivityController<FunIns_BankMainActivity> hub = Robolectric.buildActivity(FunIns_BankMainActivity.class).setup();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names its thread Timer- followed by a serial number by default. That
            // is how the hub's timer is picked out.
            if (t.getName().startsWith("Timer-") && !earlier.contains(t)) {
                timers.add(t);
            }
        }
        // Exactly one, so a hub that starts no Timer, or a second one, fails here.
        assertEquals(1, timers.size());
        hub.destroy();
        Thread timer = timers.iterator().next();
        // join waits at most 2 s and returns either way, so isAlive decides the outcome. The
        // thread ends only once its Timer is cancelled.
        timer.join(2000);
        assertFalse(timer.isAlive());
    }

    @Test
    public void hubButtonsOpenTheirScreensAndEpfButtonsNeedTheNetwork() {
        FunIns_BankMainActivity hub = start(FunIns_BankMainActivity.class);
        // buttons and screens are parallel arrays: the button at index i must open the screen at
        // index i.
        int[] buttons = {R.id.layoutHoliday, R.id.layout_allbank, R.id.iv_loanguide, R.id.epfonline,
                R.id.epfservice, R.id.iv_nearbyme};
        Class<?>[] screens = {Fun_StateActivity.class, FunIns_MainActivity.class, Fun_Guide.class,
                Fun_HomeActivity.class, Fun_EpfOnlineActivity.class, NearByme_Act.class};
        for (int i = 0; i < buttons.length; i++) {
            click(hub, buttons[i]);
            // Popping each click's intent keeps the next round from seeing it.
            Intent next = shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }

        // Offline, the two EPF buttons only toast. The other four buttons are not tried again
        // offline.
        TestSupport.goOffline();
        click(hub, R.id.epfonline);
        click(hub, R.id.epfservice);
        // Two toasts in all means each offline click toasted once and none of the earlier online
        // clicks did.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        // Null means neither offline click queued an intent, because every earlier one has already
        // been popped.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void backAndBackArrowAskBeforeExitAndYesThanksThenCloses() {
        FunIns_BankMainActivity hub = start(FunIns_BankMainActivity.class);
        // Back does not finish the hub straight away; it opens the exit dialog, and No leaves the
        // hub open.
        hub.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(hub.isFinishing());

        // The back2 view shows the same kind of dialog, and getLatestDialog now returns the new
        // one.
        click(hub, R.id.back2);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_yes).performClick();
        assertFalse(dialog.isShowing());
        // Yes starts ThankYou, which is built here from the hub's intent and has finished itself
        // by 1.5 s of looper time.
        ThankYou thanks = TestSupport.next(hub, ThankYou.class);
        TestSupport.idleFor(1500);
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void homeTileStoresItsTitleAndTheLinkScreenOpensItsLink() {
        Fun_HomeActivity home = start(Fun_HomeActivity.class);
        // Twelve tiles, and tile 0 is the first one.
        assertEquals(12, home.recyclerView.getAdapter().getItemCount());
        tapTile(home, 0);
        assertEquals(string("home_title1"), storedName());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Fun_OpenLinkLayoutActivity.class.getName(), intent.getComponent().getClassName());
        String link = "https://passbook.epfindia.gov.in/MemberPassBook/Login.jsp";
        assertEquals(link, intent.getStringExtra("link"));

        // The link screen is built from the intent the home screen sent, so it shows the title and
        // detail that intent carries.
        Fun_OpenLinkLayoutActivity linkScreen = Robolectric.buildActivity(Fun_OpenLinkLayoutActivity.class, intent).setup().get();
        assertEquals(string("home_title1"), text(linkScreen, R.id.TVtitle));
        assertEquals(string("home_title1_detail"), text(linkScreen, R.id.TVdetile));
        // The click button asks first. Only Yes fires ACTION_VIEW for the link and then closes the
        // dialog.
        click(linkScreen, R.id.click);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtYes).performClick();
        Intent view = shadowOf(linkScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(link), view.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeTilesOpenTheirOwnScreensAndTrrnWaitsLonger() {
        Fun_HomeActivity home = start(Fun_HomeActivity.class);
        // Tile 3 waits longer than the 600 ms that tapTile idles, so nothing has started yet. 100
        // ms more, 700 in all, is enough.
        tapTile(home, 3);
        assertNull(shadowOf(home).getNextStartedActivity());
        TestSupport.idleFor(100);
        Intent trrn = shadowOf(home).getNextStartedActivity();
        assertEquals(string("home_title4_detail"), trrn.getStringExtra("detail"));
        assertTrue(trrn.getStringExtra("link").contains("Trrn"));

        // Tile 4 opens the claim screen. Tile 10 first stores its title and then opens the second
        // EPF online list.
        tapTile(home, 4);
        TestSupport.next(home, Fun_ClaimActivity.class);
        tapTile(home, 10);
        assertEquals(string("home_title11"), storedName());
        TestSupport.next(home, Fun_EPF_OnlineActivity2.class);
    }

    @Test
    public void missedCallSmsAndHelplineTilesReachDiallerAndSmsWithEpfValues() {
        // The permission is granted before any screen exists, so the call buttons behave as they
        // would once the user has allowed calls.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Fun_HomeActivity home = start(Fun_HomeActivity.class);

        tapTile(home, 5);
        Fun_BalanceCallActivity call = TestSupport.next(home, Fun_BalanceCallActivity.class);
        assertEquals("EPF Balance by Missed Call", text(call, R.id.main_text));
        assertEquals("011-22901406", text(call, R.id.tvTitle1));
        assertEquals("1800-118-005", text(call, R.id.tvTitle3));
        // The missed-call screen hides its second call button.
        assertEquals(View.GONE, call.findViewById(R.id.ibcall2).getVisibility());
        // Dialling goes through a confirm dialog, and only its positive button leads to
        // ACTION_DIAL with a tel: URI.
        click(call, R.id.ibcall1);
        pressYes(ShadowDialog.getLatestDialog());
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:011-22901406"), dial.getData());

        // Tile 9 opens the helpline, whose third button dials the same toll-free number the
        // missed-call screen shows.
        tapTile(home, 9);
        Fun_HelpLineActivity help = TestSupport.next(home, Fun_HelpLineActivity.class);
        assertEquals("EPF Helpline", text(help, R.id.main_text));
        click(help, R.id.ibcall3);
        pressYes(ShadowDialog.getLatestDialog());
        assertEquals(Uri.parse("tel:1800-118-005"), shadowOf(help).getNextStartedActivity().getData());

        // Tile 6 opens the SMS screen. It prefills the message and sends it with ACTION_SENDTO,
        // passing the same text as sms_body.
        tapTile(home, 6);
        Fun_BalanceSMSActivity sms = TestSupport.next(home, Fun_BalanceSMSActivity.class);
        assertEquals("EPFOHO UAN ENG", text(sms, R.id.etMassage));
        click(sms, R.id.btnSend);
        Intent send = shadowOf(sms).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals(Uri.parse("smsto:7738299899"), send.getData());
        assertEquals("EPFOHO UAN ENG", send.getStringExtra("sms_body"));
    }

    @Test
    public void claimOptionsStoreTheirTitleAndOpenTheirLinkAfterTheFade() {
        Fun_ClaimActivity claim = start(Fun_ClaimActivity.class);
        int[] options = {R.id.bs_11, R.id.bs_12, R.id.bs_13};
        String[] titles = {"Know Your Claim Status", "Member Claim Status", "Apply For EPF Claim"};
        String[] links = {"https://www.epfindia.gov.in/site_en/KYCS.php",
                "https://passbook.epfindia.gov.in/MemClaimStatusUAN/",
                "https://www.epfindia.gov.in/site_en/WhichClaimForm.php"};
        for (int i = 0; i < 3; i++) {
            // These options are plain views rather than grid tiles, so performClick is enough. 505
            // ms then covers the fade before the next screen opens.
            claim.findViewById(options[i]).performClick();
            TestSupport.idleFor(505);
            assertEquals(titles[i], storedName());
            Intent next = shadowOf(claim).getNextStartedActivity();
            assertEquals(Fun_OpenLinkLayoutActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(links[i], next.getStringExtra("link"));
            // Option i reads the resource numbered i + 1, so option 0 reads cliam_title1_detail.
            assertEquals(string("cliam_title" + (i + 1) + "_detail"), next.getStringExtra("detail"));
        }
    }

    @Test
    public void everyEpfOnlineTileStoresItsOwnTitleAndDetail() {
        Fun_EPF_OnlineActivity2 online = start(Fun_EPF_OnlineActivity2.class);
        // menuItems is a static list on the screen. Tile i must use the resources numbered i + 1;
        // for example, tile 12 uses epf_online_title13.
        assertEquals(13, Fun_EPF_OnlineActivity2.menuItems.size());
        for (int i = 0; i < 13; i++) {
            tapTile(online, i);
            assertEquals(string("epf_online_title" + (i + 1)), storedName());
            Intent next = shadowOf(online).getNextStartedActivity();
            assertEquals(string("epf_online_title" + (i + 1) + "_detail"), next.getStringExtra("detail"));
            // Only the scheme of each link is checked.
            assertTrue(next.getStringExtra("link").startsWith("https://"));
        }
    }

    @Test
    public void serviceCardShowsItsDetailAndItsWebButtonOpensTheUrlOnlyOnline() {
        Fun_EpfOnlineActivity services = start(Fun_EpfOnlineActivity.class);
        click(services, R.id.bs_Registration);
        Fun_EpfDetailActivity detail = TestSupport.next(services, Fun_EpfDetailActivity.class);
        // Both arrays are indexed alike, so row 0 of the detail and URL arrays belongs to the
        // Registration card.
        String[] details = services.getResources().getStringArray(R.array.D_PFServiceArray);
        String[] urls = services.getResources().getStringArray(R.array.U_PFServiceArray);
        assertEquals(details[0], text(detail, R.id.txtDetails2));

        click(detail, R.id.bs_webbtn);
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(urls[0]), view.getData());

        // Offline, the web button toasts and starts nothing. The online ACTION_VIEW intent was
        // already popped, so null here proves no second one was sent.
        TestSupport.goOffline();
        click(detail, R.id.bs_webbtn);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void eachServiceCardOpensItsOwnRowOfTheThreeArrays() {
        Fun_EpfOnlineActivity services = start(Fun_EpfOnlineActivity.class);
        // The N_, D_ and U_ arrays are parallel: a heading's index picks its detail and its URL.
        List<String> headings = Arrays.asList(services.getResources().getStringArray(R.array.N_PFServiceArray));
        String[] details = services.getResources().getStringArray(R.array.D_PFServiceArray);
        String[] urls = services.getResources().getStringArray(R.array.U_PFServiceArray);
        int[] cards = {R.id.bs_Registration, R.id.bs_Kyc, R.id.bs_Umang, R.id.bs_Returns, R.id.bs_Transfer,
                R.id.bs_epass, R.id.bs_ESIC, R.id.bs_Pen, R.id.bs_Worker, R.id.bs_eKyc};
        Set<String> opened = new HashSet<>();
        for (int card : cards) {
            click(services, card);
            Intent next = shadowOf(services).getNextStartedActivity();
            String heading = next.getStringExtra("Heading");
            // The row's heading names what the card's label says, and no two cards share a row.
            String label = null;
            ViewGroup box = services.findViewById(card);
            // If a card has several TextView children, the last one becomes the label.
            for (int c = 0; c < box.getChildCount(); c++) {
                if (box.getChildAt(c) instanceof TextView) {
                    label = ((TextView) box.getChildAt(c)).getText().toString();
                }
            }
            // The match ignores case and needs only containment, so a short label can match a
            // longer heading.
            assertTrue(label + " -> " + heading, heading.toLowerCase().contains(label.toLowerCase()));
            // add returns false for a heading that was already seen, which fails the test when two
            // cards open the same row.
            assertTrue(opened.add(heading));
            // indexOf gives -1 for a heading that is not in the array, and details[-1] then throws
            // ArrayIndexOutOfBoundsException.
            int row = headings.indexOf(heading);
            assertEquals(details[row], next.getStringExtra("Detail"));
            assertEquals(urls[row], next.getStringExtra("url"));
        }
    }

    @Test
    public void eachLoanTypeShowsItsHeaderAndItsParagraphInBothTabs() {
        int[] buttons = {R.id.llPersonalLoan, R.id.llHomeLoan, R.id.llBusinessLoan, R.id.llCarLoan,
                R.id.llEducationLoan, R.id.llGoldLoan};
        // Each type is also the resource prefix: personal gives personal_loan_paragraph_en and
        // personal_loan_paragraph.
        String[] types = {"personal", "home", "business", "car", "education", "gold"};
        Fun_Guide guide = start(Fun_Guide.class);
        for (int i = 0; i < buttons.length; i++) {
            click(guide, buttons[i]);
            Fun_LoanText loan = TestSupport.next(guide, Fun_LoanText.class);
            // Idling lets the pager attach its fragments before they are looked up.
            shadowOf(Looper.getMainLooper()).idle();
            // The first letter is capitalised for the header, so home becomes Home Loan.
            String type = types[i].substring(0, 1).toUpperCase() + types[i].substring(1);
            assertEquals(type + " Loan", text(loan, R.id.header_loan));
            String english = null;
            String hindi = null;
            // Looks through the screen's fragments for one of each kind. A kind that is not found
            // leaves its text null, and the later check fails.
            for (Fragment f : loan.getSupportFragmentManager().getFragments()) {
                if (f instanceof EnglishLoanFragment) {
                    english = ((EnglishLoanFragment) f).loanText.getText().toString();
                } else if (f instanceof HindiLoanFragment) {
                    hindi = ((HindiLoanFragment) f).loanText.getText().toString();
                }
            }
            assertEquals(string(types[i] + "_loan_paragraph_en"), english);
            assertEquals(string(types[i] + "_loan_paragraph"), hindi);

            // Selecting the second tab must move the pager to page 1.
            loan.tabLayout.getTabAt(1).select();
            assertEquals(1, loan.viewPager.getCurrentItem());
        }
    }

    @Test
    public void nearbyButtonsSearchMaps() {
        NearByme_Act nearby = start(NearByme_Act.class);
        int[] buttons = {R.id.layout_atm, R.id.layout_xerox, R.id.layout_print, R.id.layout_bank};
        // Each place text becomes a geo query; for example, Atm gives geo:0,0?q=Atm.
        String[] places = {"Atm", "Xerox shops", "Print shops", "Bank"};
        for (int i = 0; i < buttons.length; i++) {
            click(nearby, buttons[i]);
            Intent search = shadowOf(nearby).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, search.getAction());
            // The intent names the maps package, so it resolves only when that app is installed.
            // The next test covers the case where it is not.
            assertEquals("com.google.android.apps.maps", search.getPackage());
            assertEquals(Uri.parse("geo:0,0?q=" + places[i]), search.getData());
        }
    }

    @Test
    public void withoutMapsOrBrowserTheUserIsToldAndSentToTheStore() {
        // Only the store's details page for the maps app is made to resolve.
        Uri market = Uri.parse("market://details?id=com.google.android.apps.maps");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.app";
        store.activityInfo.name = "store.app.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), store);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, which the screens must handle.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        NearByme_Act nearby = start(NearByme_Act.class);
        click(nearby, R.id.layout_atm);
        // The maps intent cannot start, so the screen toasts and opens the store page instead.
        assertEquals("Install this First", ShadowToast.getTextOfLatestToast());
        assertEquals(market, shadowOf(nearby).getNextStartedActivity().getData());

        Fun_EpfOnlineActivity services = start(Fun_EpfOnlineActivity.class);
        // onClick is called directly with the Kyc card instead of clicking the view.
        services.onClick(services.findViewById(R.id.bs_Kyc));
        Fun_EpfDetailActivity detail = TestSupport.next(services, Fun_EpfDetailActivity.class);
        // No browser resolves the service URL, so the detail screen only shows a toast.
        click(detail, R.id.bs_webbtn);
        assertEquals("No application can handle this request. Please install a web browser",
                ShadowToast.getTextOfLatestToast());
    }
}
