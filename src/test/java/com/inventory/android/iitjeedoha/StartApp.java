/*
 * Runs the app once from a plain main method by handing a nested Robolectric test class to
 * JUnitCore, which gives the app an Android environment without a device. main fixes the server
 * property first, then turns the JUnit result into the exit status. Launch builds the loading
 * activity and polls for the intent it starts. It then builds that activity from the intent and
 * prints either each landing page's student name and rank or the internet-error message.
 */
package com.inventory.android.iitjeedoha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.inventory.android.iitjeedoha.activity.LandingActivity;
import com.inventory.android.iitjeedoha.activity.LoadingActivity;
import com.inventory.android.iitjeedoha.context.MobileContext;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start command: runs the app in Robolectric against the server named by
 * -Dwelvalia.server (default http://localhost:8089), starting no server of its own. It starts the
 * launcher screen, follows it to the next screen and prints what that screen shows. Exits 1 when
 * the run fails.
 */
public class StartApp {

    public static void main(String[] args) {
        // Set before the run starts, so the address printed on the next line is the one in effect
        // while the app runs.
        if (System.getProperty("welvalia.server") == null) System.setProperty("welvalia.server", "http://localhost:8089");
        System.out.println("server: " + System.getProperty("welvalia.server"));
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println("start failed: " + failure.getMessage());
            System.err.println(failure.getTrace());
        }
        // Requiring a run count of exactly 1 means a run in which Launch never executed counts as
        // a failure rather than a success.
        System.exit(result.wasSuccessful() && result.getRunCount() == 1 ? 0 : 1);
    }

    /** The run in Robolectric's host; not a test (surefire skips nested classes). */
    @RunWith(RobolectricTestRunner.class)
    public static class Launch {

        @Test
        public void start() throws Exception {
            // Fails early unless Robolectric created MobileContext as the application, since the
            // screens rely on it.
            Application app = RuntimeEnvironment.getApplication();
            if (!(app instanceof MobileContext)) throw new IllegalStateException("application is " + app.getClass());

            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
            System.out.println("screen: " + LoadingActivity.class.getSimpleName());
            Intent next = null;
            // Polls up to 600 times with 50 ms sleeps. Each pass first idles the main looper so
            // results posted by background work can run, then checks whether the loading screen
            // has started another activity.
            for (int i = 0; i < 600 && next == null; i++) { // up to 30 s for the background work
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(loading).getNextStartedActivity();
                if (next == null) Thread.sleep(50);
            }
            // An intent without a component cannot be mapped to an activity class below, so it is
            // treated the same as no intent.
            if (next == null || next.getComponent() == null) throw new IllegalStateException("the start screen went nowhere");

            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(type, next).setup().get();
            // Idling again lets work the new screen posted during setup finish before its views
            // are read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("screen: " + type.getSimpleName());
            if (screen instanceof LandingActivity) {
                ViewPager pager = screen.findViewById(R.id.landing_view_pager);
                for (int p = 0; p < pager.getAdapter().getCount(); p++) {
                    // Each page is selected without animation and the looper is idled, so the
                    // pager has laid out that page before its children are searched.
                    pager.setCurrentItem(p, false);
                    shadowOf(Looper.getMainLooper()).idle();
                    TextView name = null, rank = null;
                    for (int c = 0; c < pager.getChildCount(); c++) {
                        // the current page is the one laid out at the pager's scroll position
                        if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                            name = pager.getChildAt(c).findViewById(R.id.student_name);
                            rank = pager.getChildAt(c).findViewById(R.id.student_rank);
                        }
                    }
                    // name stays null when no child sits at the pager's scroll position, meaning
                    // the selected page was never laid out.
                    if (name == null) throw new IllegalStateException("page " + (p + 1) + " not shown");
                    System.out.println("  page " + (p + 1) + ": " + name.getText() + " - " + rank.getText());
                }
            } else {
                // Any other screen may lack this view, so the null check keeps such a screen from
                // failing the run.
                TextView message = screen.findViewById(R.id.internet_error_message);
                if (message != null) System.out.println("  " + message.getText());
            }
        }
    }
}
