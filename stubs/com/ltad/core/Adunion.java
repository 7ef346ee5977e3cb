package com.ltad.core;

import android.app.Activity;

/**
 * Stand-in for an ad SDK that no registry serves: it shows no ad, and the game goes on.
 */
public class Adunion {
	private static final Adunion INSTANCE = new Adunion();

	public static Adunion getInstance(Activity activity) {
		return INSTANCE;
	}

	public void showInterstitialAd(String place) {
	}
}
