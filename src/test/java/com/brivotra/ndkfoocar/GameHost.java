/*
 * Base for the game's tests under Robolectric. launch starts NdkfoosActivity, finds its BallView
 * and creates the surface, which starts the frame thread. Tests stop the frames with
 * destroySurface to drive pack_fun themselves, and stopFrames ends any left running after each
 * test.
 */
package com.brivotra.ndkfoocar;

import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The host's part, as Android does it: launches the game and creates or destroys its surface. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
	protected ActivityController<NdkfoosActivity> controller;
	protected BallView view;

	protected void launch() {
		// setup runs onCreate, which sets the BallView as content.
		controller = Robolectric.buildActivity(NdkfoosActivity.class).setup();
		// setContentView puts the BallView as the only child of the content frame.
		view = (BallView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		createSurface();
	}

	protected void createSurface() {
		// Robolectric's holder creates no surface itself, so each callback registered on it,
		// BallView among them, is called by hand.
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(view.getHolder());
		}
	}

	protected void destroySurface() {
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceDestroyed(view.getHolder());
		}
	}

	@After
	public void stopFrames() {
		if (view != null) {
			destroySurface();
		}
	}
}
