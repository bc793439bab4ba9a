package com.zallebex.ayurvedictips;

import java.util.ArrayList;

/**
 * Holds the parsed feed: one Movie for each artist, in the feed's order.
 */
public class Movies {

    /**
     * Null when the feed has no "artist" array.
     */
    private ArrayList<Movie> movieList;

    public ArrayList<Movie> getMovieList() {
        return movieList;
    }

    public void setMovieList(ArrayList<Movie> movieList) {
        this.movieList = movieList;
    }
}
