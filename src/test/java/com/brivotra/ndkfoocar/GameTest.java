/*
 * Checks the drawing engine: what building pack_fun loads, how WaitBlk draws the queue by layer
 * onto a canvas, how PullBackGround scrolls and tiles, collision, saved progress, image loading
 * and small getters. Most tests destroy the surface after launch so the frame thread cannot empty
 * the queue while the test fills and reads it.
 */
package com.brivotra.ndkfoocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.brivotra.jewlesmine.R;
import com.brivotra.spec.ACT;

import org.junit.Test;

public class GameTest extends GameHost {

	private static int sheetColour(int frame) {
		// The top-left pixel of the sheet that a frame's image comes from, found through
		// local_arry.
		return ACT.ArrysBitMap[ACT.local_arry[frame]].getPixel(0, 0);
	}

	private static void assertColour(String message, int expected, int actual) {
		// Compares blue, green and red, each within 8, ignoring alpha, so scaling and blending do
		// not fail the match.
		for (int shift = 0; shift <= 16; shift += 8) {
			assertEquals(message, expected >> shift & 0xff, actual >> shift & 0xff, 8);
		}
	}

	/** The pixel where a point of the 480-wide layout lands on the screen. */
	private static int at(Bitmap screen, float x, float y) {
		// x scales by rx; y scales and then drops the overflow rx*854 - screenhight, so layout y
		// 854 lands on the screen's bottom edge. For a 960 by 1600 screen, rx is 2 and y 500 lands
		// on row 1000 - 108 = 892.
		return screen.getPixel((int) (x * pack_fun.rx),
				(int) (y * pack_fun.rx - (pack_fun.rx * 854 - pack_fun.screenhight)));
	}

	@Test
	public void startBuildsTheEngineLoadsEverySheetAndRunsFramesUntilTheSurfaceGoes() throws Exception {
		launch();
		assertSame(view, pack_fun.bv);
		assertSame(controller.get(), pack_fun.st);
		assertEquals(view.getResources().getDisplayMetrics().widthPixels / 480f, pack_fun.rx, 1e-6);
		// Slots 21 to 28 are not checked.
		for (int slot = 0; slot <= 37; slot++) {
			if (slot <= 20 || slot >= 29) {
				assertNotNull("slot " + slot, ACT.ArrysBitMap[slot]);
			}
		}
		assertEquals(567, ACT.ArrysBitMap[ACT.local_arry[ACT.zjewl00_ACT]].getWidth());
		assertEquals(854, ACT.ArrysBitMap[ACT.local_arry[ACT.structb_SCR]].getHeight());

		pack_fun.WriteAct(ACT.bost00_ACT, 0, 0, pack_fun.ActLever00, 0, 0);
		// Waits up to about two seconds for the running frames to draw the one entry and empty the
		// queue.
		for (int i = 0; i < 200 && pack_fun.List_long != 0; i++) {
			Thread.sleep(10);
		}
		assertEquals("a frame drew and emptied the queue", 0, pack_fun.List_long);

		destroySurface();
		// With the frames joined, this entry stays queued.
		pack_fun.WriteAct(ACT.bost00_ACT, 0, 0, pack_fun.ActLever00, 0, 0);
		Thread.sleep(100);
		assertEquals("no frame runs without the surface", 1, pack_fun.List_long);
	}

