/*
 * Shows one of three number pictures, picked at random once in onCreate, and offers three answer
 * buttons that each play a right or wrong sound depending on that pick, plus a button that speaks
 * the number. The pick is a local captured by every click listener, so it stays fixed for the life
 * of the screen. Tapping next or flinging left opens Q4, and flinging right opens Q2. Each of
 * these moves requests the new screen and then ends the process with System.exit.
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

public class Q3 extends Activity {
	/**
	 * Minimum horizontal travel, in the pixel units MotionEvent.getX reports, that onFling needs
	 * before it turns the page; travel of 60 or less does nothing.
	 */
	private static final int L_Move = 60;
	/**
	 * Kept as a field so that onDestroy can destroy the same banner that onCreate built.
	 */
	private AdView adView;
	/** Releases each sound's player once it has played, so repeated taps leave no players behind. */
	private final MediaPlayer.OnCompletionListener releaseWhenDone = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mp) {
			mp.release();
		}
	};
	/**
	 * Assigned at the end of onCreate, and onTouchEvent dereferences it.
	 */
	private GestureDetector gestureDetector;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android only accepts window features that are requested before setContentView adds
        // content, so this line must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.q3);
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        // The banner becomes a child of linearLayout2, so the q3 layout must contain a
        // LinearLayout with this id.
        LinearLayout linearLay = findViewById(R.id.linearLayout2);
        linearLay.addView(adView);
        AdRequest request = new AdRequest();
        adView.loadAd(request);
        
        ImageView im1 = findViewById(R.id.imageView1);
		// nextInt(3) returns 0, 1 or 2, so val is 5, 6 or 7, and one branch here and one in each
		// listener matches.
		final int val = new Random().nextInt(3)+5; //5,6,7
		// If the range above is widened without adding branches, the image is left unset and the
		// buttons play nothing.
		if(val==5){
			im1.setImageResource(R.drawable.qfive);
		}else if(val==6){
			im1.setImageResource(R.drawable.qsix);
		}else if(val==7){
			im1.setImageResource(R.drawable.qseven);
		}
		
		// The first button plays ok2 only when val is 5 and no1 otherwise; the second and third
		// buttons do the same for 6 and 7, so exactly one of the three plays ok2.
		ImageButton bn1 = findViewById(R.id.imageButton01);
		bn1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if(val==5){
					// Each tap builds a new player, so quick taps overlap, and each player is
					// released when its own sound ends.
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ok2);						
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==6){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==7){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}						
			}
		});
		ImageButton bn2 = findViewById(R.id.imageButton02);
		bn2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if(val==5){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==6){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.ok2);						
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==7){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}						
			}
		});
		ImageButton bn3 = findViewById(R.id.imageButton03);
		bn3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if(val==5){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==6){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==7){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.ok2);						
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}						
			}
		});
    	
		// Speaks the number that matches the picture: nfive, nsix or nseven for 5, 6 or 7.
		ImageButton bns = findViewById(R.id.imageButton07);
		bns.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if(val==5){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.nfive);						
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==6){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.nsix);						
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==7){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.nseven);						
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}						
			}
		});
		ImageButton next = findViewById(R.id.imagenext);
		next.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// System.exit never returns, so the start request has to come before it.
				Intent goNext = new Intent(getApplicationContext(), Q4.class);
            	startActivity(goNext);    	
                System.exit(0);//end app  	
			}
		});
		ImageButton exitok = findViewById(R.id.imageButton06);
		exitok.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Ends the process at once without opening any other screen.
				System.exit(0);
			}
		});		
		gestureDetector = new GestureDetector(this,
				new SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
					float velocityY) {
				// A rightward fling opens Q2. For example, a fling from x=100 to x=180 gives 80,
				// which is more than 60, while 100 to 150 gives 50 and falls through.
				if (e2.getX() - e1.getX() > L_Move) { 
					Intent goBack = new Intent(getApplicationContext(),Q2.class);
	            	startActivity(goBack);    	
	                System.exit(0);//end app
					return true;   					 					
				} else if (e1.getX() - e2.getX() > L_Move) {
					Intent goNext = new Intent(getApplicationContext(), Q4.class);
	            	startActivity(goNext);    	
	                System.exit(0);//end app
					return true;					
				}     									
				return false;
			}
		});
    }
	/**
	 * Activity.onTouchEvent only receives touches that no child view consumed, so flings that
	 * start on a button never reach the detector.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}  

	@Override
	protected void onDestroy() {
		// Destroys the banner first and then runs the superclass teardown.
		adView.destroy();
		super.onDestroy();
	}
}
