/*
 * An abstract activity base that holds an AbsListView reference for its subclasses to assign.
 */
package mark.taylor.babygirlphotofashion;

import android.widget.AbsListView;

public abstract class marktaylorsecondactivity extends marktaylordomainact {

	protected AbsListView listView;

}
