package com.ltad.core;

import android.app.Activity;

/**
 * Stand-in for an ad SDK that no registry serves: it shows no ad, and the game goes on.
 */
public class Adunion {
	private static Adunion instance;

	public static synchronized Adunion getInstance(Activity activity) {
		if (instance == null) {
			instance = new Adunion();
		}
		return instance;
	}

	public void showInterstitialAd(String place) {
	}
}
