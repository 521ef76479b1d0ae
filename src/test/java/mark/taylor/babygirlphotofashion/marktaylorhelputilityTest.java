/*
 * Exercises the helper's stream copy, its file creation on external storage and its listing of the
 * package folder. Robolectric's shadow environment switches the card between unmounted and
 * mounted.
 */
package mark.taylor.babygirlphotofashion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class marktaylorhelputilityTest {

	private final marktaylorhelputility utility = new marktaylorhelputility(RuntimeEnvironment.getApplication());

	@Test
	public void copyStreamCopiesEveryByte() {
		// 3000 bytes cycle through all 256 byte values (the cast wraps 255 to -1 and 256 back to
		// 0), so any dropped or reordered chunk changes the array.
		byte[] data = new byte[3000];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) i;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		marktaylorhelputility.CopyStream(new ByteArrayInputStream(data), out);
		assertArrayEquals(data, out.toByteArray());
	}

	@Test
	public void createsTheFileOnlyOnAMountedCard() {
		File file = new File(Environment.getExternalStorageDirectory() + File.separator + "MyDirectory", "suit.txt");

		// While the card is unmounted, the call must only show the toast and create no file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		utility.createNewFileinSdcard("suit.txt");
		assertEquals("Media Not Mounted", ShadowToast.getTextOfLatestToast());
		assertFalse(file.exists());

		// Once the card is mounted, the same call must create suit.txt under MyDirectory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		utility.createNewFileinSdcard("suit.txt");
		assertTrue(file.exists());
	}

	@Test
	public void listsThePackageFolderAndMakesItWhenMissing() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "Android/data/mark.taylor.babygirlphotofashion");
		// The first call, on a folder that does not exist, lists nothing and leaves the folder
		// created. That is why the later listing sees the new file.
		assertEquals(0, utility.getAllnames("mark.taylor.babygirlphotofashion").length);
		assertTrue(folder.isDirectory());

		new File(folder, "tm3.png").createNewFile();
		assertArrayEquals(new String[] { "tm3.png" }, utility.getAllnames("mark.taylor.babygirlphotofashion"));
	}
}
