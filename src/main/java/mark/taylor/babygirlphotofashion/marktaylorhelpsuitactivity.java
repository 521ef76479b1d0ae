/*
 * Runs a full-screen, landscape menu with six image buttons and three frame-animated images (a sun
 * and two turtles). Each button fades in and opens marktaylorfixdata, and the Read, Count and
 * Exercise buttons first stop the frame animations. The frame animations are read from the image
 * backgrounds and started in onWindowFocusChanged. That method also chains two slides: one turtle
 * slides in from the left, then is swapped for a second turtle sliding out to the right. When
 * focus is lost, for example when the next activity covers this one, all animations stop and the
 * second turtle is hidden.
 */
package mark.taylor.babygirlphotofashion;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

public class marktaylorhelpsuitactivity extends Activity {

	/**
	 * Assigned only in onWindowFocusChanged from the image backgrounds, so the click handlers that
	 * stop them depend on the window having gained focus at least once.
	 */
	AnimationDrawable frameAnimation_sun, frameAnimation_right_turtle, frameAnimation_turtle;
	Animation rightTurtle_anim;
	ImageButton btnRead, btnWrite,  btnMath ,btnPattern ,btnCount,btnExercise;

	ImageView img_main_sun, img_main_turtle, img_main_rightTurtle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is logged below, and the activity stays open with whatever
        // views and listeners were wired before the failure.
        try{
        // Window features must be requested before setContentView adds content, so this call has
        // to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        setContentView(R.layout.marktaylorcommonlayout);
        btnRead = findViewById(R.id.btnRead);
        btnWrite = findViewById(R.id.btnWrite);
        btnMath = findViewById(R.id.btnMath);
        btnPattern = findViewById(R.id.btnPattern);
        btnCount = findViewById(R.id.btnCount);
        btnExercise = findViewById(R.id.btnExercise);
        img_main_sun = findViewById(R.id.img_main_sun);
        img_main_turtle = findViewById(R.id.img_main_turtle);
        img_main_rightTurtle = findViewById(R.id.img_main_rightTurtle);
        
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        btnRead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fade-in is only visual feedback on the tapped button; the launch below does
                // not wait for it to end.
                Animation _animation = AnimationUtils.loadAnimation(marktaylorhelpsuitactivity.this, android.R.anim.fade_in);
                btnRead.startAnimation(_animation);

                    // Stops the frame loops before leaving. The Write, Math and Pattern handlers
                    // skip this and rely on the focus-loss branch of onWindowFocusChanged to stop
                    // them.
                    frameAnimation_sun.stop();
                    frameAnimation_right_turtle.stop();
                    frameAnimation_turtle.stop();

                Intent i = new Intent(marktaylorhelpsuitactivity.this,marktaylorfixdata.class);

                startActivity(i);
            }
        });
        btnWrite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                Animation _animation = AnimationUtils.loadAnimation(marktaylorhelpsuitactivity.this, android.R.anim.fade_in);
                btnWrite.startAnimation(_animation);


                // The Intent context only supplies the package for the component, so the
                // application context targets the same activity.
                Intent i = new Intent(getApplicationContext(),marktaylorfixdata.class);

                startActivity(i);
            }
        });
        btnMath.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation _animation = AnimationUtils.loadAnimation(marktaylorhelpsuitactivity.this, android.R.anim.fade_in);
                btnMath.startAnimation(_animation);

                Intent i = new Intent(marktaylorhelpsuitactivity.this,marktaylorfixdata.class);
                // With CLEAR_TOP, if a marktaylorfixdata instance is already in the task, the
                // activities above it are finished and that instance comes to the front instead of
                // a new one being stacked.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });        
        btnPattern.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation _animation = AnimationUtils.loadAnimation(marktaylorhelpsuitactivity.this, android.R.anim.fade_in);
                btnPattern.startAnimation(_animation);

                Intent i = new Intent(marktaylorhelpsuitactivity.this,marktaylorfixdata.class);

                startActivity(i);
            }
        });
        btnCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation _animation = AnimationUtils.loadAnimation(marktaylorhelpsuitactivity.this, android.R.anim.fade_in);
                btnCount.startAnimation(_animation);

                frameAnimation_sun.stop();
                frameAnimation_right_turtle.stop();
                frameAnimation_turtle.stop();
                
                Intent i = new Intent(marktaylorhelpsuitactivity.this,marktaylorfixdata.class);
                startActivity(i);
            }
        });       
        btnExercise.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation _animation = AnimationUtils.loadAnimation(marktaylorhelpsuitactivity.this, android.R.anim.fade_in);
                btnExercise.startAnimation(_animation);
                

                frameAnimation_sun.stop();
                frameAnimation_right_turtle.stop();
                frameAnimation_turtle.stop();
                
                Intent i = new Intent(marktaylorhelpsuitactivity.this,marktaylorfixdata.class);

                startActivity(i);
            }
        });
        }catch(Exception ex)
        {
        	Log.e("Main Activity","MainActivity - onCreate "  + ex.getMessage());
            ex.printStackTrace();
        }
	}
	/**
	 * An AnimationDrawable does not run until its view is attached to a window, so the loops start
	 * here instead of in onCreate. They restart on every focus gain.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Each cast needs the image's background in the layout to be an animation-list drawable;
		// any other drawable type throws ClassCastException here.
		frameAnimation_sun = (AnimationDrawable) img_main_sun.getBackground();
		frameAnimation_turtle = (AnimationDrawable) img_main_turtle
				.getBackground();
		frameAnimation_right_turtle = (AnimationDrawable) img_main_rightTurtle
				.getBackground();
		if (hasFocus) {	frameAnimation_sun.start();
            frameAnimation_turtle.start();
            frameAnimation_right_turtle.start();


            // starting slide left turtle
			Animation anim_turtle_translate = AnimationUtils.loadAnimation(this,
					android.R.anim.slide_in_left);
			// The left turtle slides in. When that slide ends, it is hidden and the right turtle
			// is shown and slides out to the right, then hidden in turn. The sequence ends with
			// neither turtle image visible.
			img_main_turtle.startAnimation(anim_turtle_translate);
			anim_turtle_translate
					.setAnimationListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {

							img_main_turtle.setVisibility(View.INVISIBLE);
							img_main_rightTurtle.setVisibility(View.VISIBLE);
							rightTurtle_anim = AnimationUtils.loadAnimation(
									marktaylorhelpsuitactivity.this, android.R.anim.slide_out_right);
							img_main_rightTurtle
									.startAnimation(rightTurtle_anim);
							rightTurtle_anim
									.setAnimationListener(new Animation.AnimationListener() {

										@Override
										public void onAnimationStart(
												Animation animation) {

										}

										@Override
										public void onAnimationRepeat(
												Animation animation) {

										}

										@Override
										public void onAnimationEnd(
												Animation animation) {

											img_main_rightTurtle
													.setVisibility(View.INVISIBLE);
										}

									});
						}
					});
		} else {
			
			// Losing focus, for example to another activity or a dialog, stops all three loops and
			// hides the right turtle. Gaining focus again replays the whole sequence from the
			// left-turtle slide.
			frameAnimation_sun.stop();
            frameAnimation_turtle.stop();
            frameAnimation_right_turtle.stop();
            img_main_rightTurtle.setVisibility(View.INVISIBLE);              
			
		}
	}
}
