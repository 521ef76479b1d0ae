/*
 * Abstract base activity that gives subclasses the image loader's shared instance and always
 * allows the options menu to show.
 */
package mark.taylor.babygirlphotofashion;

import android.app.Activity;
import android.view.Menu;

import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class marktaylordomainact extends Activity {

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		return true;
	}

}
