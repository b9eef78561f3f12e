package com.talvonex.hry.ui.community2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.talvonex.hry.R;
import com.talvonex.hry.network.NetAccess;
import com.talvonex.hry.network.Urls;
import com.talvonex.hry.server.AppServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CommunityScanActivityTest {
    private final ActivityController<CommunityScanActivity> controller =
            Robolectric.buildActivity(CommunityScanActivity.class);

    /**
     * Waits for the latest dialog, the last request's progress dialog, to close: up to 200 rounds
     * of 25 ms (about 5 s), idling the main looper each round so that Volley's main-thread
     * callbacks run. A dialog that never showed passes at once.
     */
    private static void awaitReply() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200 && dialog.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
    }

    /**
     * Logger's Android adapter logs under this tag by default.
     */
    private static String logged() {
        return ShadowLog.getLogsForTag("PRETTY_LOGGER").toString();
    }

    /**
     * Children 0 to 2 are the pages and child 3 is the dot indicator. Each dot follows a space, so
     * the filled dot for page p sits at index 2p+1, for example index 5 for page 2.
     */
    private static void assertShows(ViewGroup banner, int page, long afterSeconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(afterSeconds));
        for (int i = 0; i < 3; i++) {
            assertEquals(i == page, banner.getChildAt(i).isShown());
        }
        assertEquals(2 * page + 1, ((TextView) banner.getChildAt(3)).getText().toString().indexOf('\u25CF'));
    }

    @Test
    public void bannerTurnsEveryFiveSecondsUntilPaused() {
        ViewGroup banner = controller.setup().get().findViewById(R.id.mz_banner);
        assertShows(banner, 1, 5); // setup moved the clock a little
        // At 9 s the turn due at 10 s has not come yet, so page 1 still shows; one more second
        // brings page 2.
        assertShows(banner, 1, 4);
        assertShows(banner, 2, 1);
        // The test expects pausing to stop the banner and resuming to restart a full 5 s wait,
        // after which (2 + 1) % 3 wraps to page 0.
        controller.pause();
        assertShows(banner, 2, 15);
        controller.resume();
        assertShows(banner, 0, 5);
    }

    @Test
    public void scanMessageIsLoggedAndFailuresAreToasted() throws Exception {
        CommunityScanActivity activity = controller.setup().get();
        // With no server listening yet, the request made during setup fails, and its Toast shows
        // Volley's NoConnectionError.
        awaitReply();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NoConnectionError"));

        HttpServer server = AppServerStub.start();
        try {
            new NetAccess(activity).setFlag("msg").showDialog(true).byPost(Urls.BASE_URL + "other", activity);
            awaitReply();
            assertEquals("no such request: POST /other", ShadowToast.getTextOfLatestToast());
            assertEquals("[]", logged());

            // A second activity, now with the server up, gets code 0 and logs the reply. The empty
            // fields show that no form fields were sent, and the unchanged Toast shows that a
            // success is not toasted.
            Robolectric.buildActivity(CommunityScanActivity.class).setup();
            awaitReply();
            assertTrue(logged(), logged().contains(
                    "{\"code\":0,\"msg\":\"ok\",\"data\":{\"path\":\"/community/scan/message\",\"fields\":\"\"}}"));
            assertEquals("no such request: POST /other", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void buttonsShowDeviceInfoAndTheSameOaidEachTime() {
        CommunityScanActivity activity = controller.setup().get();
        TextView show = activity.findViewById(R.id.tv_show);
        activity.findViewById(R.id.iv_btn_left).performClick();
        assertTrue(show.getText().toString().contains(Build.MODEL + "\nandroid: " + Build.VERSION.RELEASE));

        activity.findViewById(R.id.iv_btn_right).performClick();
        String oaid = show.getText().toString();
        // The right button writes "oaid: " and a line break before the id, and a second click must
        // show the same id.
        assertTrue(oaid, oaid.matches("oaid: \n.+"));
        activity.findViewById(R.id.iv_btn_right).performClick();
        assertEquals(oaid, show.getText().toString());
    }
}
