/*
 * Starts the game. onCreate opens the "ndkfoos" preferences that pack_fun saves progress into,
 * puts this activity and the screen size on pack_fun's static fields, then shows a BallView whose
 * surface callbacks build the engine. D-pad and A/B keys become one flagkey code and Back sets
 * backkey, both polled by the game.
 */
package com.brivotra.ndkfoocar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

/**
 * The launcher: opens the saved progress, gives pack_fun the screen's size and shows BallView.
 */
public class NdkfoosActivity extends Activity {
	/**
	 * Static so pack_fun can read and write progress without a Context; each onCreate opens them
	 * again.
	 */
	public static SharedPreferences sharedPreferences;
	public static SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sharedPreferences = getSharedPreferences("ndkfoos", MODE_PRIVATE);
		editor = sharedPreferences.edit();
		pack_fun.st = this;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Set before the view exists, so they are in place when its surface builds pack_fun.
		pack_fun.screenwide = dm.widthPixels;
		pack_fun.screenhight = dm.heightPixels;
		setContentView(new BallView(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// flagkey holds one code, so each key replaces the last and only one of pressDown through
		// pressB answers 1.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_DOWN:
			pack_fun.flagkey = 1;
			return true;
		case KeyEvent.KEYCODE_DPAD_UP:
			pack_fun.flagkey = 2;
			return true;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			pack_fun.flagkey = 3;
			return true;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			pack_fun.flagkey = 4;
			return true;
		case KeyEvent.KEYCODE_BUTTON_A:
			pack_fun.flagkey = 5;
			return true;
		case KeyEvent.KEYCODE_BUTTON_B:
			pack_fun.flagkey = 6;
			return true;
		case KeyEvent.KEYCODE_BACK:
			// Back is consumed, so the activity does not finish; the game reads pressback and
			// clears it with setback.
			pack_fun.backkey = 1;
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
