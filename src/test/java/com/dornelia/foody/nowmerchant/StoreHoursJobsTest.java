package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornelia.foody.nowmerchant.ui.newhome.order.scheduledremind.ScheduleRemindActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;

import ithust.hai.calendarpicker.CalendarPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The opening times jobs of the shop status screen, walked from the home tabs against the stub
 * (StoreHoursRoutes, store-hours-data.json): the weekly opening hours, the special occasion days and
 * the close dates.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreHoursJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    private List<String> openStatus() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Got it");
        return app.perform("tap Open");
    }

    /** A day of store-hours-data.json as the screens show it: the stub puts its holiday period 3 to 19 days from
     *  today, its special occasion day 7 days on and its close date 15. */
    private static String day(int daysFromToday) {
        return LocalDate.now().plusDays(daysFromToday).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 00:00:00";
    }

    @Test
    public void aDayOfTheWeekIsClosedAndTheOpeningHoursShowIt() throws Exception {
        openStatus();
        List<String> texts = app.perform("tap Daily opening time");
        assertTrue(texts.containsAll(List.of("Mon", "08:00 - 14:00", "Sat")));
        texts = app.perform("tap Mon");
        assertTrue(texts.containsAll(List.of("08:00", "14:00", "17:00", "22:00")));
        app.perform("tap sc_time_range");
        app.perform("tap Turn off");
        texts = app.perform("tap btn_save");
        assertTrue(texts.contains("toast: " + app.current().getString(R.string.fd_save_successfully)));
        assertTrue(texts.get(texts.indexOf("Mon") + 1).equals(app.current().getString(R.string.fd_res_closed)));
        assertTrue(texts.get(texts.indexOf("Tue") + 1).equals("08:00 - 14:00"));
    }

    @Test
    public void theSpecialOccasionDaysOfTheHolidayPeriodAreShown() throws Exception {
        openStatus();
        List<String> texts = app.perform("tap Special occasions");
        assertTrue(texts.containsAll(List.of("Applies from " + day(3) + " to " + day(19), day(7), "08:00 - 14:00")));
    }

    @Test
    public void aCloseDateIsDeletedAndLeavesTheList() throws Exception {
        openStatus();
        List<String> texts = app.perform("tap Set close date");
        assertTrue(texts.contains(day(15)));
        app.perform("tap Delete");
        app.perform("tap Delete");
        texts = app.perform("wait 300");
        assertFalse(texts.contains(day(15)));
        // The server no longer has it: the list read again shows none.
        app.perform("back");
        texts = app.perform("tap Set close date");
        assertFalse(texts.contains(day(15)));
    }

    @Test
    public void withNoCloseDateLeftTheAddButtonOpensTheCalendar() throws Exception {
        openStatus();
        app.perform("tap Set close date");
        app.perform("tap Delete");
        app.perform("tap Delete");
        List<String> texts = app.perform("tap btn_add_close_date");
        assertTrue(texts.toString(), texts.contains("Confirm"));
    }

    @Test
    public void aCloseDateOnASpecialOccasionIsSavedOnlyAfterTheOverrideQuestion() throws Exception {
        openStatus();
        app.perform("tap Set close date");
        app.perform("tap Add new close date");
        // The person taps the special occasion day of store-hours-data.json twice: the
        // first tap ends a range at it, the second starts a new one on it alone.
        CalendarPickerView calendar = app.current().findViewById(R.id.calendar_view);
        Date special = Date.from(LocalDate.now().plusDays(7).atStartOfDay(ZoneId.systemDefault()).toInstant());
        calendar.selectDate(special, false);
        calendar.selectDate(special, false);
        List<String> texts = app.perform("tap btn_confirm");
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.fd_set_close_date_confirm)));
        assertFalse(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.fd_save_successfully)));
        texts = app.perform("tap " + app.current().getString(R.string.fd_continue));
        assertTrue(texts.toString(), texts.containsAll(List.of(day(7), "toast: " + app.current().getString(R.string.fd_save_successfully))));
    }

    @Test
    public void aCloseDateOverAScheduledOrderOffersTheReminderScreenThenIsSaved() throws Exception {
        openStatus();
        app.perform("tap Set close date");
        app.perform("tap Add new close date");
        // Tomorrow, when order 03121-501007 of order-data.json is scheduled (at 11:00).
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        CalendarPickerView calendar = app.current().findViewById(R.id.calendar_view);
        calendar.selectDate(Date.from(tomorrow.atStartOfDay(ZoneId.systemDefault()).toInstant()), false);
        calendar.selectDate(Date.from(tomorrow.atStartOfDay(ZoneId.systemDefault()).toInstant()), false);
        app.perform("tap btn_confirm");
        List<String> texts = app.perform("tap Check scheduled orders");
        assertTrue(texts.toString(), app.current() instanceof ScheduleRemindActivity && texts.contains("Bui Thi Lan"));
        app.perform("tap iv_menu");
        app.perform("tap btn_confirm");
        texts = app.perform("tap Confirm");
        assertTrue(texts.toString(), texts.containsAll(List.of(day(1), "toast: " + app.current().getString(R.string.fd_save_successfully))));
    }
}
