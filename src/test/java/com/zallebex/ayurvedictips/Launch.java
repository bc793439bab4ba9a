package com.zallebex.ayurvedictips;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app as a phone does, with Robolectric as its host: Robolectric creates SongApplication
 * from the manifest, then MainActivity, which reads the feed at the "url" address. Prints the
 * activity's title and each row that its list shows. Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = launch();
        System.out.println(activity.getTitle());
        for (String row : rows(activity)) {
            System.out.println("  " + row);
        }
    }

    /** Launches MainActivity and waits at most ten seconds for its feed task to come back. */
    static MainActivity launch() throws InterruptedException {
        ExecutorService feed = Executors.newSingleThreadExecutor();
        // AsyncTask background work runs on this executor, so launch can wait for doInBackground.
        ShadowPausedAsyncTask.overrideExecutor(feed);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // If the feed takes longer than ten seconds, awaitTermination returns false. That result
        // is ignored, and the rows may be empty.
        feed.shutdown();
        feed.awaitTermination(10, TimeUnit.SECONDS);
        // onPostExecute is posted to the paused main looper. Idling runs it, so the adapter is set
        // before returning.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The text of each row that the activity's list shows. */
    static List<String> rows(Activity activity) {
        ListView list = activity.findViewById(R.id.movieList);
        List<String> rows = new ArrayList<String>();
        // There is no adapter when the feed failed, and then the list is empty.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row each time.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.movieName)).getText().toString());
        }
        return rows;
    }
}