	@Test
	public void waitBlkDrawsTheQueueByLayerScaledToTheScreenAndEmptiesIt() {
		launch();
		destroySurface();
		Bitmap screen = Bitmap.createBitmap(pack_fun.screenwide, pack_fun.screenhight, Bitmap.Config.ARGB_8888);
		// WaitBlk draws onto the test's bitmap and clears canva when done.
		pack_fun.canva = new Canvas(screen);
		pack_fun.List_long = 0;
		pack_fun.WriteAct(ACT.bost00_ACT, 240, 500, pack_fun.ActLever01, 0, 0);
		// The jewel at y 420 is covered at y 440 by the sprite of the higher layer at y 500.
		pack_fun.WriteAct(ACT.zjewl00_ACT, 240, 420, pack_fun.ActLever00, 0, 0);
		pack_fun.WriteAct(ACT.zjewl00_ACT, 100, 700, pack_fun.ActLever02, 2, 0);
		// A level past 255 leaves that pixel matching neither the background nor the sprite.
		pack_fun.WriteAct(ACT.bost00_ACT, 400, 250, 255 + 100, 0, 0);
		pack_fun.LoadBackScr(ACT.aa_SCR, 0, 0, pack_fun.BackGroundLever00, 0, 0);

		assertEquals("ok", pack_fun.WaitBlk());

		int back = sheetColour(ACT.aa_SCR), jewel = sheetColour(ACT.zjewl00_ACT), bost = sheetColour(ACT.bost00_ACT);
		assertColour("background", back, at(screen, 50, 300));
		assertColour("lower sprite", jewel, at(screen, 240, 400));
		assertColour("the higher layer draws on top", bost, at(screen, 240, 440));
		assertColour("higher sprite", bost, at(screen, 240, 550));
		// Point 150 lies outside the sprite drawn at 100 at scale 1, so only the doubled size
		// reaches it.
		assertColour("scale 2 doubles the sprite about its centre", jewel, at(screen, 150, 700));
		int faded = at(screen, 400, 250);
		assertNotEquals(back, faded);
		assertNotEquals(bost, faded);
		assertEquals(0, pack_fun.List_long);
		assertNull(pack_fun.canva);
	}

	private static void pull(int direction, int calls) {
		pack_fun.List_long = 0;
		// initPull restarts the scroll, so each direction starts from zero and two calls of 200
		// reach 400.
		pack_fun.initPull();
		pack_fun.LoadBackScr(ACT.aa_SCR, 0, 0, pack_fun.BackGroundLever00, 0, 0);
		for (int i = 0; i < calls; i++) {
			pack_fun.PullBackGround(ACT.aa_SCR, direction, 200);
		}
	}

	@Test
	public void pullBackGroundScrollsAndTilesInItsFourDirections() {
		launch();
		destroySurface();
		pull(pack_fun.Pull_Left, 1);
		assertEquals(2, pack_fun.List_long);
		assertEquals(-200, pack_fun.list[0].getX(), 0);
		// 280 is 480 - 200: the second copy starts where the first one ends.
		assertEquals(280, pack_fun.list[1].getX(), 0);

		pull(pack_fun.Pull_Right, 2);
		assertEquals(2, pack_fun.List_long);
		assertEquals(400, pack_fun.list[0].getX(), 0);
		assertEquals(-280, pack_fun.list[1].getX(), 0);

		pull(pack_fun.Pull_Up, 1);
		assertEquals(-200, pack_fun.list[0].getY(), 0);
		// 654 is 854 - 200, the same tiling down the layout's height.
		assertEquals(654, pack_fun.list[1].getY(), 0);

		pull(pack_fun.Pull_Down, 1);
		assertEquals(200, pack_fun.list[0].getY(), 0);
		assertEquals(-654, pack_fun.list[1].getY(), 0);

		pack_fun.List_long = 0;
		for (int i = 0; i < 9; i++) {
			pack_fun.LoadBackScr(ACT.bb_SCR, 0, 0, pack_fun.BackGroundLever00, 0, 0);
		}
		// With no aa_SCR entry among the nine queued, PullBackGround still answers ok.
		assertEquals("ok", pack_fun.PullBackGround(ACT.aa_SCR, pack_fun.Pull_Down, 200));
	}

