/*
 * Opens the private "Ayurvedic" shared preferences when the application is created and exposes
 * them through a static field for other code.
 */
package com.zallebex.ayurvedictips;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class  SongApplication extends Application {

	public static SharedPreferences pref;
	public static MainActivity splash;

	@Override
	public void onCreate() {
		super.onCreate();

		pref = getSharedPreferences("Ayurvedic", Context.MODE_PRIVATE);

	}

}
