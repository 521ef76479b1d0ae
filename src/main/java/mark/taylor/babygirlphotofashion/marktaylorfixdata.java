/*
 * Shows one drawable, picked by the name stored under the "name" preference (tm0 when none is
 * stored), and loads it again on every resume. A tap on the frame view starts the grid activity. A
 * nested static holder keeps an int flag that other code can set.
 */
package mark.taylor.babygirlphotofashion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

public class marktaylorfixdata extends Activity implements View.OnClickListener {

	ImageView image;

	public static class staticvaluecheck {
		/**
		 * The flag is static, so it is shared by the whole process and keeps its value across
		 * activity instances until something resets it.
		 */
		public static int valuecheck = 0;

		public static void staticvalueset(int value) {
			valuecheck = value;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.marktaylorphotolayout);
		image = findViewById(R.id.image);
		findViewById(R.id.iframe).setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		String name = PreferenceManager.getDefaultSharedPreferences(this).getString("name", "tm0");
		// getIdentifier returns 0 when no drawable has that name.
		image.setImageResource(getResources().getIdentifier(name, "drawable", getPackageName()));
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(this, marktaylorlistviewactivity.class));
	}
}
