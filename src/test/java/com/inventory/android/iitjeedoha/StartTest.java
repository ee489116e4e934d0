package com.inventory.android.iitjeedoha;

import static org.junit.Assert.assertNotNull;

import com.inventory.android.iitjeedoha.activity.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Smoke test of the host setup: the start screen comes up under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void loadingActivityStarts() {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertNotNull(activity);
    }
}
