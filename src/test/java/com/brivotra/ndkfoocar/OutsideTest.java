/*
 * Checks the game's reach outside itself. run(n) opens a store page, a web catalogue, an
 * interstitial ad or a game flag, callapk starts another app by explicit component, isConnect and
 * getdds follow mobile and wifi state, and Exit kills the process. Intents are read back from
 * Robolectric's record of started activities.
 */
package com.brivotra.ndkfoocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Process;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;

public class OutsideTest extends GameHost {

	@Test
	public void linksAdAndTheOtherAppStartFromTheGame() {
		launch();
		ShadowActivity activity = shadowOf(controller.get());
		// run(0) answers done and starts an ACTION_VIEW intent on a store page.
		assertEquals("done", pack_fun.run(0));
		Intent store = activity.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.brivotra.BvZtw"), store.getData());
		pack_fun.run(1);
		assertEquals(Uri.parse("http://list.catalog.example/android?language=en&tag=catalog"),
				activity.getNextStartedActivity().getData());

		// The ad SDK shows nothing, so no activity starts and run still answers done.
		assertEquals("the ad shows nothing and the game goes on", "done", pack_fun.run(2));
		assertNull(activity.getNextStartedActivity());
		// Cleared first, so the 1 after run(3) is shown to come from it.
		pack_fun.game = 0;
		pack_fun.run(3);
		assertEquals(1, pack_fun.game);

		assertEquals("1", pack_fun.callapk());
		Intent other = activity.getNextStartedActivity();
		// The other app is started by explicit component, with action VIEW.
		assertEquals(new ComponentName("com.brivotra.ndkfoofish", "com.brivotra.ndkfoofish.NdkfoosActivity"),
				other.getComponent());
		assertEquals(Intent.ACTION_VIEW, other.getAction());
	}

	private static NetworkInfo network(int type, boolean connected) {
		// State and detailed state are kept in step so either one reads the same.
		return ShadowNetworkInfo.newInstance(
				connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0,
				true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
	}

	@Test
	@Config(qualifiers = "w720dp-h1280dp")
	public void networkStatusFollowsMobileAndWifi() {
		launch();
		Context context = view.getContext();
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
		assertFalse(pack_fun.isConnect(context));
		// With both networks down, getdds answers 0.
		assertEquals("0", pack_fun.getdds());

		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, true));
		assertTrue(pack_fun.isConnect(context));
		assertEquals("68", pack_fun.getdds());
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, true));
		// Mobile alone is enough for isConnect.
		assertTrue(pack_fun.isConnect(context));
	}

	@Test
	public void exitEndsTheProcess() {
		launch();
		pack_fun.Exit();
		// Robolectric records the kill of this pid instead of ending the test process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
