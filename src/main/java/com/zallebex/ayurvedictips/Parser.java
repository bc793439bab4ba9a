package com.zallebex.ayurvedictips;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parser {

    /**
     * Returns null if the text is not valid JSON. If the failure comes after the Movies object is
     * made, it returns that object with its movie list never set. A null input or one with no '{'
     * throws instead of returning.
     */
    public static Movies parseJson(String mRawJson)
    {
        Movies mMovies=null;
        // Trims any wrapper around the object, e.g. "cb({\"artist\":[]});" becomes
        // "{\"artist\":[]}".
        try {
            // keep only the part from the first '{' to the last '}'
            mRawJson = mRawJson.substring(mRawJson.indexOf("{"), mRawJson.lastIndexOf("}") + 1);
            final JSONObject mainOb=new JSONObject(mRawJson);// convert the string to JSON object
            mMovies=new Movies();//Creating the object of the Movies class to hold the parsed data

            // A missing "artist" key throws JSONException, which ends parsing and leaves the list
            // unset.
            final JSONArray  artistArray=mainOb.getJSONArray("artist");// getting the array key which have the details of the movie
           ArrayList<Movie>mList=new ArrayList<Movie>();
            // parsing the details of one by one of the artis
            for(int j=0;j<artistArray.length();j++)
            {
                final JSONObject movieObject=artistArray.getJSONObject(j);
                final Iterator<String> keys=movieObject.keys();
                Movie mMovie=new Movie();
                // running through every key which shows the details of the particular artist
                while (keys.hasNext()){

                    final String key=keys.next();
                    // Keys are matched ignoring case, and unknown keys are skipped. A missing key
                    // leaves that field unset.
                    if(key.equalsIgnoreCase("name")){
                        mMovie.setName(movieObject.getString(key));

                    }else if(key.equalsIgnoreCase("id")){

                        mMovie.setId(movieObject.getString(key));
                        // parsing the songs details of a particular artist
                    }else if(key.equalsIgnoreCase("songs")){


                        final JSONArray songsArray=movieObject.getJSONArray(key);
                        ArrayList<Songs>mSongList=new ArrayList<Songs>();
                        for(int k=0;k<songsArray.length();k++){
                            final JSONObject songObj=songsArray.getJSONObject(k);
                            final Iterator<String> itr=songObj.keys();
                            // Each song is added even when it has no title or url.
                            Songs mSong=new Songs();
                            // running the whole songs key in the json data
                            while (itr.hasNext()){
                                    //parseing the songs deatils
                                final String songKey=itr.next();
                                if(songKey.equalsIgnoreCase("title")){
                                    mSong.setTitle(songObj.getString(songKey));
                                }else if(songKey.equalsIgnoreCase("url")){

                                    mSong.setUrl(songObj.getString(songKey));
                                }
                            }
                            mSongList.add(mSong);
                        }
                        // The list is set only when a "songs" key exists.
                        mMovie.setSongList(mSongList);
                    }
                }
                mList.add(mMovie);
            }
            mMovies.setMovieList(mList);

        }catch (JSONException e)
        {
            Log.i("AppDebug","Error comes while parsing the JSON from The server"+e.getMessage()+e.getLocalizedMessage());
        }
        return mMovies;
    }

}
