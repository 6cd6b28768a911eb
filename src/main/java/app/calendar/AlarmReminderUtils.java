/*
 * Writes app reminders into the system calendar through the CalendarContract content provider, and
 * reads or deletes them again. addAlarm finds the first calendar the provider lists, or creates a
 * local sync-adapter calendar when there is none. It then inserts an event lasting ten minutes,
 * with a recurrence rule from buildRrule, and adds one alert reminder for it. getReminders and
 * cancelAlarm scan every event row: the first collects events whose description equals the given
 * text, the second deletes events by exact start time in the calendar that queryCalendarId picks.
 * scheduleReminder and updateAlarm only forward to addAlarm and cancelAlarm.
 */
package app.calendar;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.app.mall.entity.AlarmClockEntity;
import com.frame.common.utils.ad.TTAdManagerHolder;
import com.frame.core.base.BaseApp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Without calendar permission the provider throws SecurityException; getReminders and cancelAlarm
 * catch it, but addAlarm and createCalendar let it propagate to the caller.
 */
public class AlarmReminderUtils {
    //日历event地址
    private static final String CALENDARS_URI = "content://com.android.calendar/calendars";
    private static final String EVENTS_URI = "content://com.android.calendar/events";
    private static final String REMINDERS_URI = "content://com.android.calendar/reminders";

    /**
     * createCalendar writes this account identity into both the new calendar row and its
     * sync-adapter URI, so the calendar belongs to this local account.
     */
    private static final String ACCOUNT_TYPE = "com.android.reminder";
    private static final String NAME = "reminder";
    private static final String ACCOUNT_NAME = "reminder@calendar.example";
    /**
     * Computed at class initialization, so BaseApp.getInstance() is called the first time any
     * member of this class is touched; the value is the app name followed by a fixed suffix.
     */
    private static final String CALENDAR_DISPLAY_NAME = TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "账户";

