/*
 * Checks the time-table and upcoming-test screens. Each test saves generic entries on the test
 * server, sets the student's subjects in MobileContext, builds the activity with Robolectric and
 * reads the text of the rows the screen adds to its layouts. Each test waits for tabs or rows to
 * appear, since the screens fill them only after loading entries in the background. Tests then
 * click subject tabs and day rows and read the lists again. The last test sends HTTP through a
 * local server whose replies the screens cannot use, and expects the server-down dialog.
 */
package com.inventory.android.iitjeedoha;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.inventory.android.iitjeedoha.activity.TimeTable;
import com.inventory.android.iitjeedoha.activity.UpcomingTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** A11 Time table and A12 Upcoming tests. */
public class ScheduleScreensTest extends StudentScreensBase {

    @Test
    public void timeTableShowsChosenDaysEntriesForChosenSubject() throws Exception {
        // In text1 the first letter picks the subject (C Chemistry, P Physics) and the digit picks
        // the weekday, as the assertions below expect: C1 is Monday, and C3 and P3 are Wednesday.
        saveGeneric("TT", "C1", "TT 09:00 Chemistry Monday", null, null, null);
        saveGeneric("TT", "C3", "TT 11:00 Chemistry Wednesday", null, null, null);
        saveGeneric("TT", "P3", "TT 14:00 Physics Wednesday", null, null, null);
        studentWithSubjects("Chemistry", "Physics");
        TimeTable screen = Robolectric.buildActivity(TimeTable.class).setup().get();
        LinearLayout tabs = screen.findViewById(R.id.subject_name_linear_layout);
        LinearLayout days = screen.findViewById(R.id.day_name_linear_layout);
        LinearLayout entries = screen.findViewById(R.id.time_table_layout);
        // The tabs are added only after the background load returns, so reading any layout before
        // this wait would give empty lists.
        await(() -> tabs.getChildCount() > 0);

        assertEquals(List.of("Chemistry", "Physics"), texts(tabs, R.id.subject_tab_item_name));
        assertEquals(List.of("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"),
                texts(days, R.id.weak_tab_item_name));
        // Each day row also shows its first letter, so Tuesday and Thursday both give T, and
        // Saturday and Sunday both give S.
        assertEquals(List.of("M", "T", "W", "T", "F", "S", "S"), texts(days, R.id.weak_image_letter));
        // Monday is selected when the screen opens, so only the C1 entry shows and the Wednesday
        // entries are filtered out.
        assertEquals(List.of("TT 09:00 Chemistry Monday"), texts(entries, R.id.times));
        // Day rows are indexed from Monday at 0, so child 2 is Wednesday and child 1 is Tuesday,
        // which has no Chemistry entry and gives an empty list.
        days.getChildAt(2).performClick();
        assertEquals(List.of("TT 11:00 Chemistry Wednesday"), texts(entries, R.id.times));
        days.getChildAt(1).performClick();
        assertEquals(List.of(), texts(entries, R.id.times));

        // A new subject starts again on Monday.
        tabs.getChildAt(1).performClick();
        assertEquals(List.of(), texts(entries, R.id.times));
        // Physics has only the P3 entry, so it shows only once day 2 is chosen.
        days.getChildAt(2).performClick();
        assertEquals(List.of("TT 14:00 Physics Wednesday"), texts(entries, R.id.times));
    }

    @Test
    public void upcomingTestsShowChosenSubjectsTestsWithShortDate() throws Exception {
        // For type UT, text1 is the subject letter, text2 the name, text3 the details, text4 the
        // time and date1 the date in year/month/day form.
        saveGeneric("UT", "M", "UT Algebra", "UT chapters 1-3", "10:00", "2025/03/07");
        saveGeneric("UT", "P", "UT Optics", "UT ray optics", "14:30", "2025/12/25");
        studentWithSubjects("Mathematics", "Physics");
        UpcomingTest screen = Robolectric.buildActivity(UpcomingTest.class).setup().get();
        LinearLayout tabs = screen.findViewById(R.id.upcoming_subject_name_linear_layout);
        LinearLayout tests = screen.findViewById(R.id.test_layout);
        await(() -> tabs.getChildCount() > 0);

        assertEquals(List.of("Mathematics", "Physics"), texts(tabs, R.id.subject_tab_item_name));
        assertEquals(List.of("UT Algebra"), texts(tests, R.id.test_name));
        View algebra = tests.getChildAt(0);
        // The screen rewrites the stored date as a two-digit day and a three-letter month name.
        assertEquals("07 Mar", text(algebra, R.id.date));
        assertEquals("10:00", text(algebra, R.id.test_time));
        assertEquals("UT chapters 1-3", text(algebra, R.id.test_details));
        // Choosing the second tab replaces the rows rather than appending to them, so only the
        // Physics test remains.
        tabs.getChildAt(1).performClick();
        assertEquals(List.of("UT Optics"), texts(tests, R.id.test_name));
        assertEquals("25 Dec", text(tests.getChildAt(0), R.id.date));
    }

    @Test
    public void upcomingTestWithUnreadableDateIsListedWithoutDate() throws Exception {
        // This date1 uses day-month-year with dashes, which the screen cannot parse; the row is
        // still added, with an empty date, and the other fields show as usual.
        saveGeneric("UT", "C", "UT Thermodynamics", "UT heat", "09:15", "07-03-2025");
        studentWithSubjects("Chemistry");
        UpcomingTest screen = Robolectric.buildActivity(UpcomingTest.class).setup().get();
        LinearLayout tests = screen.findViewById(R.id.test_layout);
        await(() -> tests.getChildCount() > 0);

        View row = row(tests, R.id.test_name, "UT Thermodynamics");
        assertEquals("", text(row, R.id.date));
        assertEquals("09:15", text(row, R.id.test_time));
    }

    @Test
    public void scheduleScreensShowServerDownDialogWhenReplyCannotBeUsed() throws Exception {
        studentWithSubjects("Physics");
        // Each unusable reply is served in turn, and both screens must show the dialog and finish
        // when its button is pressed.
        for (String reply : UNUSABLE_REPLIES) {
            withServerReplying(reply, () -> assertServerDownDialogClosesEach(TimeTable.class, UpcomingTest.class));
        }
    }

    /**
     * Casts the found view, so the id must belong to a TextView inside the given row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
