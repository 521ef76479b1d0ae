/*
 * Shows the images bundled in the assets folder marktimage in a grid, loaded by the universal
 * image loader with a placeholder and memory and disk caching. A banner ad is always requested. An
 * interstitial is requested, and shown once loaded, only when
 * marktaylorfixdata.staticvaluecheck.valuecheck is 1, and this screen resets that flag to 0.
 * Tapping an image stores the choice in default shared preferences, sets the flag back to 1 and
 * finishes. A bright-screen wake lock is held while the screen is resumed, and two buttons open
 * Play Store pages.
 */
package mark.taylor.babygirlphotofashion;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;

public class marktaylorlistviewactivity extends marktaylorsecondactivity  implements AdapterView.OnItemClickListener, View.OnClickListener{

	marktayloradapter customGridAdapter;
	ArrayList<marktaylordata> gridArray = new ArrayList<marktaylordata>();
	Bitmap userIcon;	
	DisplayImageOptions options;
    private InterstitialAd entryad;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    String[] imageUrls;
    SharedPreferences prefs;
    SharedPreferences.Editor edit;
    PowerManager.WakeLock mwakelock;
    Button appmore,apprate;
    
    private String[] getImage() throws IOException
    {
    	String[] files = getAssets().list("marktimage");
    	for(int i=0;i<files.length;i++)
    	{
    		files[i] = "assets://marktimage/"+files[i];    		   		
    	}
    	return files;
    }
    
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marktaylorlistlayoutcommon);
        // The loader is set up with defaults only on first use; later calls keep the existing
        // configuration.
        if (!imageLoader.isInited()) imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        
			if(marktaylorfixdata.staticvaluecheck.valuecheck == 1)
			{
				marktaylorfixdata.staticvaluecheck.staticvalueset(0);
		        entryad = new InterstitialAd(this);
		        entryad.setAdUnitId(AD_UNIT_ID);
		        AdRequest adRequest = new AdRequest.Builder()
		        						   .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		        						   .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
		        						   .build();
		        entryad.loadAd(adRequest);		        
		        // Shows the ad as soon as it loads. onPause and onBackPressed clear this listener,
		        // so an ad that finishes loading after the user leaves is never shown.
		        entryad.setAdListener(new AdListener() {
		            
					@Override
		                public void onAdLoaded() {
		                    if(entryad.isLoaded())
		                    {
		                        entryad.show();
		                    }
		            }
		        });
			}
			//wake lock
			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			// The lock is acquired here and released in onPause. onResume re-acquires it only when
			// it is not held, so the first onResume after onCreate does not take it twice.
			mwakelock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Wake Lock");
			mwakelock.acquire();
			
			
			Log.d("ttts", "enterd.");
			
	       
 	        prefs = PreferenceManager.getDefaultSharedPreferences(marktaylorlistviewactivity.this);
	        edit = prefs.edit();
	       	        
	        options = new DisplayImageOptions.Builder()				
	                .showImageOnLoading(R.drawable.loadingimageicon)
	                .showImageForEmptyUri(R.drawable.loadingimageicon)
	                .showImageOnFail(R.drawable.loadingimageicon)
	                .cacheInMemory(true)
	                .cacheOnDisc(true)
	                .bitmapConfig(Bitmap.Config.RGB_565)
	                .build();		        
	        
	        try {
				imageUrls = getImage();
			} catch (IOException e) {
				e.printStackTrace();
			}
	
	       	               
	        listView = findViewById(R.id.gridView1);
	        customGridAdapter = new marktayloradapter(marktaylorlistviewactivity.this,R.layout.marktaylordataanalysislayout, gridArray);
	        
	        // The grid shows imageUrls through ImageAdapter, so a clicked position matches the
	        // order of the asset listing.
	        listView.setAdapter(new ImageAdapter());
	        listView.setOnItemClickListener(this);	 	            
			
			apprate = findViewById(R.id.apprate);
			appmore = findViewById(R.id.appmore);
			apprate.setOnClickListener(this);
		    appmore.setOnClickListener(this);
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
       
        // Setting the flag to 1 makes the next onCreate of this screen request and show an
        // interstitial.
        marktaylorfixdata.staticvaluecheck.staticvalueset(1);
        
        Log.d("ttts", ""+pos);        
        // The position becomes the stored name; for example the fourth image (pos 3) is saved as
        // "tm3", with online set to false. commit writes synchronously, before finish returns to
        // the previous screen.
        edit.putString("name","tm"+pos);
        edit.putBoolean("online", false);
        edit.commit();        
        
        finish();
     } 
    @Override
    protected void onPause() {
        if(mwakelock.isHeld())
        {
            mwakelock.release();
        }
        if(entryad != null)
        {
            entryad.setAdListener(null);
        }
        super.onPause();
    }
    @Override
    public void onBackPressed(){
        if(entryad != null)
        {
            entryad.setAdListener(null);
        }
        super.onBackPressed();
    }
    @Override
    public void onResume(){
        if (mwakelock!=null && !mwakelock.isHeld()) {
            mwakelock.acquire();
        }
        super.onResume();
           
    }
    @Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{
			case R.id.apprate:					
					// Opens this app's own Play Store page by appending the package name to the
					// details URL.
					Intent it_rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
					startActivity(it_rate);
					break;
			case R.id.appmore:			
					try {
				     	    startActivity(new Intent(Intent.ACTION_VIEW, 
				     	    Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio")));
				    	    }
				     	catch (ActivityNotFoundException anfe) {
				     	    startActivity(new Intent(Intent.ACTION_VIEW, 
				     	    Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio")));
				    	    }
					  break;					
		    }
	}
    /**
     * Adapter over imageUrls. getItem returns null because only positions are needed, and
     * onItemClick uses only the position.
     */
    public class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // Reuses the recycled view when one is given; the inflated layout's root must be an
            // ImageView for the cast. displayImage loads in the background and shows the loading
            // placeholder until the bitmap arrives.
            if (convertView == null) {
                imageView = (ImageView) getLayoutInflater().inflate(R.layout.marktaylordataanalysislayout, parent, false);
            } else {
                imageView = (ImageView) convertView;
            }
            imageLoader.displayImage(imageUrls[position], imageView, options);
            return imageView;
        }
    }
     
}
