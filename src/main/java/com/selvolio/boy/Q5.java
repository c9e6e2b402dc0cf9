/*
 * Picks 8, 9 or 10 in onCreate, shows that number's picture and makes each of three answer buttons
 * play ok2 for one of the values and no1 for the others. A speak button plays the picked number.
 * All listeners share the one captured pick. The next button and a leftward fling perform the same
 * forward move, and a rightward fling moves back. Each move starts the target screen before
 * System.exit ends the process.
 */
package com.selvolio.boy;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

/**
 * Quiz screen for the range 8 to 10. Back goes to Q4 and forward goes to Q6.
 */
public class Q5 extends Activity {
	/**
	 * Pixel distance along x that a fling has to exceed to change screens.
	 */
	private static final int L_Move = 60;
	/**
	 * Held as a field so that onDestroy can destroy the banner built in onCreate.
	 */
	private AdView adView;
	/** Releases each sound's player once it has played, so repeated taps leave no players behind. */
	private final MediaPlayer.OnCompletionListener releaseWhenDone = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mp) {
			mp.release();
		}
	};
	/**
	 * onTouchEvent dereferences this, so it is assigned before onCreate returns.
	 */
	private GestureDetector gestureDetector;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.q5);
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        // Hosts the banner, so the q5 layout must contain a LinearLayout with this id.
        LinearLayout linearLay = findViewById(R.id.linearLayout2);
        linearLay.addView(adView);
        AdRequest request = new AdRequest();
        adView.loadAd(request);
        
        ImageView im1 = findViewById(R.id.imageView1);
		// nextInt(3) gives 0 to 2, so val is 8, 9 or 10. The value is fixed once here and
		// captured by all listeners.
		final int val = new Random().nextInt(3)+8; //8,9,10
		// The chains test 9, then 10, then 8, which is not numeric order, but because val holds
		// exactly one of these values the order doesn't change the outcome.
		if(val==9){
			im1.setImageResource(R.drawable.qnine);
		}else if(val==10){
			im1.setImageResource(R.drawable.qten);
		}else if(val==8){
			im1.setImageResource(R.drawable.qeight);
		}
		
		// This button plays ok2 only when val is 9; for 10 or 8 it plays no1.
		ImageButton bn1 = findViewById(R.id.imageButton01);
		bn1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if(val==9){
					// A new player is created on each tap, and releaseWhenDone frees it when
					// playback finishes.
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ok2);						
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==10){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==8){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}						
			}
		});
		// This button plays ok2 only when val is 10.
		ImageButton bn2 = findViewById(R.id.imageButton02);
		bn2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if(val==9){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==10){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.ok2);						
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==8){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}						
			}
		});
		ImageButton bn3 = findViewById(R.id.imageButton03);
		// The third button plays ok2 only when val is 8.
		bn3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if(val==9){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==10){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==8){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.ok2);						
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}						
			}
		});
    	
		// Speaks nnine, nten or neight to match the picture shown.
		ImageButton bns = findViewById(R.id.imageButton07);
		bns.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if(val==9){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.nnine);						
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==10){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.nten);						
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==8){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.neight);						
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}						
			}
		});
		ImageButton next = findViewById(R.id.imagenext);
		next.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Starts Q6 first, because System.exit does not return.
				Intent goNext = new Intent(getApplicationContext(), Q6.class);
            	startActivity(goNext);    	
                System.exit(0);//end app  	
			}
		});
		ImageButton exitok = findViewById(R.id.imageButton06);
		exitok.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Ends the process immediately without starting another screen.
				System.exit(0);
			}
		});	
		gestureDetector = new GestureDetector(this,
				new SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
					float velocityY) {
				// A fling from x=120 to x=200 moves 80 pixels right, which is more than 60, and
				// goes back.
				if (e2.getX() - e1.getX() > L_Move) { 
					Intent goBack = new Intent(getApplicationContext(),Q4.class);
	            	startActivity(goBack);    	
	                System.exit(0);//end app
					return true;   					 					
				} else if (e1.getX() - e2.getX() > L_Move) {
					Intent goNext = new Intent(getApplicationContext(), Q6.class);
	            	startActivity(goNext);    	
	                System.exit(0);//end app
					return true;					
				}     									
				return false;
			}
		});		
    }
	/**
	 * Only touches that no child view consumed arrive here, and they are passed to the fling
	 * detector.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}  

	@Override
	protected void onDestroy() {
		// Releases the banner and then lets the superclass finish the teardown.
		adView.destroy();
		super.onDestroy();
	}
}
