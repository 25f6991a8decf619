/*
 * Writes the current logcat buffer to a timestamped text file on a background thread, then opens
 * an e-mail chooser with that file attached. The constructor picks and creates the target
 * directory: external storage when it is mounted, otherwise a subfolder of the app's files
 * directory. doInBackground runs the logcat command, waits for it, shares the file through a
 * FileProvider and starts the chooser only if the calling context is still reachable.
 */
package obnobex.mactechinteractiv.obnobex.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

// Dumps the logcat into a file and offers it for sending by e-mail.
public class LogcatAsyncTask extends AsyncTask<Object, Void, Void> {

    /**
     * %s receives the time in whole seconds, so 12345678 gives logcat_12345678.txt.
     */
    private static final String LOG_FILE_NAME = "logcat_%s.txt";

    /**
     * Held weakly so a pending task does not keep the caller alive; it may be cleared before the
     * chooser is started.
     */
    private final WeakReference<Context> mContext;

    private String mPath;

    // The application context, which keeps no Activity alive, makes the attachment's URI.
    private final Context mAppContext;

    public LogcatAsyncTask(Context context) {
        super();
        mContext = new WeakReference<>(context);
        mAppContext = context.getApplicationContext();

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            mPath = Environment.getExternalStorageDirectory().toString();
        }
        else
        {
            mPath = mAppContext.getFilesDir().toString() + "/com.newradio.musicmasterclassradio/";
        }
        // mkdirs returns false without throwing when the directory already exists, and its result
        // is not checked.
        new File(mPath).mkdirs();
    }

    @Override
    protected Void doInBackground(Object... objects) {

        final File log = new File(mPath, String.format(LOG_FILE_NAME, System.currentTimeMillis() / 1000));

        try {
            // -d dumps the buffer and exits, and -f writes it to the file; waitFor lets the file
            // finish before it is attached. Errors are only printed and the e-mail step continues.
            Runtime.getRuntime().exec("logcat -v time -d -f " + log.getAbsolutePath()).waitFor();
        } catch (final IOException | InterruptedException e) {
            e.printStackTrace();
        }

        final Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("vnd.android.cursor.dir/email");
        // Lets the receiving mail app read the attached content URI.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        String to[] = {"developer@mail.example", "support@mail.example"};

        emailIntent.putExtra(Intent.EXTRA_EMAIL, to);

        ArrayList<Uri> uris = new ArrayList<>();

        // The authority must match a provider declared in the manifest whose paths cover the file,
        // or getUriForFile throws IllegalArgumentException.
        uris.add(FileProvider.getUriForFile(mAppContext, "com.inmystream.radiox.logs", log));

        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback info");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "VERSION_CODE: 2");

        Context ctx = mContext.get();
        // Skips starting the chooser when the context has been garbage-collected.
        if( ctx != null)
        {
            ctx.startActivity(Intent.createChooser(emailIntent, "Send Email"));
        }

        return null;
    }
}
