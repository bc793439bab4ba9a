/*
 * Mutable holder for one artist that the parser fills through its setters; each field stays null
 * when the feed lacks its key, as ParserTest expects for a missing song list.
 */
package com.zallebex.ayurvedictips;

import java.util.ArrayList;

/**
 * One artist of the feed, with its songs.
 */
public class Movie {

    private String name;
    private String id;
    private ArrayList<Songs> songList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<Songs> getSongList() {
        return songList;
    }

    public void setSongList(ArrayList<Songs> songList) {
        this.songList = songList;
    }
}
