/*
 * Runs the activity under Robolectric and checks two things: the first screen shows the station
 * title in a visible toolbar, and the feedback menu entry starts a chooser that wraps a
 * multi-attachment send intent carrying one readable log file.
 */
package obnobex.mactechinteractiv.obnobex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.Menu;

import com.inmystream.radiox.R;

import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own activity, which setup()
     * drives through create, start and resume.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startShowsRadioScreenWithStationTitle() {
        assertEquals("MUSIC MASTERCLASS RADIO", activity.getSupportActionBar().getTitle());
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
    }

    @Test
    public void sendFeedbackOpensEmailChooserWithWrittenLog() throws Exception {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("Send feedback", menu.getItem(0).getTitle());
        activity.onOptionsItemSelected(menu.getItem(0));
        // The serial executor runs this once the feedback task is done.
        FutureTask<Void> afterTask = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(afterTask);
        // Waits at most ten seconds, so a stuck task fails the test with a timeout instead of
        // hanging it.
        afterTask.get(10, TimeUnit.SECONDS);

        // The chooser is the next activity started from this activity, and the actual send intent
        // is nested inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertArrayEquals(new String[] {"developer@mail.example", "support@mail.example"},
                send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback info", send.getStringExtra(Intent.EXTRA_SUBJECT));
        List<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        Uri log = streams.get(0);
        assertEquals("content", log.getScheme());
        // Expects a file under the package's files folder named logcat_ plus digits, such as
        // logcat_42.txt.
        assertTrue(log.getPath().matches("/files/com.newradio.musicmasterclassradio/logcat_\\d+\\.txt"));
        // Without this grant, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The log is written when the chooser opens, and the mail app reads it through the provider.
        assertTrue(activity.getContentResolver().openInputStream(log).read() >= 0);
    }
}
