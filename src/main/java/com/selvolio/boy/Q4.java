/*
 * Picks 7, 8 or 9 at random when the screen is created, shows the matching picture, and wires
 * three answer buttons so that the one matching the pick plays ok2 while the others play no1. A
 * fourth button speaks the picked number. All listeners read the same captured final value.
 * Tapping next or flinging left opens Q5, and flinging right opens Q3. Each move starts the new
 * screen and then exits the process.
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

public class Q4 extends Activity {
	/**
	 * Horizontal distance in pixels that a fling has to exceed before it counts as a page turn.
	 */
	private static final int L_Move = 60;
	/**
	 * Stored so that onDestroy can reach the banner that onCreate created.
	 */
	private AdView adView;
	/** Releases each sound's player once it has played, so repeated taps leave no players behind. */
	private final MediaPlayer.OnCompletionListener releaseWhenDone = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mp) {
			mp.release();
		}
	};
	/**
	 * Created at the end of onCreate and used by onTouchEvent.
	 */
	private GestureDetector gestureDetector;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.q4);
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        // The q4 layout has to provide a LinearLayout called linearLayout2 to host the banner.
        LinearLayout linearLay = findViewById(R.id.linearLayout2);
        linearLay.addView(adView);
        AdRequest request = new AdRequest();
        adView.loadAd(request);
        
        ImageView im1 = findViewById(R.id.imageView1);
		// The offset of 7 shifts nextInt(3)'s result of 0 to 2 into the range 7 to 9, so one
		// branch of each chain below matches.
		final int val = new Random().nextInt(3)+7; //7,8,9
		if(val==7){
			im1.setImageResource(R.drawable.qseven);
		}else if(val==8){
			im1.setImageResource(R.drawable.qeight);
		}else if(val==9){
			im1.setImageResource(R.drawable.qnine);
		}
		
		// The first button plays ok2 only for 7; the second does so for 8 and the third for 9.
		ImageButton bn1 = findViewById(R.id.imageButton01);
		bn1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if(val==7){
					// Every tap makes a fresh player from the raw resource, and releaseWhenDone
					// frees it after playback.
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ok2);						
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==8){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==9){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}						
			}
		});
		ImageButton bn2 = findViewById(R.id.imageButton02);
		bn2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if(val==7){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==8){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.ok2);						
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==9){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}						
			}
		});
		ImageButton bn3 = findViewById(R.id.imageButton03);
		bn3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if(val==7){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==8){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);						
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==9){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.ok2);						
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}						
			}
		});
    	
		// Speaks nseven, neight or nnine, in step with the picture chosen above.
		ImageButton bns = findViewById(R.id.imageButton07);
		bns.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if(val==7){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.nseven);						
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==8){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.neight);						
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==9){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.nnine);						
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}						
			}
		});
		ImageButton next = findViewById(R.id.imagenext);
		next.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Q5 has to be started before System.exit, because nothing after the exit runs.
				Intent goNext = new Intent(getApplicationContext(), Q5.class);
            	startActivity(goNext);    	
                System.exit(0);//end app  	
			}
		});
		ImageButton exitok = findViewById(R.id.imageButton06);
		exitok.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Terminates the process directly and opens no new screen.
				System.exit(0);
			}
		});	
		gestureDetector = new GestureDetector(this,
				new SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
					float velocityY) {
				// Example: a fling from x=50 to x=150 moves 100 pixels right, which is more than
				// 60, so Q3 opens.
				if (e2.getX() - e1.getX() > L_Move) { 
					Intent goBack = new Intent(getApplicationContext(),Q3.class);
	            	startActivity(goBack);    	
	                System.exit(0);//end app
					return true;   					 					
				} else if (e1.getX() - e2.getX() > L_Move) {
					Intent goNext = new Intent(getApplicationContext(), Q5.class);
	            	startActivity(goNext);    	
	                System.exit(0);//end app
					return true;					
				}     									
				return false;
			}
		});	
    }
	/**
	 * Hands the activity's unconsumed touches to the detector and returns whatever the detector
	 * reports.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	} 

	@Override
	protected void onDestroy() {
		// Tears down the banner before calling the superclass.
		adView.destroy();
		super.onDestroy();
	}
}
