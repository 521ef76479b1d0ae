/*
 * Adapts a list of marktaylordata items for list views; the constructor only passes its context,
 * layout id and backing list to ArrayAdapter.
 */
package mark.taylor.babygirlphotofashion;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class marktayloradapter extends ArrayAdapter<marktaylordata> {

	public marktayloradapter(Context context, int layoutResourceId, ArrayList<marktaylordata> data) {
		super(context, layoutResourceId, data);
	}

}
