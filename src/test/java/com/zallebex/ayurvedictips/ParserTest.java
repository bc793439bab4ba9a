/*
 * Feeds Parser.parseJson literal feed strings and checks the Movies, Movie and Songs objects it
 * builds, both for a well formed feed and for three kinds of bad input.
 */
package com.zallebex.ayurvedictips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parser logs through android.util.Log, so it runs under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ParserTest {

    @Test
    public void readsEachArtistAndSongOfAWrappedFeedInOrder() {
        // The feed is wrapped in a cb(...); call and mixes key cases (Name, name, ID, id, URL,
        // url) with an unknown genre key, so the test expects both cases read and extra keys
        // ignored.
        Movies movies = Parser.parseJson("cb({\"artist\":["
                + "{\"Name\":\"Charaka\",\"ID\":\"1\",\"genre\":\"herbs\",\"Songs\":["
                + "{\"Title\":\"Tulsi\",\"URL\":\"http://h/1.mp3\"},{\"url\":\"http://h/2.mp3\"}]},"
                + "{\"name\":\"Sushruta\",\"id\":\"2\"}]});");
        List<Movie> artists = movies.getMovieList();
        assertEquals(2, artists.size());
        assertEquals("Charaka", artists.get(0).getName());
        assertEquals("1", artists.get(0).getId());
        List<Songs> songs = artists.get(0).getSongList();
        assertEquals(2, songs.size());
        assertEquals("Tulsi", songs.get(0).getTitle());
        assertEquals("http://h/1.mp3", songs.get(0).getUrl());
        assertNull(songs.get(1).getTitle());
        assertEquals("http://h/2.mp3", songs.get(1).getUrl());
        assertEquals("Sushruta", artists.get(1).getName());
        assertEquals("2", artists.get(1).getId());
        assertNull(artists.get(1).getSongList());
    }

    @Test
    public void badInputGivesNullAnUnsetListOrThrows() {
        assertNull(Parser.parseJson("cb({\"artist\":[{]});"));
        assertNull(Parser.parseJson("{\"songs\":[]}").getMovieList());
        // Unlike the two cases above, text with no object in it throws rather than returning null.
        assertThrows(StringIndexOutOfBoundsException.class, () -> Parser.parseJson("no object"));
    }
}
