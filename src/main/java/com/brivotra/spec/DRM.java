package com.brivotra.spec;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.brivotra.jewlesmine.R;

/**
 * The sound table. soundname holds the sound resource ids by slot, 0 being an empty slot, and
 * DRMflag the SoundPool sample that DRM_Init loaded for each slot.
 */
public class DRM {
	public static SoundPool soundPool;

	public static int[] soundname = {
		R.raw.tone_low, R.raw.tone_high, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
	};
	//音效文件

	public static int[] DRMflag = new int[soundname.length];
	//已载入的音效

	public void DRM_Init(Context context) {
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		for (int i = 0; i < soundname.length; i++) {
			if (soundname[i] != 0) {
				DRMflag[i] = soundPool.load(context, soundname[i], 1);
			}
		}
	}
}
