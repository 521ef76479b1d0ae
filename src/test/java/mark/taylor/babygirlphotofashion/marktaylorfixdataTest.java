/*
 * Drives the photo activity through its lifecycle. The first resume shows tm0 because no name is
 * stored. A newly stored name appears on the next resume, and a tap on the frame starts the grid
 * activity.
 */
package mark.taylor.babygirlphotofashion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class marktaylorfixdataTest {

	/**
	 * Reads which drawable resource the image view was filled from, through the drawable's
	 * Robolectric shadow.
	 */
	private int shownSuit(marktaylorfixdata activity) {
		return shadowOf(((ImageView) activity.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsTheStoredSuitAndOpensTheGrid() {
		ActivityController<marktaylorfixdata> controller = Robolectric.buildActivity(marktaylorfixdata.class).setup();
		marktaylorfixdata activity = controller.get();
		assertEquals(R.drawable.tm0, shownSuit(activity));

		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putString("name", "tm12").commit();
		// The image is loaded only in onResume, so the new preference needs a pause and a resume
		// before it shows.
		controller.pause().resume();
		assertEquals(R.drawable.tm12, shownSuit(activity));

		activity.findViewById(R.id.iframe).performClick();
		assertEquals(marktaylorlistviewactivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
