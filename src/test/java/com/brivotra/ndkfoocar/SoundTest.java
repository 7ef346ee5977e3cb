/*
 * Checks sound. playSound and the MediaPlayer in pack_fun.mMediaPlayer take a DRM slot or a
 * resource id and a loop flag, and a new call releases the last player. playDRM plays the
 * SoundPool sample that DRM_Init loaded for a slot or resource, and DRMsetVolume and StopDRM take
 * those sample ids.
 */
package com.brivotra.ndkfoocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.brivotra.jewlesmine.R;
import com.brivotra.spec.DRM;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

public class SoundTest extends GameHost {

	@Test
	public void musicPlaysBySlotOrResourceLoopsAsAskedAndStops() {
		launch();
		for (int sound : new int[] { R.raw.tone_low, R.raw.tone_high }) {
			// the host's part: what the media files hold
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ view.getContext().getPackageName() + "/" + sound), new ShadowMediaPlayer.MediaInfo(200, 0));
		}
		// Slot 0 of soundname is tone_low, and loop 1 makes it loop.
		assertEquals("0", pack_fun.playSound(0, 1));
		MediaPlayer first = pack_fun.mMediaPlayer;
		assertEquals(R.raw.tone_low, shadowOf(first).getSourceResId());
		assertTrue(first.isLooping());
		assertEquals("1", pack_fun.isplaying());
		assertEquals("1", pack_fun.setVolume(0.5f, 0.25f));
		assertEquals(0.5f, shadowOf(first).getLeftVolume(), 0);
		assertEquals(0.25f, shadowOf(first).getRightVolume(), 0);
		pack_fun.StopSound();
		assertEquals("0", pack_fun.isplaying());

		// A value that is not a slot is taken as a resource id; loop 0 plays it once.
		pack_fun.playSound(R.raw.tone_high, 0);
		assertEquals(R.raw.tone_high, shadowOf(pack_fun.mMediaPlayer).getSourceResId());
		assertFalse(pack_fun.mMediaPlayer.isLooping());
		assertEquals("1", pack_fun.isplaying());
		assertEquals("the previous player is released", ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}

	@Test
	public void effectsPlayTheSampleLoadedForTheirSlot() {
		launch();
		ShadowSoundPool pool = shadowOf(DRM.soundPool);
		// Slot 0 plays the sample loaded for tone_low only.
		pack_fun.playDRM(0);
		assertTrue(pool.wasResourcePlayed(R.raw.tone_low));
		assertFalse(pool.wasResourcePlayed(R.raw.tone_high));
		pool.clearPlayed();
		pack_fun.playDRM(R.raw.tone_high);
		assertTrue(pool.wasResourcePlayed(R.raw.tone_high));
		assertFalse(pool.wasResourcePlayed(R.raw.tone_low));
		// Volume and stop take the sample id DRM_Init stored in DRMflag.
		assertEquals("1", pack_fun.DRMsetVolume(DRM.DRMflag[1], 0.5f, 0.5f));
		pack_fun.StopDRM(DRM.DRMflag[1]);
	}
}
