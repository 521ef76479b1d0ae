package mark.taylor.babygirlphotofashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class marktaylorwriterdataTest {

	private marktaylorwriterdata view;

	@Before
	public void buildFromLayoutAttributes() {
		marktaylorwriterdata.letterPos = 0;
		marktaylorwriterdata.isDone = false;
		marktaylorwriterdata.TOUCH_TOLERANCE = 50;
		ReflectionHelpers.setStaticField(marktaylorwriterdata.class, "mLastPointIndex", 0);
		Application application = RuntimeEnvironment.getApplication();
		// the device's media for the sounds the view plays
		for (int sound : new int[] { R.id.action_settings, R.id.adView, R.id.btnExit_WinDialog }) {
			ShadowMediaPlayer.addMediaInfo(
					DataSource.toDataSource("android.resource://" + application.getPackageName() + "/" + sound),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		view = new marktaylorwriterdata(application, Robolectric.buildAttributeSet().build());
	}

	private void touch(int action, Point p) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.x, p.y, 0));
	}

	private void stroke(Point from, Point to) {
		touch(MotionEvent.ACTION_DOWN, from);
		touch(MotionEvent.ACTION_MOVE, to);
		touch(MotionEvent.ACTION_UP, to);
	}

	private boolean started(String player) {
		MediaPlayer mp = ReflectionHelpers.getField(view, player);
		return mp != null && shadowOf(mp).getState() == ShadowMediaPlayer.State.STARTED;
	}

	@Test
	public void tracingZeroAlongItsPointsCompletesIt() {
		Point from = view.points1.get(0), to = view.points1.get(1);
		stroke(from, to);
		assertEquals(Color.WHITE, marktaylorwriterdata.bitmap.getPixel((from.x + to.x) / 2, (from.y + to.y) / 2));
		stroke(view.points1.get(1), view.points1.get(2));
		assertFalse(marktaylorwriterdata.isDone);
		stroke(view.points1.get(3), view.points1.get(4));

		assertTrue(marktaylorwriterdata.isDone);
		assertTrue(started("mpRight"));
		assertFalse(started("mpWrong"));
	}

	@Test
	public void aStrayStrokeDoesNotAdvance() {
		stroke(view.points1.get(0), new Point(0, 0));
		assertTrue(started("mpWrong"));
		assertNull(ReflectionHelpers.getField(view, "mpRight"));

		// the next point still waits for a stroke from the first
		stroke(view.points1.get(1), view.points1.get(2));
		assertFalse(marktaylorwriterdata.isDone);
		assertEquals(0, (int) ReflectionHelpers.getStaticField(marktaylorwriterdata.class, "mLastPointIndex"));
	}
}
