/*
 * Builds one view from the layout resource given at construction. It reuses the passed-in view
 * when there is one and inflates the layout otherwise.
 */
package mark.taylor.babygirlphotofashion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class marktaylorcommonadapter {
	private Context context;
	private int layoutid;

	TextView txtname;
	TextView txtscore;

	/**
	 * The second argument is stored as the layout to inflate.
	 */
	public marktaylorcommonadapter(Context context, int textViewResourceId) {
		this.layoutid = textViewResourceId;
		this.context = context;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		View v = convertView;
		try {

			if (v == null) {
				LayoutInflater vi = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// With a null parent, the inflated root gets no layout params from a parent.
				v = vi.inflate(layoutid, null);
			}

			int i = 1;

			if (i != 1) {
				txtname = v.findViewById(R.id.adView);
				txtscore = v.findViewById(R.id.action_settings);

				if(i<10){

				txtname.setText("      "+ i);
				txtscore.setText("                                         0"+ i);

				}else{
					
					txtname.setText("      "+ i);
					txtscore.setText("                                         "+ i);

				}

			}

		} catch (Exception ex) {

			// Failures are only logged. The method still returns v, which stays null if inflation
			// itself threw.
			ex.printStackTrace();
		}

		return v;
	}

}
