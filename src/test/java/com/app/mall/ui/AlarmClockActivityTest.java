/*
 * Checks the reminder page under Robolectric against a real calendar content provider. The page's
 * short link is followed back to its full address. A refused and then a granted calendar
 * permission decide whether a daily event is written, and removing the reminder deletes only that
 * event. A time picked on the dialog's wheels must be stored at noon. Permission requests are
 * answered by hand through answer, whose answered field remembers the last request served, and
 * events counts the rows of the provider's event table.
 */
package com.app.mall.ui;

import com.frame.core.entity.BaseInfo;
import static com.app.mall.ui.JuTuiKeContainerActivityTest.logInAndStart;
import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.calendar.CalendarProvider;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import backend.BackendServer;

/** A meal-time reminder is added to the device calendar after the calendar permission, listed, and removed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlarmClockActivityTest {

    @Test
    public void aReminderIsAddedToTheCalendarListedAndRemoved() throws Exception {
        // Registers the calendar provider under CalendarContract.AUTHORITY, so the Events inserts,
        // queries and deletes made by both the app and the test reach a working table.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        BackendServer backend = backend();
        logInAndStart(backend, "13912340026");
        waitUntil(() -> BaseInfo.getInstance().getSysInfo() != null && BaseInfo.getInstance().getSysInfo().getH5() != null); // the page's address is on the start's H5 setting
        String shorten = "/user/app/home/parameter/changeShortUrl";
        // Counted before the page opens, so the page's own shorten request is the one at index
        // asked, whatever earlier requests are on record.
        int asked = backend.requests(shorten).size(); // by earlier tests
        AlarmClockActivity alarms = openRoute("/mall/AlarmClockActivity", AlarmClockActivity.class);
        // Done once a new shorten call has been made and the page's url has taken the /s/ short
        // form.
        waitUntil(() -> backend.requests(shorten).size() > asked && alarms.getUrl().contains("/s/"));
        String page = backend.requests(shorten).get(asked).json().get("url").getAsString();
        assertTrue(page, page.startsWith(backend.baseUrl() + "h5/loacllifeapp/index.html"));
        HttpURLConnection link = (HttpURLConnection) new URL(alarms.getUrl()).openConnection(); // the short link leads to the page
        // Redirects are switched off so the 302 status and its Location header can be read instead
        // of being followed.
        link.setInstanceFollowRedirects(false);
        assertEquals(302, link.getResponseCode());
        assertEquals(page, link.getHeaderField("Location"));

        // the calendar permission refused: the app says so, and nothing is added
        alarms.findViewById(R.id.tvAdd).performClick();
        // An explanation dialog comes first; tapping its tv_sure makes the app request the
        // permission, which answer then refuses.
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_sure) != null);
        shownDialog().findViewById(R.id.tv_sure).performClick();
        answer(alarms, PackageManager.PERMISSION_DENIED);
        waitUntil(() -> texts(alarms).contains("温馨提示"));
        shownDialog().dismiss();

        // allowed at the second ask: the reminder of every day at the time shown goes into the calendar
        alarms.findViewById(R.id.tvAdd).performClick();
        // This time the request is answered right after the tap, with no explanation dialog
        // clicked first.
        answer(alarms, PackageManager.PERMISSION_GRANTED);
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tvSave) != null);
        assertEquals(0, events()); // none from the refused ask
        shownDialog().findViewById(R.id.tvThree).performClick();
        picture(alarms, "alarm-dialog");
        Thread.sleep(1000); // the app ignores a tap within a second of the last
        shownDialog().findViewById(R.id.tvSave).performClick();
        RecyclerView list = alarms.findViewById(R.id.rvData);
        // One list row and one calendar event, so the list and the calendar stay in step.
        waitUntil(() -> list.getChildCount() == 1);
        assertTrue(texts(alarms).contains("每天"));
        assertEquals(1, events());
        long start;
        try (Cursor event = RuntimeEnvironment.getApplication().getContentResolver().query(Events.CONTENT_URI, null, null, null, null)) {
            event.moveToFirst();
            start = event.getLong(event.getColumnIndex(Events.DTSTART));
            assertEquals(alarms.getUrl(), event.getString(event.getColumnIndex(Events.DESCRIPTION)));
            // A weekly rule naming all seven days is how the daily reminder is stored, matching
            // the 每天 label in the list.
            assertEquals("FREQ=WEEKLY;WKST=SU;BYDAY=SU,MO,TU,WE,TH,FR,SA", event.getString(event.getColumnIndex(Events.RRULE)));
        }
        picture(alarms, "alarm-list");

        // the user's own event at the same time, in a calendar of theirs, stays when the reminder is removed
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // A local calendar owned by account "me" is created as a sync adapter, with
        // CALLER_IS_SYNCADAPTER plus account name and type, since the provider accepts Calendars
        // inserts only from one.
        ContentValues calendar = new ContentValues();
        calendar.put(Calendars.ACCOUNT_NAME, "me");
        calendar.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        ContentValues own = new ContentValues();
        own.put(Events.CALENDAR_ID, ContentUris.parseId(resolver.insert(Calendars.CONTENT_URI.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, "me").appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build(), calendar)));
        // Same start as the reminder and one hour long (3600000 ms), so the removal below must
        // tell the reminder apart from an event at the same time.
        own.put(Events.DTSTART, start);
        own.put(Events.DTEND, start + 3600000);
        own.put(Events.EVENT_TIMEZONE, "UTC");
        resolver.insert(Events.CONTENT_URI, own);
        assertEquals(2, events());

        list.getChildAt(0).findViewById(R.id.btn_del).performClick();
        waitUntil(() -> list.getChildCount() == 0);
        // Back to 1 means only the reminder's event was deleted.
        assertEquals(1, events());
        // Clears the user's event so the noon check below starts from an empty table and can wait
        // for exactly one event.
        resolver.delete(Events.CONTENT_URI, null, null);

        // 下午 and 00 on the wheels: the reminder is at noon, not at midnight
        Thread.sleep(1000);
        alarms.findViewById(R.id.tvAdd).performClick();
        Thread.sleep(300);
        // The sleep gives the app time to ask. If the last request is not the one already
        // answered, that new ask is granted; otherwise the earlier grant stands and no request
        // comes.
        if (shadowOf(alarms).getLastRequestedPermission() != answered) answer(alarms, PackageManager.PERMISSION_GRANTED);
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tvSave) != null);
        pick(shownDialog().findViewById(R.id.wheel), 1);
        pick(shownDialog().findViewById(R.id.wheel2), 11);
        Thread.sleep(1000);
        shownDialog().findViewById(R.id.tvSave).performClick();
        waitUntil(() -> events() == 1);
        try (Cursor event = RuntimeEnvironment.getApplication().getContentResolver().query(Events.CONTENT_URI, null, null, null, null)) {
            event.moveToFirst();
            java.util.Calendar noon = java.util.Calendar.getInstance();
            noon.setTimeInMillis(event.getLong(event.getColumnIndex(Events.DTSTART)));
            // 12 rather than 0 shows the afternoon choice produced noon.
            assertEquals(12, noon.get(java.util.Calendar.HOUR_OF_DAY));
        }
    }

    /** A wheel turned to the item and let go, as a finger does. */
    private static void pick(com.contrarywind.view.WheelView wheel, int item) {
        // setCurrentItem moves the wheel; the down-up pair at its middle then ends a touch, as
        // lifting a finger after a scroll would.
        wheel.setCurrentItem(item);
        wheel.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, wheel.getHeight() / 2f, 0));
        wheel.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, wheel.getHeight() / 2f, 0));
    }

    /** The user's answer to the permission request the app has just made. */
    private ShadowActivity.PermissionsRequest answered;

    private void answer(Activity activity, int grant) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        // Waits for a request other than the one last answered, so no request is ever answered
        // twice.
        waitUntil(() -> shadow.getLastRequestedPermission() != null && shadow.getLastRequestedPermission() != answered);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant);
        // Clears the Activity's private flag for a request in progress; left set, a later request
        // from the page would not go through as a new one.
        org.robolectric.util.ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false); // as the system's answer does
        // Also granted in the shadow application, so later checkSelfPermission calls see the grant
        // and a later add need not ask again.
        if (grant == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /**
     * Counts every row in the events table, the reminder's and any the test inserted itself.
     */
    private static int events() {
        try (Cursor events = RuntimeEnvironment.getApplication().getContentResolver().query(Events.CONTENT_URI, null, null, null, null)) {
            return events.getCount();
        }
    }
}