    /**
     * Inserts a visible, syncing, owner-level calendar for the account above in the default time
     * zone and returns its row id, or -1 when the provider returns no URI.
     */
    private static long createCalendar(Context context) {
        long calendarId = -1;
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, NAME);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        value.put(CalendarContract.Calendars.ALLOWED_REMINDERS, "0,1,2,3,4");
        value.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, "0,1,2");
        value.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2");
        // Only sync adapters may insert into Calendars, so the URI carries
        // CALLER_IS_SYNCADAPTER=true plus the account name and type.
        Uri calendarUri = Uri.parse(CALENDARS_URI).buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // parseId reads the trailing numeric path segment of the returned row URI.
        calendarId = result == null ? -1 : ContentUris.parseId(result);
        return calendarId;
    }

    /**
     * 查询日历id
     */
    private static int queryCalendarId(Context context) {
        // Takes the _ID of the first row of an unfiltered calendars query, so the result may be a
        // calendar of any account, not only the one createCalendar adds; -1 means no cursor or no
        // rows.
        int calId = -1;
        Cursor userCursor = context.getContentResolver().query(Uri.parse(CALENDARS_URI),
                null, null, null, null);
        if (userCursor == null) {
            if (userCursor != null)
                userCursor.close();
            return calId;
        }
        try {
            int count = userCursor.getCount();
            if (count > 0) {
                userCursor.moveToFirst();
                calId = userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            // Closed in finally, so the cursor is released even if getColumnIndex or getInt
            // throws.
            userCursor.close();
        }
        return calId;
    }

    /**
     * 获得闹钟时间
     */
    public static ArrayList<AlarmClockEntity> getReminders(Context context, String title) {

        ArrayList<AlarmClockEntity> arrayList = new ArrayList<>();

        // A null context yields an empty list rather than an exception.
        if (context == null)
            return arrayList;
        // try-with-resources closes the cursor; any exception, including a NullPointerException
        // from a null title at the equals call, is printed and the events matched so far are
        // returned.
        try (Cursor userCursor = context.getContentResolver().query(
                Uri.parse(EVENTS_URI), null, null, null, null)) {
            if (userCursor == null) {
                if (userCursor != null)
                    userCursor.close();
                return arrayList;
            }
            int count = userCursor.getCount();
            if (count > 0) {
                userCursor.moveToFirst();
                while (!userCursor.isAfterLast()) {
                    String eventTitle = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    String eventDesc = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                    long mEventStartDate = userCursor.getLong(userCursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    // Matches on DESCRIPTION, not TITLE: addAlarm stores its description argument
                    // there, so passing that same text back finds those events across all
                    // calendars, e.g. "drink water" returns each event saved with that
                    // description.
                    if (title.equals(eventDesc)) {
                        AlarmClockEntity mAlarmClock = new AlarmClockEntity();
                        mAlarmClock.setEventTitle(eventTitle);
                        mAlarmClock.setStart(mEventStartDate);
                        arrayList.add(mAlarmClock);
                    }
                    userCursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * 添加闹钟
     */
    public static boolean addAlarm(Context context, String title, String description, long startTime, int earlyStart, int weekday, String mSelectedWeekStr, String taskUuid) {
        if (context == null)
            return false;

        // Uses the first existing calendar or creates one; -1 from both steps aborts before
        // anything is written.
        int calId = getOrCreateCalendarId(context);//获取日历账户id
        if (calId < 0) return false;

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(startTime);//设置开始时间
        long start = mCalendar.getTime().getTime();
        // The end is start plus 10 × 60 × 1000 = 600000 ms, e.g. a start of 08:00 gives an end of
        // 08:10.
        mCalendar.setTimeInMillis(start + 10 * 60 * 1000);  //持续10分钟
        long end = mCalendar.getTime().getTime();

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calId); //插入账户的id
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);

        //需要rrule循环 rfc 2445 规则
        event.put(CalendarContract.Events.RRULE, buildRrule(weekday, "", mSelectedWeekStr));
        event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());  //这个是时区，必须有

        //添加事件
        Uri newEvent = context.getContentResolver().insert(Uri.parse(EVENTS_URI), event);
        // If the event insert fails, no reminder row is written.
        if (newEvent == null)
            return false;

        //事件提醒的设定
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // earlyStart counts whole days before the start: 1 becomes 1 × 24 × 60 = 1440 minutes, and
        // 0 alerts at the start time.
        values.put(CalendarContract.Reminders.MINUTES, earlyStart * 24 * 60);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(Uri.parse(REMINDERS_URI), values);
        // A failed reminder insert returns false, while the event inserted above stays in the
        // calendar.
        if (uri == null)
            return false;
        return true;
    }

    /**
     * Takes the same arguments and gives the same result as addAlarm, to which it forwards them
     * unchanged.
     */
    public static boolean scheduleReminder(Context context, String title, String description, long startTime, int earlyStart, int weekday, String mSelectedWeekStr, String taskUuid) {
        return addAlarm(context, title, description, startTime, earlyStart, weekday, mSelectedWeekStr, taskUuid);
    }

    /**
     * 删除闹钟时间
     */
    public static boolean cancelAlarm(Context context, long timeMills) {
        if (context == null)
            return false;
        // Deletes every event, in the calendar addAlarm writes to, whose start equals timeMills
        // exactly; true is also returned when none match.
        try (Cursor userCursor = context.getContentResolver().query(
                Uri.parse(EVENTS_URI), null, null, null, null)) {
            if (userCursor == null) {
                if (userCursor != null)
                    userCursor.close();
                return false;
            }
            int count = userCursor.getCount();
            // Looked up once before scanning, so each row is compared to the same calendar id; -1
            // here means no row can match.
            int calId = queryCalendarId(context);
            if (count > 0) {
                userCursor.moveToFirst();
                while (!userCursor.isAfterLast()) {
                    long mEventStartDate = userCursor.getLong(userCursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    // The start must equal timeMills to the millisecond, so the value has to be
                    // the stored DTSTART, such as a start read back through getReminders.
                    if (timeMills == mEventStartDate && calId >= 0
                            && userCursor.getLong(userCursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID)) == calId) {
                        int id = userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Events._ID));
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(EVENTS_URI), id);
                        // Each match is deleted through its own row URI, and the scan continues,
                        // so several events with that start are all removed.
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        if (rows == -1) {
                            return false;
                        }
                    }
                    userCursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a missing column, makes the result false even if some rows
            // were already deleted.
            return false;
        }
        return true;
    }

    /**
     * Only deletes the matching events through cancelAlarm; nothing is inserted again.
     */
    public static boolean updateAlarm(Context context, long timeMills) {
        return cancelAlarm(context, timeMills);
    }

    /**
     * 根据类型组装提醒间隔（一次约定为只提醒一次）
     */
    public static String buildRrule(int num, String mRepeatEnd, String mSelectedWeekStr) {
        // Stays null for type 1, which addAlarm stores as an event with no recurrence.
        String rrule = null;
        switch (num) {
            case 1:
                break;
            case 2:
                rrule = "FREQ=DAILY;";
                break;
            case 3:
                // mSelectedWeekStr must be non-null here; it is split on commas, and each Chinese
                // weekday name maps to its two-letter RFC 2445 day code, while unknown tokens are
                // skipped.
                String[] weekData = mSelectedWeekStr.split(",");
                rrule = "FREQ=WEEKLY;WKST=SU;BYDAY=";
                for (int i = 0; i < weekData.length; i++) {
                    if (weekData[i].equals("周日")) {
                        rrule += "SU,";

                    } else if (weekData[i].equals("周一")) {
                        rrule += "MO,";
                    } else if (weekData[i].equals("周二")) {
                        rrule += "TU,";
                    } else if (weekData[i].equals("周三")) {
                        rrule += "WE,";
                    } else if (weekData[i].equals("周四")) {
                        rrule += "TH,";
                    } else if (weekData[i].equals("周五")) {
                        rrule += "FR,";
                    } else if (weekData[i].equals("周六")) {
                        rrule += "SA,";
                    }
                }
                // Drops the last comma, e.g. "周一,周三" becomes FREQ=WEEKLY;WKST=SU;BYDAY=MO,WE;
                // input with no known names ends at BYDAY=.
                if (rrule.endsWith(",")) {
                    rrule = rrule.substring(0, rrule.length() - 1);
                }
                break;
            default:
                // Any type other than 1, 2 or 3 gets an empty rule.
                rrule = "";
                break;
        }
        return rrule;
    }

    /**
     * After creating a calendar it queries again instead of using createCalendar's id, so the
     * returned id is whichever calendar the provider lists first.
     */
    private static int getOrCreateCalendarId(Context context) {
        int calId = queryCalendarId(context);
        if (calId >= 0)
            return calId;
        else if (createCalendar(context) >= 0)
            return queryCalendarId(context);
        else
            return -1;
    }

}
