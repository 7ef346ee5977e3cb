/*
 * Checks input from the outside world. Touches dispatched through BallView reach pack_fun's
 * getters converted to layout units, gestures pick a fling direction or a double tap, key events
 * become direction and action flags, and accelerometer readings become whole-number gravity. The
 * frame thread is stopped unless a test needs it to see a release.
 */
package com.brivotra.ndkfoocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class InputTest extends GameHost {

	private void touch(long down, long at, int action, float x, float y) {
		// One down time per gesture with later event times; the gesture detector measures double
		// taps and fling speed from them.
		view.dispatchTouchEvent(MotionEvent.obtain(down, at, action, x, y, 0));
	}

	private static float number(String answer) {
		return Float.parseFloat(answer);
	}

	@Test
	public void touchReachesTheGettersInLayoutUnits() throws Exception {
		launch();
		destroySurface();
		// shift is how far the 854-tall layout, scaled by rx, overflows the screen. With rx 2 and
		// a 1600 screen, shift is 108 and touch y 300 gives GetY (300 + 54) / 2 = 177 and
		// touchGetY (300 + 108) / 2 = 204.
		float rx = pack_fun.rx, shift = 854f * rx - pack_fun.screenhight;
		long t = SystemClock.uptimeMillis();

		touch(t, t, MotionEvent.ACTION_DOWN, 120, 300);
		assertEquals("1", pack_fun.long_presskey());
		assertEquals("0", pack_fun.singup());
		assertEquals("1", pack_fun.short_presskey());
		// press_short is only cleared on the next ACTION_DOWN.
		assertEquals("once a press", "0", pack_fun.short_presskey());
		assertEquals("1", pack_fun.pressDwns());
		assertEquals("1", pack_fun.pressDownd());
		assertEquals(120 / rx, number(pack_fun.GetX()), 1e-3);
		assertEquals((300 + shift / 2) / rx, number(pack_fun.GetY()), 1e-3);
		assertEquals(120 / rx, number(pack_fun.touchGetX()), 1e-3);
		assertEquals((300 + shift) / rx, number(pack_fun.touchGetY()), 1e-3);
		// pressDownd keeps answering 1 after this; only the release clears it.
		pack_fun.setpressdown();
		assertEquals("0", pack_fun.pressDwns());

		touch(t, t + 1000, MotionEvent.ACTION_MOVE, 180, 300);
		assertEquals(180 / rx, number(pack_fun.GetX()), 1e-3);
		touch(t, t + 2000, MotionEvent.ACTION_UP, 180, 300);
		assertEquals("1", pack_fun.singup());
		assertEquals("0", pack_fun.pressDownd());
		// A 60-pixel drag over a second is below the detector's fling speed, so onflints keeps 4.
		assertEquals("no fling", "4", pack_fun.Getford());

		// a tap, then a second one: a double tap
		long d = t + 5000;
		touch(d, d, MotionEvent.ACTION_DOWN, 200, 400);
		assertEquals("a new press reports again", "1", pack_fun.short_presskey());
		touch(d, d + 50, MotionEvent.ACTION_UP, 200, 400);
		// No frame runs here, so nothing counts upsingle back down.
		assertEquals("a single tap's release", 1, pack_fun.upsingle);
		// The second press comes 100 ms after the first release, inside the detector's double-tap
		// window, so onDoubleTap fires on this down.
		touch(d + 150, d + 150, MotionEvent.ACTION_DOWN, 200, 400);
		touch(d + 150, d + 200, MotionEvent.ACTION_UP, 200, 400);
		assertEquals("1", pack_fun.doubleclick());
		assertEquals(200 / rx, number(pack_fun.GetDoubleX()), 1e-3);
		// Double-tap Y shifts by half the overflow, as GetY does.
		assertEquals((400 + shift / 2) / rx, number(pack_fun.GetDoubleY()), 1e-3);
		pack_fun.setbackDouble();
		assertEquals("0", pack_fun.doubleclick());

		long f = t + 10000;
		touch(f, f, MotionEvent.ACTION_DOWN, 100, 500);
		touch(f, f + 10, MotionEvent.ACTION_MOVE, 200, 500);
		touch(f, f + 20, MotionEvent.ACTION_MOVE, 300, 500);
		// 200 pixels across in 30 ms with no vertical motion flings right.
		touch(f, f + 30, MotionEvent.ACTION_UP, 300, 500);
		assertEquals(String.valueOf(pack_fun.Pull_Right), pack_fun.Getford());
		touch(f + 1000, f + 1000, MotionEvent.ACTION_DOWN, 300, 600);
		touch(f + 1000, f + 1010, MotionEvent.ACTION_MOVE, 300, 400);
		// y falls from 600 to 200, so vy is negative and the fling is upward.
		touch(f + 1000, f + 1020, MotionEvent.ACTION_UP, 300, 200);
		assertEquals(String.valueOf(pack_fun.Pull_Up), pack_fun.Getford());
		pack_fun.WaitBlk();
		pack_fun.WaitBlk();
		// WaitBlk drops the fling back to 4 after two frames.
		assertEquals("two frames later", "4", pack_fun.Getford());

		createSurface();
		// Waits up to about two seconds for run() to see the finished release and set pressed to
		// -1.
		for (int i = 0; i < 200 && pack_fun.pressed != -1; i++) {
			Thread.sleep(10);
		}
		assertEquals("no touch once the frames have seen the release", "0", pack_fun.long_presskey());
	}

	@Test
	public void theRunningFramesSeeADragsLift() throws Exception {
		launch();
		destroySurface();
		// The host's surface records what the game script would read between GetCanvas and WaitBlk.
		List<String> singup = Collections.synchronizedList(new ArrayList<>());
		SurfaceHolder host = view.getHolder();
		// surfaceCreated is called with a proxy that passes every call to the real holder,
		// sampling singup at each lockCanvas.
		view.surfaceCreated((SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> {
					if (method.getName().equals("lockCanvas")) {
						singup.add(pack_fun.singup());
					}
					return method.invoke(host, args);
				}));
		long t = SystemClock.uptimeMillis();
		touch(t, t, MotionEvent.ACTION_DOWN, 100, 300);
		touch(t, t + 10, MotionEvent.ACTION_MOVE, 300, 300);
		// Only samples taken after the release count.
		int before = singup.size();
		touch(t, t + 20, MotionEvent.ACTION_UP, 300, 300);
		for (int i = 0; i < 200 && pack_fun.pressed != -1; i++) {
			Thread.sleep(10);
		}
		// The release lasts long enough for a running frame to read singup as 1 before run()
		// clears pressed.
		assertTrue(singup.subList(before, singup.size()).contains("1"));
		assertEquals("0", pack_fun.long_presskey());
	}

	@Test
	public void keysSetTheDirectionActionAndBackKeys() {
		launch();
		destroySurface();
		// Codes and getters are paired by index.
		int[] codes = { KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT,
				KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B };
		@SuppressWarnings("unchecked")
		Supplier<String>[] getters = new Supplier[] { pack_fun::pressDown, pack_fun::pressUp,
				pack_fun::pressLeft, pack_fun::pressRight, pack_fun::pressA, pack_fun::pressB };
		for (int i = 0; i < codes.length; i++) {
			controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, codes[i]));
			assertEquals("key " + codes[i], "1", getters[i].get());
			// The index wraps, so the first key checks pressB.
			assertEquals("the key before it", "0", getters[(i + codes.length - 1) % codes.length].get());
		}

		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back goes down and up, as a real press would.
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("1", pack_fun.pressback());
		assertFalse("the game decides what Back does", controller.get().isFinishing());
		pack_fun.setback();
		assertEquals("0", pack_fun.pressback());
	}

	@Test
	public void tiltReachesGravityWhileTheGameRuns() {
		launch();
		SensorManager sensors = (SensorManager) view.getContext().getSystemService(Context.SENSOR_SERVICE);
		// The sensor is added after launch, so the surface is created again for BallView to find
		// and register it.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		destroySurface();
		createSurface();

		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { 3.5f, -2.2f, 9.8f }).build());
		// Readings are cut toward zero: 3.5 gives 3, -2.2 gives -2, 9.8 gives 9.
		assertEquals("3", pack_fun.Gravity_X());
		assertEquals("-2", pack_fun.Gravity_Y());
		assertEquals("9", pack_fun.Gravity_Z());
		assertEquals("0", pack_fun.phatachange());
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { 0.5f, 0, 9.8f }).build());
		// After x moves from 3.5 to 0.5, phatachange answers 1.
		assertEquals("1", pack_fun.phatachange());

		destroySurface();
		// Destroying the surface unregisters the view.
		assertFalse(shadowOf(sensors).hasListener(view));
	}
}
