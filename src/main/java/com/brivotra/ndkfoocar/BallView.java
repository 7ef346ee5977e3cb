/*
 * Hosts the game on a SurfaceView. When the surface appears it builds a fresh pack_fun around this
 * view and holder, loads the ACT sheets and DRM sounds, registers for the accelerometer and starts
 * one thread that alternates pack_fun.GetCanvas and pack_fun.WaitBlk. Touch, gesture and tilt
 * callbacks run on other threads and only write pack_fun's static fields or xxx, yyy and zzz,
 * which the frames read on their next pass. surfaceDestroyed clears the flag, unregisters the
 * sensor and joins the thread, so no frame runs once it returns.
 */
package com.brivotra.ndkfoocar;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

/**
 * The game's surface: builds pack_fun when the surface is created, runs one frame thread while
 * it lives, and hands touch and tilt to the fields that pack_fun reads.
 */
public class BallView extends SurfaceView implements SurfaceHolder.Callback,
		SensorEventListener, Runnable {
	/**
	 * Filled from saved progress: reading slot 0 through pack_fun.GetsInt also stores the value
	 * here.
	 */
	public static int gamelever = 0;
	/**
	 * Latest accelerometer axes, written by onSensorChanged; pack_fun's Gravity getters report
	 * them cut to whole numbers.
	 */
	public static float xxx, yyy, zzz;

	private final SensorManager sensorManager;
	private final GestureDetector gestures;
	/**
	 * Volatile because surfaceDestroyed clears it on the UI thread while the frame thread polls
	 * it.
	 */
	private volatile boolean running;
	/**
	 * A new thread is made on every surfaceCreated; surfaceDestroyed joins the current one.
	 */
	private Thread frames;

	public BallView(Context context) {
		super(context);
		getHolder().addCallback(this);
		sensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		gestures = new GestureDetector(context,
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDoubleTap(MotionEvent e) {
						// doubleclick stays 1 until the game calls setbackDouble.
						pack_fun.Ondouble = MotionEvent.obtain(e);
						pack_fun.doubleclick = 1;
						return true;
					}

					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2,
							float vx, float vy) {
						// The faster axis wins, so a fling with vx -800 and vy 300 gives
						// Pull_Left.
						if (Math.abs(vx) > Math.abs(vy)) {
							pack_fun.onflints = (vx < 0) ? pack_fun.Pull_Left
									: pack_fun.Pull_Right;
						} else {
							pack_fun.onflints = (vy < 0) ? pack_fun.Pull_Up
									: pack_fun.Pull_Down;
						}
						return true;
					}
				});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Android recycles its events, so pack_fun keeps copies.
		pack_fun.OnTouchevent = MotionEvent.obtain(event);
		// OnTouchevent feeds GetX and GetY, Ontrouch feeds touchGetX and touchGetY.
		pack_fun.Ontrouch = MotionEvent.obtain(event);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Clearing press_short lets short_presskey answer 1 once more for this new press.
			pack_fun.press_short = 0;
			pack_fun.pressdown = 1;
			pack_fun.pressdownd = 1;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// WaitBlk counts upsingle out over two frames, which keep the release meanwhile.
			pack_fun.upsingle = 1;
			// pressdownd lasts for the whole press, while pressdown is cleared early by the game
			// through setpressdown.
			pack_fun.pressdownd = 0;
		}
		// The raw action, MOVE included; run() turns a finished release into -1.
		pack_fun.pressed = event.getAction();
		gestures.onTouchEvent(event);
		// Answering true keeps the MOVE and UP of the gesture coming to this view; otherwise the
		// detector would never see a fling end.
		return true;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The tables are filled after pack_fun exists and before the thread starts, so the first
		// frame finds sheets and sounds loaded.
		ACT.handle = new pack_fun(this, holder);
		pack_fun.ACT_2 = new ACT();
		pack_fun.ACT_2.ACT_Init();
		pack_fun.DRM_2 = new DRM();
		pack_fun.DRM_2.DRM_Init(getContext());
		// The sensor is looked up here each time, so one added later is only heard after the
		// surface is created again.
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
		running = true;
		frames = new Thread(this);
		frames.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		running = false;
		sensorManager.unregisterListener(this);
		try {
			// Waiting for the thread means no frame draws into a surface that is gone; a WriteAct
			// made afterwards stays queued.
			frames.join();
		} catch (InterruptedException e) {
			// Restores the interrupt flag that catching the exception cleared.
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public void run() {
		// No sleep between passes: the pace is whatever GetCanvas and WaitBlk take.
		while (running) {
			pack_fun.GetCanvas();
			pack_fun.WaitBlk();
			// Once its frames have seen the release, no finger is down.
			if (pack_fun.pressed == MotionEvent.ACTION_UP && pack_fun.upsingle == 0) {
				// -1 matches no MotionEvent action, so long_presskey then answers 0.
				pack_fun.pressed = -1;
			}
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		xxx = event.values[0];
		yyy = event.values[1];
		zzz = event.values[2];
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
