package com.zallebex.ayurvedictips;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Lists the artists of the feed that the string resource "url" points at.
 */
public class MainActivity extends Activity {

    ListView mMovieList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MainActivityTest checks that splash holds this activity after launch.
        SongApplication.splash = this;
        setContentView(R.layout.activity_main);
        mMovieList = findViewById(R.id.movieList);
        new FeedTask().execute(getString(R.string.url));
    }

    /** Reads and parses the feed off the main thread, then shows each artist's name. */
    class FeedTask extends AsyncTask<String, Void, Movies> {

        @Override
        protected Movies doInBackground(String... urls) {
            // The stream is closed on every path, including when parsing throws.
            try (InputStream mStream = new URL(urls[0]).openStream()) {
                // The "\A" delimiter makes the whole body one token. An empty body makes next()
                // throw NoSuchElementException, which the catch turns into null.
                return Parser.parseJson(new Scanner(mStream, "UTF-8").useDelimiter("\\A").next());
            } catch (Exception e) {
                // the list stays empty when the feed can't be read or parsed
                Log.i("AppDebug", "Error comes while reading the feed " + e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(Movies mMovies) {
            // parseJson can return null or a Movies whose list was never set. In both cases no
            // adapter is set, so the list shows nothing.
            if (mMovies == null || mMovies.getMovieList() == null) {
                return;
            }
            ArrayList<String> mNames = new ArrayList<String>();
            for (Movie mMovie : mMovies.getMovieList()) {
                mNames.add(mMovie.getName());
            }
            // movie_item must contain a TextView with id movieName. Launch.rows reads that same
            // id.
            mMovieList.setAdapter(new ArrayAdapter<String>(MainActivity.this, R.layout.movie_item, R.id.movieName, mNames));
        }
    }
}
