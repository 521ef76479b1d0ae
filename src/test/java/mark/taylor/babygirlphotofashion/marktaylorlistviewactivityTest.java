/*
 * Covers the picture grid. It has one cell per file in the marktimage assets folder, and a tap
 * saves that picture's name and leaves. An interstitial is requested only when the static pick
 * flag is set. The rate and more buttons open store pages, and a wake lock is held only while the
 * activity is resumed.
 */
package mark.taylor.babygirlphotofashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class marktaylorlistviewactivityTest {

	/**
	 * The pick flag is static and survives from one test to the next, so it is put back to 0 after
	 * each test.
	 */
	@After
	public void resetPick() {
		marktaylorfixdata.staticvaluecheck.valuecheck = 0;
	}

	@Test
	public void showsEveryPictureAndATapPicksThatSuit() throws Exception {
		marktaylorlistviewactivity grid = Robolectric.buildActivity(marktaylorlistviewactivity.class).setup().get();
		GridView gridView = (GridView) grid.findViewById(R.id.gridView1);
		// The adapter count must equal the number of files in the marktimage asset folder, and
		// each cell must be an ImageView.
		assertEquals(grid.getAssets().list("marktimage").length, gridView.getAdapter().getCount());
		assertTrue(gridView.getAdapter().getView(5, null, gridView) instanceof ImageView);

		// Tapping position 5 must save the name tm5, turn the online preference off, set the flag
		// to 1 and finish the grid.
		gridView.performItemClick(null, 5, 5);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(grid);
		assertEquals("tm5", prefs.getString("name", null));
		assertFalse(prefs.getBoolean("online", true));
		assertEquals(1, marktaylorfixdata.staticvaluecheck.valuecheck);
		assertTrue(grid.isFinishing());

		// A new photo activity reads the saved name on resume, which ties the grid's pick to the
		// picture shown.
		marktaylorfixdata suit = Robolectric.buildActivity(marktaylorfixdata.class).setup().get();
		assertEquals(R.drawable.tm5,
				shadowOf(((ImageView) suit.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void showsTheInterstitialOnlyAfterAPick() {
		marktaylorlistviewactivity grid = Robolectric.buildActivity(marktaylorlistviewactivity.class).setup().get();
		// With the flag at 0, no interstitial object is made at all.
		assertNull(ReflectionHelpers.getField(grid, "entryad"));

		// Flag 1 marks that a pick happened. Building the grid must consume it and reset it to 0,
		// so the flag leads to one interstitial.
		marktaylorfixdata.staticvaluecheck.staticvalueset(1);
		grid = Robolectric.buildActivity(marktaylorlistviewactivity.class).setup().get();
		assertEquals(0, marktaylorfixdata.staticvaluecheck.valuecheck);
		// The ad's load finishes in a task posted to the main looper, so the looper is run first.
		// shown is set only by show(), so true means the loaded ad was displayed.
		ShadowLooper.idleMainLooper();
		InterstitialAd entryad = ReflectionHelpers.getField(grid, "entryad");
		assertTrue(entryad.shown);
	}

	@Test
	public void rateOpensTheAppsStorePageAndMoreTheMakersPage() {
		marktaylorlistviewactivity grid = Robolectric.buildActivity(marktaylorlistviewactivity.class).setup().get();

		grid.findViewById(R.id.apprate).performClick();
		Intent rate = shadowOf(grid).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=mark.taylor.babygirlphotofashion",
				rate.getDataString());

		grid.findViewById(R.id.appmore).performClick();
		Intent more = shadowOf(grid).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("http://play.google.com/store/apps/developer?id=Sample+Studio", more.getDataString());
	}

	@Test
	public void holdsTheWakeLockWhileOpen() {
		ActivityController<marktaylorlistviewactivity> controller =
				Robolectric.buildActivity(marktaylorlistviewactivity.class).setup();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Pausing must release the lock, and resuming must take it again.
		controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.resume();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}
}
