/*
 * Static support layer for a frame-based game that is drawn on a SurfaceView, exposing almost
 * every result as a string. Each frame follows a fixed order. GetCanvas locks the canvas and
 * records the start time. WriteAct, LoadBackScr and PullBackGround then queue draw entries into a
 * list kept sorted by layer. WaitBlk draws that list, posts the canvas, empties the list, ages the
 * short-lived input flags and busy-waits until 15 ms have passed since GetCanvas. The other
 * methods report input and touch state stored in the static fields, load bitmaps from raw
 * resources, play music and sound effects, read and write saved integers, open intents and check
 * network connectivity.
 */
package com.brivotra.ndkfoocar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.ltad.core.Adunion;
import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class pack_fun {

	static ColorMatrix cm;
	static float[] colorArray = { 1, 0, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0, 1, 0, 0,
			0, 0, 0, 1, 0 };
	/**
	 * Shared by every draw in WaitBlk. Its alpha is rewritten for each queued entry, so any other
	 * use of this paint sees the alpha of the last entry drawn.
	 */
	public static Paint paint = new Paint();

	public static double tempStamp, end, wait;
	public static int tempx, tempy;
	public static View bv;
	public static Context activity;
	public static SoundPool soundPool; // 声明一个SoundPool
	public static MediaPlayer mMediaPlayer = null;
	public int flag_firstdo = 0;

	public static int screenwide;
	public static int screenhight;
	public static ACT ACT_2;
	public static DRM DRM_2;
	public static float rx, ry;// 缩放倍数

	public static SurfaceHolder surfaceHolder;
	public static Rect src = new Rect();
	public static Rect dst = new Rect();
	public long prepare = 1;
	public static long length = 0, sleeps = 0;
	public static Canvas canva = null;
	/**
	 * Number of entries queued in list for the current frame. WriteAct grows it and WaitBlk resets
	 * it to 0 after drawing.
	 */
	public static int List_long = 0;
	/**
	 * When set to 1, the next background-layer draw in WaitBlk uses anti-aliasing and bitmap
	 * filtering. WaitBlk then clears it, so it lasts for a single background draw.
	 */
	public static int iskjc = 0;

	// 数据图层信息
	public static int BackGroundLever00 = 0; // 背景０
	public static int BackGroundLever01 = 1; // 背景１
	public static int BackGroundLever02 = 2; // 背景２
	public static int ActLever00 = 3; // 精灵０
	public static int ActLever01 = 4; // 精灵１
	public static int ActLever02 = 5; // 精灵2
	// 拖拉方向
	public static int Pull_Left = 0; // 往左拉动
	public static int Pull_Right = 1; // 往右拉动
	public static int Pull_Up = 2; // 往上拉动
	public static int Pull_Down = 3; // 往下拉动
	public static int slice_Left = 2;
	public static int slice_Right = 1;
	public static int slice_Up = 3;
	public static int slice_Down = 1;

	/**
	 * One queued draw request: an index into the ACT tables, a position, a layer, a scale and a
	 * rotation. A scale and rotation of 0 both mean "draw untransformed". A layer above 255 also
	 * carries an alpha of lay - 255.
	 */
	public static class ACT_List {
		int bitmap, lay;
		float x, y, scale, rotates;

		public void setValues(int bitmaps, float x, float y, int n,
				float scale, float rotates) {
			this.bitmap = bitmaps;
			this.x = x;
			this.y = y;
			this.lay = n;
			this.scale = scale;
			this.rotates = rotates;
		}

		public int getBitmap() {
			return bitmap;
		}

		public float getX() {
			return x;
		}

		public float getY() {
			return y;
		}

		public int getLay() {
			return lay;
		}

		public float getScale() {
			return scale;
		}

		public float getRotates() {
			return rotates;
		}

	}

	/**
	 * Per-frame draw queue with room for 500 entries. Entries from 0 to List_long - 1 are valid,
	 * and they stay in ascending layer order.
	 */
	public static ACT_List[] list = new ACT_List[500];
	public static int count = 0;
	/**
	 * ternail counts how many instances have been constructed. PullBackGround seeds Pullback only
	 * while it equals 1. load_scr is the next Pullback slot to seed. out is switched by SaveInt
	 * indexes 14 and 15.
	 */
	public static int ternail = 0, load_scr = 0, out = 0;
	/**
	 * Scroll offsets used by PullBackGround. The slot at a list index holds the x offset and the
	 * next slot holds the y offset.
	 */
	public static float[] Pullback = new float[10];
	public static int flags = 0;
	public static int press_short = 0;
	public static int blkcount = 0, runcount = 0, backs = 0;
	/**
	 * -1 means no press. Any other value counts as a long press, and 1 counts as "singup".
	 */
	public static int pressed = -1;
	/**
	 * Reported by Getford. A value other than 4 reverts to 4 after two WaitBlk frames.
	 */
	public static int onflints = 4;
	/**
	 * Once set above 0, WaitBlk increments it every frame and clears it when it passes 2. A value
	 * of 1 therefore lives for two more frames (1→2→3→0).
	 */
	public static int upsingle = 0;
	/**
	 * Set to 1 elsewhere. WaitBlk clears it on the second frame after it becomes non-zero, using
	 * ndouble as the frame count.
	 */
	public static int doubleclick = 0;
	public static int ndouble = 0;
	public static int nnk = 0;
	public static float tempxy[] = new float[200];
	/**
	 * Key code read by the press methods: 1 down, 2 up, 3 left, 4 right, 5 A, 6 B. WaitBlk sets
	 * both this and flagstart to -1 after a direction key has been seen for two frames while
	 * flagstart is -2.
	 */
	public static int flagkey = -2;
	public static int flagstart = -2;
	public static int rotal = 0;
	public static int pressdown = 0;
	public static MotionEvent OnTouchevent = null;
	public static MotionEvent Ondouble = null;
	public static MotionEvent Ontrouch = null;
	public static int nvt = 0;
	public static int pause = 0;
	public static int backkey = 0;
	public static int changeflag = 0;
	public static int pressdownd = 0;
	public static NdkfoosActivity st;
	public static int game = 0;

	/**
	 * screenwide and screenhight must be set before construction, because rx and ry are computed
	 * from them here.
	 */
	public pack_fun(View v, SurfaceHolder s) {
		cm = new ColorMatrix();
		cm.set(colorArray);
		paint.setFilterBitmap(true);
		bv = v;
		surfaceHolder = s;
		List_long = 0;
		wait = 0;
		// count alternates between 1 and 0 with each construction: the first instance leaves it at
		// 1, the second wraps it to 0.
		count++;
		ternail++;
		if (count >= 2) {
			count = 0;
		}
		load_scr = 0;
		paint.setColor(Color.RED);
		paint.setTextSize(30);
		initPull();
		// Scale from layout units to pixels. For example, a 720-pixel-wide screen gives rx = 1.5
		// and a 1280-pixel-high screen gives ry ≈ 1.78. WaitBlk scales both axes by rx.
		rx = (float) (screenwide / 480.0);
		ry = (float) (screenhight / 720.0);
	}

	public static void initPull() {
		for (int i = 0; i < Pullback.length; i++) {
			Pullback[i] = 0;
		}
	}

	/**
	 * The press methods report flagkey as "1" or "0". Each compares against a different key code,
	 * so at most one of them returns "1" at a time.
	 */
	public static String pressA() {
		return (flagkey == 5) ? "1" : "0";
	}

	public static String pressB() {
		return (flagkey == 6) ? "1" : "0";
	}

	public static String pressDown() {
		return (flagkey == 1) ? "1" : "0";
	}

	public static String pressDownd() {
		return (pressdownd == 1) ? "1" : "0";
	}

	public static String writenum() {
		return "ok";
	}

	public static String doubleclick() {
		return (doubleclick == 1) ? "1" : "0";
	}

	/**
	 * Indexes 0 to 13 read the same preference keys that SaveInt writes. Every key defaults to 0
	 * except "dunpai", which defaults to 3. Any other index returns BallView.gamelever without
	 * reading preferences.
	 */
	public static String GetsInt(int index) {
		String h = null;
		if (index == 0) {
			// Index 0 also copies the stored level into BallView.gamelever, so reading the level
			// updates the live game state as well.
			BallView.gamelever = NdkfoosActivity.sharedPreferences.getInt(
					"Lever", 0);
			h = String.valueOf(BallView.gamelever);
		} else {
			if (index == 1) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"Money", 0));
			} else if (index == 2) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"dilei", 0));
			} else if (index == 3) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"pao", 0));
			} else if (index == 4) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"dunpai", 3));
			} else if (index == 5) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"qiguan", 0));
			} else if (index == 6) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"shoubiao", 0));
			} else if (index == 7) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"self", 0));
			} else if (index == 8) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"ba", 0));
			} else if (index == 9) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"bb", 0));
			} else if (index == 10) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"bc", 0));
			} else if (index == 11) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"bd", 0));
			} else if (index == 12) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"be", 0));
			} else if (index == 13) {
				h = String.valueOf(NdkfoosActivity.sharedPreferences.getInt(
						"bf", 0));
			} else {
				h = String.valueOf(BallView.gamelever);
			}
		}
		return h;
	}

	public static String pressUp() {
		return (flagkey == 2) ? "1" : "0";
	}

	public static String pressDwns() {
		return (pressdown == 1) ? "1" : "0";
	}

	public static String pressLeft() {
		return (flagkey == 3) ? "1" : "0";
	}

	public static String pressRight() {
		return (flagkey == 4) ? "1" : "0";
	}

	public static String pressback() {
		return (backkey == 1) ? "1" : "0";
	}

	/**
	 * The set methods clear a single flag and always return "0".
	 */
	public static String setback() {
		backkey = 0;
		return "0";
	}

	public static String setbackDouble() {
		doubleclick = 0;
		return "0";
	}

	public static String setpressdown() {
		pressdown = 0;
		return "0";
	}

	public static Matrix m;

	/**
	 * Draws the queued entries in layer order, posts the frame, and advances the per-frame flag
	 * counters. It must run after GetCanvas in the same frame: otherwise canva is null and nothing
	 * is drawn, and tempStamp is stale for the frame wait.
	 */
	public static String WaitBlk()
	{
		m = new Matrix();

		if (blkcount < 10) {
			blkcount++;
		}
		for (int i = 0; i < List_long;) {
			try {
				// A layer above 255 carries alpha: lay 355 draws with alpha 100. Every other layer
				// is drawn fully opaque.
				if (list[i].lay > 255) {
					paint.setAlpha(list[i].lay - 255);

				} else {
					paint.setAlpha(255);
				}
				// The sprite path needs layer 3 or higher and a bitmap index that has a full
				// 10-int record in ACT.data. Other entries fall through to the background path.
				if (list[i].lay >= ActLever00 && ACT.data.length / 10 > list[i].bitmap
						&& canva != null) {
					canva.save();
					m.setScale(rx, rx);
					// Scales by rx and shifts up by rx*854 - screenhight so that layout y = 854
					// lands on the screen bottom. For example, rx 1.5 with height 1280 gives a
					// shift of -1 pixel.
					m.postTranslate(0, -(rx * 854 - screenhight));
					if (list[i].getRotates() == 0
							&& list[i].getScale() == 0)
					{

						canva.setMatrix(m);
						{
							tempx = ACT.data[list[i].getBitmap() * 10 + 2];
							tempy = ACT.data[list[i].getBitmap() * 10 + 3];
							// Record slots 0 to 3 hold the frame's left, top, right and bottom in
							// the sprite sheet. For a frame of 0,0,100,60 drawn at (50,20), src is
							// 10,10,92,52 and dst is 58,28,142,72.
							src.left = ACT.data[list[i].getBitmap() * 10] + 10;
							src.top = ACT.data[list[i].getBitmap() * 10 + 1] + 10;
							src.right = tempx - 8;
							src.bottom = tempy - 8;
							dst.left = (int) list[i].x + 8;
							dst.top = (int) list[i].y + 8;
							dst.right = dst.left + tempx - 8
									- ACT.data[list[i].getBitmap() * 10] - 8;
							dst.bottom = dst.top + tempy - 8
									- ACT.data[list[i].getBitmap() * 10 + 1]
									- 8;
							canva.drawBitmap(
									ACT.ArrysBitMap[ACT.local_arry[list[i]
											.getBitmap()]], src, dst, paint);

						}

						canva.restore();

					} else {
						canva.save();
						m.setScale(rx, rx);
						m.postTranslate(0, -(rx * 854 - screenhight));
						// Rotation and scale are pre-applied around the frame centre offset from
						// the entry's x,y, in layout units, before the screen scale. The angle is
						// negated. Integer division truncates half-pixel centres.
						if (list[i].getRotates() != 0) {
							m.preRotate(
									-list[i].getRotates(),
									list[i].x
											+ (-ACT.data[list[i].getBitmap() * 10] + ACT.data[list[i]
													.getBitmap() * 10 + 2]) / 2,
									list[i].y
											+ (-ACT.data[list[i].getBitmap() * 10 + 1] + ACT.data[list[i]
													.getBitmap() * 10 + 3]) / 2);
						}
						if (list[i].getScale() != 0) {
							m.preScale(
									list[i].getScale(),
									list[i].getScale(),
									list[i].x
											+ (-ACT.data[list[i].getBitmap() * 10] + ACT.data[list[i]
													.getBitmap() * 10 + 2]) / 2,
									list[i].y
											+ (-ACT.data[list[i].getBitmap() * 10 + 1] + ACT.data[list[i]
													.getBitmap() * 10 + 3]) / 2);
						}

						canva.setMatrix(m);
						{
							tempx = ACT.data[list[i].getBitmap() * 10 + 2];
							tempy = ACT.data[list[i].getBitmap() * 10 + 3];
							src.left = ACT.data[list[i].getBitmap() * 10] + 10;
							src.top = ACT.data[list[i].getBitmap() * 10 + 1] + 10;
							src.right = tempx - 8;
							src.bottom = tempy - 8;
							dst.left = (int) list[i].x + 8;
							dst.top = (int) list[i].y + 8;
							dst.right = dst.left + tempx - 8
									- ACT.data[list[i].getBitmap() * 10] - 8;
							dst.bottom = dst.top + tempy - 8
									- ACT.data[list[i].getBitmap() * 10 + 1]
									- 8;

							canva.drawBitmap(
									ACT.ArrysBitMap[ACT.local_arry[list[i]
											.getBitmap()]], src, dst, paint);

						}

						canva.restore();
					}

				} else if (canva != null) {
					canva.save();
					m.setScale(rx, rx);
					// Backgrounds are shifted by their own scaled height instead of 854, so the
					// bottom edge of the bitmap sits on the screen bottom.
					m.postTranslate(
							0,
							-(rx
									* ACT.ArrysBitMap[ACT.local_arry[list[i]
											.getBitmap()]].getHeight() - screenhight));
					canva.setDrawFilter(null);
					// The draw filter is cleared first so that an earlier antialiased draw does
					// not carry over to this one.
					if (iskjc == 1) {
						canva.setDrawFilter(new PaintFlagsDrawFilter(0,
								Paint.ANTI_ALIAS_FLAG
										| Paint.FILTER_BITMAP_FLAG));
					}
					// Only layers 2 and 10 use the shared paint, so the alpha set above applies
					// only to them. Other backgrounds are drawn with no paint.
					if (list[i].lay == 2 || list[i].lay == 10) {
						canva.drawBitmap(
								ACT.ArrysBitMap[ACT.local_arry[list[i]
										.getBitmap()]], m, paint);

					} else {

						canva.drawBitmap(
								ACT.ArrysBitMap[ACT.local_arry[list[i]
										.getBitmap()]], m, null);

					}

					canva.restore();
					iskjc = 0;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The index advances after the catch, so an entry that throws is skipped and the rest
			// of the frame still draws.
			i++;
		}
		// Posts the frame and clears canva, so the next GetCanvas locks a fresh canvas.
		FreeCanvas();
		blkcount++;
		if (blkcount >= 5) {
			blkcount = 0;
		}
		// flags counts the frames since onflints changed. On the second frame onflints reverts to
		// 4.
		if (onflints != 4) {
			flags++;
		}
		if (flags >= 2) {
			onflints = 4;
			flags = 0;
		}
		List_long = 0;
		if (doubleclick != 0)
			ndouble++;

		if (ndouble >= 2) {
			doubleclick = 0;
			ndouble = 0;
		}
		if (upsingle > 0) {
			upsingle++;
		}
		if (upsingle > 2) {
			upsingle = 0;
		}
		// Spins until 15,000,000 ns (15 ms) have passed since GetCanvas stored tempStamp. This
		// holds each frame to at least 15 ms. The first check uses the end left over from the
		// previous frame, which is normally before tempStamp, so the loop runs at least once.
		wait = 15000000;
		while (wait - (end - tempStamp) > 0) {
			end = System.nanoTime();
		}
		// Direction keys (1 to 4) seen for a second time while flagstart is -2 switch both flags
		// to -1. runcount is not reset here, so this happens only once.
		if ((flagstart == -2) && (flagkey >= 1) && (flagkey < 5)) {
			runcount++;
			if (runcount > 1) {
				flagkey = -1;
				flagstart = -1;
			}

		}

		return "ok";

	}

	/**
	 * Example: rx 1.5 with height 1280 gives 854 - 853.33 ≈ 0.67. With a network connection 68 is
	 * added, giving 68.67, and the int cast returns "68".
	 */
	public static String getdds() {
		int ddys = 0;
		if (isConnect(bv.getContext())) {
			ddys = 68;
		} else {
			ddys = 0;
		}
		return String.valueOf((int) (854 - screenhight / rx + ddys));
	}

	public static String Pause() {
		return String.valueOf(sleeps);
	}

	public static String LoadBackScr(int bitmap, float x, float y, int lay,
			float scale, float rotates) {
		WriteAct(bitmap, x, y, lay, scale, rotates);
		return "ok";
	}

	/**
	 * Queues a draw for the current frame. Sprite coordinates are given as the frame centre and
	 * are turned into a top-left corner here: a frame 100 wide drawn at x = 200 starts at 150.
	 */
	public static String WriteAct(int bitmap, float x, float y, int lay,
			float scale, float rotates)
	{
		int temp, head;
		if (lay >= ActLever00) {
			if (bitmap < ACT.data.length / 10) {
				x -= ((ACT.data[bitmap * 10 + 2] - ACT.data[bitmap * 10 + 0]) / 2);
				y -= ((ACT.data[bitmap * 10 + 3] - ACT.data[bitmap * 10 + 1]) / 2);
			}
		}
		// After the backwards scan, temp is the last entry whose layer does not exceed the new
		// one. Everything after temp is shifted up one slot, so equal layers keep their call order
		// and later calls draw on top. Example: layers [0,3,5] plus a new 3 gives [0,3,3,5].
		if (List_long == 0)
		{
			list[0] = new ACT_List();

			list[0].setValues(bitmap, x, y, lay, scale, rotates);
			List_long++;
		} else {
			// The new slot is allocated before shifting, because the first shift writes into
			// list[List_long].
			list[List_long] = new ACT_List();
			// find the last entry whose layer does not exceed the new one
			for (temp = List_long - 1; (temp >= 0 && list[temp].lay > lay); temp--)
				;
			if (temp < (List_long - 1)) {
				for (head = List_long - 1; head > temp; head--) {

					list[head + 1].setValues(list[head].getBitmap(),
							list[head].getX(), list[head].getY(),
							list[head].getLay(), list[head].getScale(),
							list[head].getRotates());
				}
				list[head + 1].setValues(bitmap, x, y, lay, scale, rotates);
			} else {
				list[List_long].setValues(bitmap, x, y, lay, scale, rotates);

			}
			List_long++;
		}
		return "ok";
	}

	/******************************** GetPacket ********************************/

	public static Bitmap GetBitMap(int fname) {
		// RGB_565 stores 2 bytes per pixel and keeps no alpha channel, so these bitmaps are
		// opaque.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;

		InputStream is = bv.getResources().openRawResource(fname);
		Bitmap Bitmaps = null;

		try {
			Bitmaps = BitmapFactory.decodeStream(is, null, opt);
		} finally {
			// The stream is closed in finally even if decoding throws. A close failure is logged
			// with its stack trace and is not rethrown.
			try {
				is.close();
				Log.i("log", "try");
			} catch (IOException e) {
				Log.i("log", "Catch");
				Writer result = new StringWriter();
				PrintWriter printWriter = new PrintWriter(result);
				e.printStackTrace(printWriter);
				String stacktrace = result.toString();
				Log.i("log", "Catch" + stacktrace);
			}
		}
		Log.i("androids", "  loading");
		int width = Bitmaps.getWidth();
		int height = Bitmaps.getHeight();
		return Bitmaps;
	}

	public static Bitmap GetBitSCR(int fname)// 获取场景图片资源
	{
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		InputStream is = bv.getResources().openRawResource(fname);
		Bitmap Bitmaps = BitmapFactory.decodeStream(is, null, opt);
		try {
			is.close();
		} catch (IOException e) {
		}

		int width = Bitmaps.getWidth();
		int height = Bitmaps.getHeight();
		return Bitmaps;
	}

	public static Bitmap GetBitBlk(int fname)// 获取块图片资源
	{
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		InputStream is = bv.getResources().openRawResource(fname);
		Bitmap Bitmaps = BitmapFactory.decodeStream(is, null, opt);
		try {
			is.close();
		} catch (IOException e) {
		}

		Matrix matrix = new Matrix();
		// The bitmap is stretched with filtering by 1.5 horizontally and 1.68 vertically: a
		// 100x100 image becomes 150x168.
		matrix.postScale(1.5f, 1.68f); // 长和宽放大缩小的比例

		return Bitmap.createBitmap(Bitmaps, 0, 0, Bitmaps.getWidth(),
				Bitmaps.getHeight(), matrix, true);

	}

	/**
	 * For a positive d, the result is an integer from 0 to d - 1. For example, d = 6 gives a value
	 * from "0" to "5".
	 */
	public static String Random(int d) {

		return String.valueOf((int) (d * Math.random()));
	}

	public static String pring() {
		int i = 0, k = 0;
		for (i = 0; i < 10; i++) {
			k++;
		}
		return "aa";
	}

	/******************************** GetPacket ********************************/

	public Bitmap GetBitACT(int fname) {

		// Uses default decode options, so unlike the other loaders it keeps the resource's own
		// pixel format.
		return BitmapFactory.decodeResource(bv.getResources(), fname);
	}

	/**
	 * Must be the first call of each frame. It stamps the start time for WaitBlk's 15 ms wait.
	 */
	static Canvas GetCanvas() {
		tempStamp = System.nanoTime();
		// The canvas is locked only if none is held, so several calls in one frame return the same
		// canvas. lockCanvas can return null while the surface is not ready, and WaitBlk's null
		// checks then skip drawing.
		if (canva == null) {
			canva = surfaceHolder.lockCanvas();

		}
		// changeflag captures pressdown as it was at the start of this frame.
		if (pressdown == 1) {
			changeflag = 1;
		} else
			changeflag = 0;
		return canva;
	}

	/**
	 * Does nothing when no canvas is held, so a second call in the same frame has no effect.
	 */
	static void FreeCanvas() {
		if (canva != null) {
			surfaceHolder.unlockCanvasAndPost(canva);
			canva = null;
		}
	}

	/**
	 * Returns "1" when two sprites overlap, judged by record slots 4 to 9 of each bitmap in
	 * ACT.data, and "0" otherwise. A gap exactly equal to the reach still counts as a hit.
	 */
	public static String ISCollision(int bitmaps, float x, float y,
			int bitmapsd, float xd, float yd) {

		String o = null;
		int temp1y, temp1x, temp1ly, temp1dy, temp1lx, temp1dx;
		int temp2y, temp2x, temp2ly, temp2dy, temp2lx, temp2dx;
		temp1y = ACT.data[(bitmaps * 10) + 4];
		temp1x = ACT.data[(bitmaps * 10) + 5];
		temp1ly = ACT.data[(bitmaps * 10) + 6];
		temp1dy = ACT.data[(bitmaps * 10) + 7];
		temp1lx = ACT.data[(bitmaps * 10) + 8];
		temp1dx = ACT.data[(bitmaps * 10) + 9];
		temp2y = ACT.data[(bitmapsd * 10) + 4];
		temp2x = ACT.data[(bitmapsd * 10) + 5];
		temp2ly = ACT.data[(bitmapsd * 10) + 6];
		temp2dy = ACT.data[(bitmapsd * 10) + 7];
		temp2lx = ACT.data[(bitmapsd * 10) + 8];
		temp2dx = ACT.data[(bitmapsd * 10) + 9];

		// When the first sprite is to the left, its reach is temp1dx - temp1x + temp1lx + temp2x -
		// temp2lx. Example: 30 - 10 + 0 + 10 - 0 = 30, so xd - x = 25 passes and 35 returns "0".
		if (x < xd) {
			temp2dx = -temp2lx + temp2x;
			if (((temp1dx - temp1x + temp1lx + temp2dx) - (xd - x)) < 0) {
				o = "0";
			} else {
				// The vertical test uses the same two extent sums in both horizontal branches.
				// They are chosen by which sprite is lower (y > yd).
				if (y > yd) {
					if ((y - yd) > (temp1y - temp1ly + (temp2dy + temp2ly - temp2y))) {
						o = "0";
					} else {
						o = "1";
					}
				} else {
					if ((yd - y) > (temp1ly + temp1dy - temp1y
							+ (temp2y - temp2ly))) {
						o = "0";
					} else {
						o = "1";
					}
				}
			}
		} else {
			// When x equals xd, this branch is taken, with the reach taken from the second
			// sprite's extents.
			temp2dx = temp2lx + temp2dx - temp2x;
			if (((temp2dx + temp1x - temp1lx) - (x - xd)) < 0) {
				o = "0";
			} else {
				if (y > yd) {
					if ((y - yd) > (temp1y - temp1ly + (temp2dy + temp2ly - temp2y))) {
						o = "0";
					} else {
						o = "1";
					}
				} else {
					if ((yd - y) > (temp1ly + temp1dy - temp1y
							+ (temp2y - temp2ly))) {
						o = "0";
					} else {
						o = "1";
					}
				}
			}
		}
		return o;

	}

	/**
	 * Scrolls a background that is already queued this frame, so LoadBackScr or WriteAct for that
	 * bitmap must run before this call. Wrap-around copies are queued through LoadBackScr and are
	 * drawn by the next WaitBlk.
	 */
	public static String PullBackGround(int bitmaps,
			int direction, float speed) {
		int temp = 0;
		// temp becomes the list index of the first entry using this bitmap, or List_long if there
		// is none. Offsets are keyed by list position, not by bitmap.
		for (int i = 0; i < List_long; i++) {
			if (bitmaps == list[i].getBitmap()) {

				break;

			}
			temp++;

		}
		if (temp >= List_long) {
			// For a missing entry, only Pull_Down clears the y slot, and only when temp + 1 is
			// still inside Pullback.
			if (direction == Pull_Down && temp + 1 < Pullback.length) {
				Pullback[temp + 1] = 0;
			}

		} else {

			// Only the first instance seeds Pullback with the entry's x and y, in sequence from
			// slot 0, until every slot is filled.
			if (ternail == 1 && load_scr + 1 < Pullback.length) {
				Pullback[load_scr] = list[temp].getX();
				load_scr++;
				Pullback[load_scr] = list[temp].getY();
				load_scr++;
			}
			// Example: width 600, speed 5, offset 0 gives -5. Because -600 < -5 <= -100, a second
			// copy is queued at 595 to fill the right side.
			if (direction == Pull_Left) {

				Pullback[temp] -= speed;
				list[temp].x = Pullback[temp];
				if (((Pullback[temp] > -ACT.ArrysBitMap[ACT.local_arry[list[temp]
						.getBitmap()]].getWidth()))
						&& (Pullback[temp] <= (500 - ACT.ArrysBitMap[ACT.local_arry[list[temp]
								.getBitmap()]].getWidth()))) {
					LoadBackScr(
							list[temp].getBitmap(),
							Pullback[temp]
									+ ACT.ArrysBitMap[ACT.local_arry[list[temp]
											.getBitmap()]].getWidth(),
							list[temp].getY(), list[temp].getLay(),
							list[temp].getScale(), list[temp].getRotates());
				}
				// Once the whole width has scrolled past, the offset wraps to 0 and a copy is
				// queued at 0.
				if (Pullback[temp] < -ACT.ArrysBitMap[ACT.local_arry[list[temp]
						.getBitmap()]].getWidth()) {
					Pullback[temp] = 0;
					LoadBackScr(
							list[temp].getBitmap(),
							0,
							list[temp].getY(),
							list[temp].getLay(),
							list[temp].getScale(),
							list[temp].getRotates());
				}
			}
			// While the offset is in (0, 500], a copy is queued one width to the left. At 500 or
			// beyond, the offset is reset to 500 minus the width before speed is added.
			if (direction == Pull_Right) {
				if (Pullback[temp] > 0 && Pullback[temp] <= 500) {
					LoadBackScr(
							list[temp].getBitmap(),
							Pullback[temp]
									- ACT.ArrysBitMap[ACT.local_arry[list[temp]
											.getBitmap()]].getWidth(), list[temp]
									.getY(), list[temp].getLay(),
							list[temp].getScale(), list[temp].getRotates());
				}
				if (Pullback[temp] >= 500) {
					Pullback[temp] = 500
							- ACT.ArrysBitMap[ACT.local_arry[list[temp]
									.getBitmap()]].getWidth();
				}
				Pullback[temp] += speed;
				list[temp].x = Pullback[temp];

			}
			// The y offset lives in slot temp + 1. While it is negative and has moved at least
			// ry*height - screenhight, a copy is queued one height below.
			if (direction == Pull_Up) {
				Pullback[temp + 1] -= speed;
				list[temp].y = Pullback[temp + 1];
				if (Pullback[temp + 1] < 0
						&& -Pullback[temp + 1] >= (-screenhight + ry
								* ACT.ArrysBitMap[ACT.local_arry[list[temp]
										.getBitmap()]].getHeight())) {
					LoadBackScr(
							list[temp].getBitmap(),
							list[temp].getX(),
							Pullback[temp + 1]
									+ ACT.ArrysBitMap[ACT.local_arry[list[temp]
											.getBitmap()]].getHeight(),
							list[temp].getLay(),
							list[temp].getScale(),
							list[temp].getRotates());

				}
				if (Pullback[temp + 1] <= -ACT.ArrysBitMap[ACT.local_arry[list[temp]
						.getBitmap()]].getHeight()) {
					Pullback[temp + 1] = 0;
					LoadBackScr(
							list[temp].getBitmap(),
							list[temp].getX(),
							0,
							list[temp].getLay(),
							list[temp].getScale(),
							list[temp].getRotates());

				}

			}
			// A null bitmap skips all of the downward scrolling for this call.
			if (direction == Pull_Down) {
				if (ACT.ArrysBitMap[ACT.local_arry[list[temp].getBitmap()]] != null) {
					Pullback[temp + 1] += speed;
					list[temp].y = Pullback[temp + 1];
					// While the offset is between 0 and the height, a copy is queued one height
					// above. Reaching the height wraps the offset to 0.
					if (Pullback[temp + 1] >= 0
							&& Pullback[temp + 1] <= ACT.ArrysBitMap[ACT.local_arry[list[temp]
									.getBitmap()]].getHeight()) {
						LoadBackScr(
								list[temp].getBitmap(),
								list[temp].getX(),
								Pullback[temp + 1]
										- ACT.ArrysBitMap[ACT.local_arry[list[temp]
												.getBitmap()]].getHeight(),
								list[temp].getLay(), list[temp].getScale(),
								list[temp].getRotates());

					}
					int t = ACT.ArrysBitMap[ACT.local_arry[list[temp]
							.getBitmap()]].getHeight();
					if (Pullback[temp + 1] >= t) {
						Pullback[temp + 1] = 0;
						LoadBackScr(list[temp].getBitmap(), list[temp].getX(),
								0, list[temp].getLay(), list[temp].getScale(),
								list[temp].getRotates());

					}
					// Once scrolled far enough upward, an extra copy is queued at x 0, y =
					// screenhight - height, one layer lower so it draws beneath.
					if (Pullback[temp + 1] < 0 && -Pullback[temp + 1] > t
							- screenhight * ry) {
						LoadBackScr(list[temp].getBitmap(), 0, screenhight - t,
								list[temp].getLay() - 1,
								list[temp].getScale(), list[temp].getRotates());

					}
				}

			}
		}
		return "ok";
	}

	public static Bitmap GetAsmallBitmap(int fname, int ox, int oy, int wide,
			int hight) {
		Bitmap Bitmaps;
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		InputStream is = bv.getResources().openRawResource(fname);
		Bitmaps = BitmapFactory.decodeStream(is, null, opt);
		try {
			is.close();
		} catch (IOException e) {
		}
		// The rectangle ox, oy, wide, hight must lie inside the decoded bitmap, or createBitmap
		// throws IllegalArgumentException.
		return Bitmap.createBitmap(Bitmaps, ox, oy, wide, hight);
	}

	public static String testact() {
		return "ko";
	}

	/**
	 * Reports "1" for as long as any press is recorded (pressed is not -1).
	 */
	public static String long_presskey() {
		int temp = 0;
		if (pressed == -1) {
			temp = 0;
		} else
			temp = 1;
		return String.valueOf(temp);
	}

	public static String singup() {
		int temp = 0;
		if (pressed == 1) {
			temp = 1;
		} else {
			temp = 0;
		}
		return String.valueOf(temp);
	}

	/**
	 * Returns "1" only on the first call during a press. It then latches press_short, so later
	 * calls return "0" until press_short is set back to 0.
	 */
	public static String short_presskey() {
		int temp = 0;
		if ((press_short == 0) && (pressed != -1)) {
			press_short = 1;
			temp = 1;
		} else {
			temp = 0;
		}
		return String.valueOf(temp);
	}

	public static String Getscreenwide() {
		return String.valueOf(screenwide);
	}

	public static String Getford() {
		return String.valueOf(onflints);
	}

	/**
	 * Converts the screen position to layout units by removing the vertical shift WaitBlk applies
	 * and dividing by rx. Example: with rx 1.5 and height 1280 the shift is 1, so y 300 gives (300
	 * + 1) / 1.5 ≈ 200.67. Returns "n" when no event is stored.
	 */
	public static String touchGetY() {
		return (Ontrouch != null) ? String
				.valueOf((Ontrouch.getY() + (854.0f * rx - screenhight)) / rx)
				: "n";
	}

	public static String touchGetX() {
		return (Ontrouch != null) ? String.valueOf(Ontrouch.getX() / rx) : "n";
	}

	public static String GetX() {
		return (OnTouchevent != null) ? String.valueOf(OnTouchevent.getX() / rx)
				: "n";
	}

	public static String GetDoubleX() {
		return (Ondouble != null) ? String.valueOf(Ondouble.getX() / rx) : "n";
	}

	public static String GetDoubleY() {
		// GetDoubleY and GetY add only half the vertical shift, unlike touchGetY. For the same
		// example, y 300 gives 300.5 / 1.5 ≈ 200.33.
		return (Ondouble != null) ? String.valueOf((Ondouble.getY() + (854.0f
				* rx - screenhight)
				/ 2)
				/ rx)
				: "n";
	}

	public static String GetY() {
		return (OnTouchevent != null) ? String
				.valueOf((OnTouchevent.getY() + (854.0f * rx - screenhight) / 2)
						/ rx) : "n";
	}

	/**
	 * The Gravity methods truncate BallView's sensor values toward zero before turning them into
	 * strings.
	 */
	public static String Gravity_X() {
		return String.valueOf((int) BallView.xxx);
	}

	public static String Gravity_Y() {
		return String.valueOf((int) BallView.yyy);
	}

	public static String Gravity_Z() {
		return String.valueOf((int) BallView.zzz);
	}

	public void ALLACT() {
	}

	/**
	 * The loop body is empty, so the result is ACT.filenum when that is positive and 0 otherwise.
	 */
	public static int serachname(String name) {
		int i = 0;
		for (i = 0; i < ACT.filenum; i++) {
		}
		return i;
	}

	/**
	 * Keeps a single music player. Any previous player is stopped and released before a new one is
	 * created.
	 */
	public static String playSound(int soundFile, int replay) {// 音乐资源
		activity = bv.getContext();
		if (mMediaPlayer != null) {
			mMediaPlayer.stop();
			mMediaPlayer.release();
		}
		// Values above 1000 are treated as raw resource ids. Smaller values index into
		// DRM.soundname.
		if (soundFile > 1000)// 即动态添加资源
		{
			mMediaPlayer = MediaPlayer.create(activity, soundFile);
		} else {
			mMediaPlayer = MediaPlayer.create(activity,
					DRM.soundname[soundFile]);
		}
		// Only replay == 1 loops. Any other value plays once.
		mMediaPlayer.setLooping(replay == 1);
		mMediaPlayer.start();
		return "0";
	}

	/**
	 * A stopped MediaPlayer cannot be started again without being prepared, so music is restarted
	 * through playSound, which creates a new player.
	 */
	public static String StopSound()// 停止播放音乐
	{
		mMediaPlayer.stop();
		return "0";
	}

	/**
	 * MediaPlayer volume scalars run from 0.0 for silence to 1.0 for full volume.
	 */
	public static String setVolume(float left, float right) {
		mMediaPlayer.setVolume(left, right);
		return "1";
	}

	/**
	 * Applies to the SoundPool stream whose id is passed in DRMflag.
	 */
	public static String DRMsetVolume(int DRMflag, float left, float right) {
		DRM.soundPool.setVolume(DRMflag, left, right);
		return "1";
	}

	/**
	 * Ends the whole process immediately, so the return statement is not reached in practice.
	 */
	public static String Exit() {
		android.os.Process.killProcess(android.os.Process.myPid());
		return "0";
	}

	// //////////////////////以下是音频效果播放////////////////////////////////
	public static String playDRM(int FILE) {
		// Plays a short effect at full volume, priority 0, no loop, normal rate. The stream id
		// from play is discarded and "0" is returned.
		int index;
		if (FILE > 1000)// 即动态添加资源
		{
			// Maps a resource id to its slot in DRM.soundname. If nothing matches, index ends at
			// DRM.soundname.length.
			for (index = 0; (index < DRM.soundname.length); index++) {
				// Entries equal to 0 never match, so a zero resource id cannot select a slot.
				if ((FILE == DRM.soundname[index])
						&& (DRM.soundname[index] != 0))
					break;
			}
			FILE = index;

		}
		// 参数依次为：1,indexID 2,左声道 3，右声道 4，优先级 5，是否循环0 为不循环 -1为循环 6，播放速率（0.5-2.0）
		// 返回该音频流的下标
		DRM.soundPool.play(DRM.DRMflag[FILE], 1, 1, 0, 0, 1.0f);

		return "0";
	}

	/**
	 * Pauses rather than stops, so the stream can be resumed with SoundPool.resume.
	 */
	public static void StopDRM(int playindex) {
		DRM.soundPool.pause(playindex);
	}

	/**
	 * Returns "0" when BallView.xxx is above 1, otherwise "1".
	 */
	public static String phatachange() {
		if (BallView.xxx > 1)
			return "0";
		else
			return "1";
	}

	public static String isplaying() {
		if (mMediaPlayer.isPlaying()) {
			return "1";
		} else
			return "0";
	}

	/**
	 * Starts an explicit activity in another package. If that package is not installed,
	 * startActivity throws ActivityNotFoundException.
	 */
	public static String callapk() {
		Intent mIntent = new Intent();
		ComponentName comp = new ComponentName("com.brivotra.ndkfoofish",
				"com.brivotra.ndkfoofish.NdkfoosActivity");
		mIntent.setComponent(comp);
		mIntent.setAction("android.intent.action.VIEW");
		bv.getContext().startActivity(mIntent);
		return "1";
	}

	/**
	 * Indexes 0 to 13 write the same keys GetsInt reads. Indexes 14 and 15 switch out on and off
	 * instead. commit runs for every index and writes synchronously, so each call touches storage.
	 */
	public static String SaveInt(int value, int index) {
		if (index == 0) {
			NdkfoosActivity.editor.putInt("Lever", value);
		} else if (index == 1) {
			NdkfoosActivity.editor.putInt("Money", value);
		} else if (index == 2) {
			NdkfoosActivity.editor.putInt("dilei", value);
		} else if (index == 3) {
			NdkfoosActivity.editor.putInt("pao", value);
		} else if (index == 4) {
			NdkfoosActivity.editor.putInt("dunpai", value);
		} else if (index == 5) {
			NdkfoosActivity.editor.putInt("qiguan", value);
		} else if (index == 6) {
			NdkfoosActivity.editor.putInt("shoubiao", value);
		} else if (index == 7) {
			NdkfoosActivity.editor.putInt("self", value);
		} else if (index == 8) {
			NdkfoosActivity.editor.putInt("ba", value);
		} else if (index == 9) {
			NdkfoosActivity.editor.putInt("bb", value);
		} else if (index == 10) {
			NdkfoosActivity.editor.putInt("bc", value);
		} else if (index == 11) {
			NdkfoosActivity.editor.putInt("bd", value);
		} else if (index == 12) {
			NdkfoosActivity.editor.putInt("be", value);
		} else if (index == 13) {
			NdkfoosActivity.editor.putInt("bf", value);
		} else if (index == 14) {
			out = 1;
		} else if (index == 15) {
			out = 0;
		}
		NdkfoosActivity.editor.commit();
		return "o";
	}

	public static String Getlength() {
		return String.valueOf((int) length);
	}

	/**
	 * Choices 0 and 1 open a web address with a VIEW intent. Choice 2 shows an interstitial ad for
	 * the "gamepause" placement, using st as the activity. Choice 3 sets game to 1. Any other
	 * value only returns "done".
	 */
	public static String run(int choice) {

		if (choice == 0) {

			Uri uri = Uri
					.parse("http://play.google.com/store/apps/details?id=com.brivotra.BvZtw");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			bv.getContext().startActivity(it);
		} else if (choice == 1)
		{
			Uri uri = Uri
					.parse("http://list.catalog.example/android?language=en&tag=catalog");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			bv.getContext().startActivity(it);
		} else if (choice == 2) {

			Adunion.getInstance(st).showInterstitialAd("gamepause");

		} else if (choice == 3) {
			game = 1;
		}

		return "done";
	}

	public static boolean isConnect(Context context) {
		// Starts as true and becomes false only when neither the mobile nor the wifi network
		// reports being connected.
		boolean connected = true;
		ConnectivityManager connectMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo mobNetInfo = connectMgr
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		NetworkInfo wifiNetInfo = connectMgr
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		// devices without a mobile or wifi radio return null here
		if (!(mobNetInfo != null && mobNetInfo.isConnected())
				&& !(wifiNetInfo != null && wifiNetInfo.isConnected())) {

			connected = false;
		}

		return connected;

	}
}
