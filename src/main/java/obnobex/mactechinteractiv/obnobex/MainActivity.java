/*
 * Starts the app by placing the radio fragment in the content view, and adds one menu entry whose
 * selection runs the feedback task.
 */
package obnobex.mactechinteractiv.obnobex;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import obnobex.mactechinteractiv.obnobex.Fragments.FragmentRadio;
import obnobex.mactechinteractiv.obnobex.service.LogcatAsyncTask;

/**
 * The app's start: shows the radio screen; its menu sends feedback.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentRadio()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Send feedback");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item starts the task, since the menu holds one entry.
        new LogcatAsyncTask(this).execute();
        return true;
    }
}
