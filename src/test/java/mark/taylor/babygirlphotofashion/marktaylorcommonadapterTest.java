/*
 * Checks that the adapter, built from a layout id, inflates a fresh row when no view is passed and
 * hands back a passed-in view.
 */
package mark.taylor.babygirlphotofashion;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class marktaylorcommonadapterTest {

	@Test
	public void inflatesANewRowAndHandsBackAGivenOne() {
		marktaylorcommonadapter adapter = new marktaylorcommonadapter(RuntimeEnvironment.getApplication(),
				R.layout.marktaylorphotolayout);
		View row = adapter.getView(0, null, null);
		assertNotNull(row.findViewById(R.id.iframe));
		// A non-null convertView must come back as the same object, so rows are reused rather than
		// inflated again.
		assertSame(row, adapter.getView(1, row, null));
	}
}