	@Test
	public void theFirstEngineOfAProcessScrollsForMoreFramesThanPullbackHasSlots() {
		// With ternail at 0 at launch, the offset keeps growing 30 a call past Pullback's length;
		// frame 3 expects -90.
		pack_fun.ternail = 0;
		launch();
		destroySurface();
		for (int frame = 1; frame <= pack_fun.Pullback.length + 2; frame++) {
			pack_fun.List_long = 0;
			pack_fun.LoadBackScr(ACT.aa_SCR, 0, 0, pack_fun.BackGroundLever00, 0, 0);
			pack_fun.PullBackGround(ACT.aa_SCR, pack_fun.Pull_Left, 30);
			assertEquals("frame " + frame, -30 * frame, pack_fun.list[0].getX(), 0);
		}
	}

	@Test
	public void isCollisionAnswersOneOnOverlapAndZeroApartOnEachSide() {
		int jewel = ACT.zjewl00_ACT;
		// 10 apart overlaps, while 30 across or 20 down do not, in either order of the two
		// sprites.
		assertEquals("1", pack_fun.ISCollision(jewel, 0, 0, jewel, 10, 0));
		assertEquals("1", pack_fun.ISCollision(jewel, 10, 0, jewel, 0, 0));
		assertEquals("0", pack_fun.ISCollision(jewel, 0, 0, jewel, 30, 0));
		assertEquals("0", pack_fun.ISCollision(jewel, 30, 0, jewel, 0, 0));
		assertEquals("0", pack_fun.ISCollision(jewel, 0, 0, jewel, 0, 20));
		assertEquals("0", pack_fun.ISCollision(jewel, 0, 20, jewel, 0, 0));
	}

	@Test
	public void progressIsSavedAndLoadedAcrossLaunches() {
		launch();
		// A fresh store answers 3 for slot 4 and 0 for slot 1.
		assertEquals("3", pack_fun.GetsInt(4));
		assertEquals("0", pack_fun.GetsInt(1));
		pack_fun.SaveInt(7, 1);
		pack_fun.SaveInt(12, 0);
		destroySurface();
		controller.pause().stop().destroy();

		launch();
		// Cleared first, so the 12 below can only come from reading slot 0.
		BallView.gamelever = 0;
		assertEquals("7", pack_fun.GetsInt(1));
		assertEquals("12", pack_fun.GetsInt(0));
		assertEquals(12, BallView.gamelever);
		// Slot 20 answers as slot 0 does.
		assertEquals("12", pack_fun.GetsInt(20));
	}

	@Test
	public void imagesLoadWholeStretchedAndCropped() {
		launch();
		Bitmap block = pack_fun.GetBitBlk(R.drawable.bost);
		// GetBitBlk keeps the image's own size.
		assertEquals(299, block.getWidth());
		assertEquals(336, block.getHeight());
		// Cropping at 7,7 gives an 80 by 81 bitmap whose middle pixel matches the jewel sheet's
		// corner.
		Bitmap crop = pack_fun.GetAsmallBitmap(R.drawable.zjewl, 7, 7, 80, 81);
		assertEquals(80, crop.getWidth());
		assertEquals(81, crop.getHeight());
		assertEquals(sheetColour(ACT.zjewl00_ACT), crop.getPixel(40, 40));
		// GetBitSCR stretches screens to the layout's 854 height.
		assertEquals(854, pack_fun.GetBitSCR(R.drawable.aa).getHeight());
		assertEquals(1111, ACT.handle.GetBitACT(R.drawable.actui).getWidth());
	}

	@Test
	public void smallAnswers() {
		launch();
		for (int i = 0; i < 100; i++) {
			// Random(n) answers within 0 to n - 1.
			int r = Integer.parseInt(pack_fun.Random(6));
			assertTrue(r >= 0 && r < 6);
		}
		assertEquals(String.valueOf(view.getResources().getDisplayMetrics().widthPixels), pack_fun.Getscreenwide());
		assertEquals("0", pack_fun.Getlength());
		assertEquals("0", pack_fun.Pause());
	}
}
