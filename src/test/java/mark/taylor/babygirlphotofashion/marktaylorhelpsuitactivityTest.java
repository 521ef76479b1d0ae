/*
 * Starts the launcher screen and gives it window focus. It then checks that both frame animations
 * are running and that the turtle view has gone invisible. Each of the six buttons must start the
 * photo activity.
 */
package mark.taylor.babygirlphotofashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class marktaylorhelpsuitactivityTest {

	@Test
	public void launcherStartsAnimatesAndEveryButtonOpensTheSuitScreen() {
		// The focus event is delivered explicitly after setup, before any of the animation checks
		// run.
		marktaylorhelpsuitactivity activity = Robolectric.buildActivity(marktaylorhelpsuitactivity.class)
				.setup().windowFocusChanged(true).get();

		assertTrue(((AnimationDrawable) ((ImageView) activity.findViewById(R.id.img_main_sun)).getBackground()).isRunning());
		assertTrue(((AnimationDrawable) ((ImageView) activity.findViewById(R.id.img_main_turtle)).getBackground()).isRunning());
		// the turtle's slide has ended and handed over to the right turtle
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.img_main_turtle).getVisibility());

		int[] buttons = { R.id.btnRead, R.id.btnWrite, R.id.btnMath, R.id.btnPattern, R.id.btnCount, R.id.btnExercise };
		for (int button : buttons) {
			activity.findViewById(button).performClick();
			// getNextStartedActivity takes the intent off the queue, so each pass of the loop sees
			// only the intent its own click started.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(marktaylorfixdata.class.getName(), started.getComponent().getClassName());
		}
	}
}
