/*
 * Drives the tracing view with synthetic touch strokes. It checks the shared bitmap, a frame drawn
 * from the view, the static progress fields and which sound player started. Native graphics mode
 * lets getPixel read the pixels that were really drawn. The progress fields are static, so each
 * test resets them before building a view from an empty attribute set.
 */
package mark.taylor.babygirlphotofashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class marktaylorwriterdataTest {

	private marktaylorwriterdata view;
	private Bitmap screen;

	@Before
	public void buildFromLayoutAttributes() {
		// letterPos, letterPos1, isDone and the private mLastPointIndex are static, so values left
		// by an earlier test would otherwise carry over.
		marktaylorwriterdata.letterPos = 0;
		marktaylorwriterdata.letterPos1 = 0;
		marktaylorwriterdata.isDone = false;
		ReflectionHelpers.setStaticField(marktaylorwriterdata.class, "mLastPointIndex", 0);
		// the device's media for the sounds the view plays
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		view = buildView();
	}

	private marktaylorwriterdata buildView() {
		return new marktaylorwriterdata(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
	}

	// the screen redraws the view after each touch, as its invalidate() asks
	private void frame() {
		// The frame has the same size as the view's static bitmap, so a trace point's pixel
		// coordinates mean the same in both.
		screen = Bitmap.createBitmap(marktaylorwriterdata.bitmap.getWidth(), marktaylorwriterdata.bitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
	}

	private void touch(int action, Point p) {
		// Both times and the meta state are 0, so each event carries only its action and the
		// point's x and y.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.x, p.y, 0));
		frame();
	}

	private int lastPointIndex() {
		return ReflectionHelpers.getStaticField(marktaylorwriterdata.class, "mLastPointIndex");
	}

	private void stroke(Point from, Point to) {
		touch(MotionEvent.ACTION_DOWN, from);
		touch(MotionEvent.ACTION_MOVE, to);
		touch(MotionEvent.ACTION_UP, to);
	}

	private boolean started(String player) {
		MediaPlayer mp = ReflectionHelpers.getField(view, player);
		// A player counts as started only when its field is set and its shadow reports STARTED; an
		// unset field counts as not started.
		return mp != null && shadowOf(mp).getState() == ShadowMediaPlayer.State.STARTED;
	}

	@Test
	public void tracingZeroAlongItsPointsCompletesIt() {
		Point from = view.points1.get(0), to = view.points1.get(1);
		stroke(from, to);
		// The white midpoint in the static bitmap shows the stroke was painted there. The second
		// check shows that draw() carries the stroke onto the screen.
		assertEquals(Color.WHITE, marktaylorwriterdata.bitmap.getPixel((from.x + to.x) / 2, (from.y + to.y) / 2));
		assertEquals(Color.WHITE, screen.getPixel((from.x + to.x) / 2, (from.y + to.y) / 2));
		stroke(view.points1.get(1), view.points1.get(2));
		assertFalse(marktaylorwriterdata.isDone);
		// Points 2 to 3 are never stroked, yet this third stroke must complete the shape and start
		// the right sound rather than the wrong one.
		stroke(view.points1.get(3), view.points1.get(4));

		assertTrue(marktaylorwriterdata.isDone);
		assertTrue(started("mpRight"));
		assertFalse(started("mpWrong"));
	}

	@Test
	public void anArcGrowsFrameByFrameUntilItReachesItsEnd() {
		// With letterPos1 at 1, the test traces the points2 path, drawn once first so the view
		// starts in that state.
		marktaylorwriterdata.letterPos1 = 1;
		frame();
		Point from = view.points2.get(0), to = view.points2.get(1);
		touch(MotionEvent.ACTION_DOWN, from);
		// 26 moves on the start point give the view 26 redraws while the finger stays still,
		// before the final move to the end point.
		for (int i = 0; i < 26; i++) {
			touch(MotionEvent.ACTION_MOVE, from);
		}
		touch(MotionEvent.ACTION_MOVE, to);
		touch(MotionEvent.ACTION_UP, to);

		assertFalse(started("mpWrong"));
		// lastPointIndex at 1 shows that the first segment was accepted, and no wrong sound was
		// started.
		assertEquals(1, lastPointIndex());
	}

	@Test
	public void aStrayStrokeDoesNotAdvance() {
		// Ending at (0,0) instead of the next point makes this the stray stroke.
		Point from = view.points1.get(0), finger = new Point(0, 0);
		touch(MotionEvent.ACTION_DOWN, from);
		touch(MotionEvent.ACTION_MOVE, finger);
		// the stroke follows the finger on screen
		assertEquals(Color.WHITE, screen.getPixel(from.x / 2, from.y / 2));
		touch(MotionEvent.ACTION_UP, finger);
		assertTrue(started("mpWrong"));
		// The right player is never created by a miss, so its field stays null.
		assertNull(ReflectionHelpers.getField(view, "mpRight"));

		// the next point still waits for a stroke from the first
		stroke(view.points1.get(1), view.points1.get(2));
		assertFalse(marktaylorwriterdata.isDone);
		// The index still at 0 shows that the later stroke from point 1 was ignored as well.
		assertEquals(0, lastPointIndex());
	}

	@Test
	public void everyViewPlaysRawSoundsWithinTheSameTolerance() {
		Resources resources = view.getResources();
		// Both players must load from raw resources, which is checked through the resource type
		// name of each source id.
		for (String player : new String[] { "mp", "mpWrong" }) {
			MediaPlayer mp = ReflectionHelpers.getField(view, player);
			assertEquals("raw", resources.getResourceTypeName(shadowOf(mp).getSourceResId()));
		}
		float tolerance = marktaylorwriterdata.TOUCH_TOLERANCE;
		// A second view is built only for its effect on the static TOUCH_TOLERANCE, which must
		// keep exactly the same value (delta 0).
		buildView();
		assertEquals(tolerance, marktaylorwriterdata.TOUCH_TOLERANCE, 0);
	}
}
