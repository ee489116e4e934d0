/*
 * Builds LandingActivity and pages its ViewPager from first to last, collecting each page's
 * student name and rank text, then checks for exactly four expected students. It also checks that
 * the login and register buttons start LoginActivity and RegisterActivity.
 */
package com.inventory.android.iitjeedoha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.inventory.android.iitjeedoha.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Set;
import java.util.TreeSet;

/** A2: the landing pages of top students and the way to Login and Register. */
public class LandingTest extends AppTestBase {

    /** Each page's "name / rank", swiping through all of them. */
    static Set<String> pages(ViewPager pager) {
        // A TreeSet keeps the result sorted and drops a page that is seen more than once while
        // paging.
        Set<String> seen = new TreeSet<>();
        for (int p = 0; p < pager.getAdapter().getCount(); p++) {
            // The move is made without animation, and the looper is idled so the pager lays out
            // its pages before they are read.
            pager.setCurrentItem(p, false);
            shadowOf(Looper.getMainLooper()).idle();
            // All current children are read, not only the selected page, because ViewPager keeps
            // neighbouring pages as children too; the set removes the repeats.
            for (int c = 0; c < pager.getChildCount(); c++) {
                View page = pager.getChildAt(c);
                seen.add(((TextView) page.findViewById(R.id.student_name)).getText() + " / "
                        + ((TextView) page.findViewById(R.id.student_rank)).getText());
            }
        }
        return seen;
    }

    @Test
    public void pagesTopStudentsAndLeadsToLoginAndRegister() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        ViewPager pager = landing.findViewById(R.id.landing_view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Set equality ignores order, so the pages may appear in any order as long as these four
        // name and rank pairs are present.
        assertEquals(Set.of("Asha Verma / All India rank:27", "Neha Kapoor / All India rank:55",
                "Rohan Mehta / All India rank:128", "Vikram Rao / All India rank:26"), pages(pager));

        landing.findViewById(R.id.landing_login).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(landing));
        landing.findViewById(R.id.landing_register).performClick();
        assertEquals(RegisterActivity.class.getName(), nextScreen(landing));
    }
}
