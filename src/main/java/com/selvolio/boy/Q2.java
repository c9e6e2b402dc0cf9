/*
 * Quiz page for three to five: it draws one number at random, shows its picture, and lets three
 * answer buttons judge a guess by playing ok2 for the matching button and no1 for the others,
 * while imageButton07 speaks the drawn number. Every tap builds a new MediaPlayer that the shared
 * releaseWhenDone listener frees when its sound ends. The next button and a leftward fling start
 * Q3, a rightward fling starts Q1, and each of these then ends the process with System.exit(0), as
 * does the exit button. onTouchEvent feeds touches to the gesture detector so that onFling can
 * fire.
 */
package com.selvolio.boy;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

public class Q2 extends Activity {
	
	private GestureDetector gestureDetector;
	private AdView adView;
	/** Releases each sound's player once it has played, so repeated taps leave no players behind. */
	private final MediaPlayer.OnCompletionListener releaseWhenDone = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mp) {
			mp.release();
		}
	};
	/**
	 * Minimum horizontal travel in pixels for a fling to count; the checks are strict, so a travel
	 * of exactly 60 does nothing.
	 */
	private static final int L_Move = 60;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.q2);
		
		// Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// Lookup the LinearLayout that holds the ad
		LinearLayout layout = findViewById(R.id.linearLayout2);

		// Add the adView to it
		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		// Zahl
		final ImageView image1 = findViewById(R.id.imageView1);
		Random rand = new Random();
		// nextInt(3) yields 0, 1 or 2, so val is 3, 4 or 5; a draw of 1 gives 4 and the qfour
		// picture. Every handler below reads this one final value, so the right answer stays fixed
		// until the activity is created again.
		final int val = rand.nextInt(3) + 3;  // 3-5 Zahlengenerieren
		if(val==3){
			image1.setImageResource(R.drawable.qthree);
		}else if(val==4){
			image1.setImageResource(R.drawable.qfour);
		}else if(val==5){
			image1.setImageResource(R.drawable.qfive);
		}

		// Button 01 is the answer for three, 02 for four and 03 for five; each plays ok2 only when
		// val equals its number. Because each tap gets its own player, quick repeated taps can
		// overlap.
		ImageButton bn1 = findViewById(R.id.imageButton01);
		bn1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(val==3){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==4){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==5){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}
			}
		});

		ImageButton bn2 = findViewById(R.id.imageButton02);
		bn2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(val==3){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==4){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==5){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}
			}
		});

		ImageButton bn3 = findViewById(R.id.imageButton03);
		bn3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(val==3){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==4){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==5){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}
			}
		});
		
		// Plays nthree, nfour or nfive for the drawn value, the same sounds SelvolioActivity uses
		// for three to five.
		ImageButton bns = findViewById(R.id.imageButton07);
		bns.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(val==3){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.nthree);
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==4){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.nfour);
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==5){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.nfive);
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}
			}
		});

		ImageButton next = findViewById(R.id.imagenext);
		next.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Q3.class);
				startActivity(i);
				System.exit(0);
			}
		});
		
		ImageButton exitok = findViewById(R.id.imageButton06);
		exitok.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				System.exit(0);
			}
		});

		gestureDetector = new GestureDetector(this,
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2,
							float velocityX, float velocityY) {
						// Example: a fling from x=100 to x=180 gives 80 > 60 and goes back to Q1;
						// from x=180 to x=100 the second check passes and opens Q3.
						if (e2.getX() - e1.getX() > L_Move) {
							Intent goBack = new Intent(getApplicationContext(),
									Q1.class);
							startActivity(goBack);
							System.exit(0);
						} else if (e1.getX() - e2.getX() > L_Move) {
							Intent goNext = new Intent(getApplicationContext(),
									Q3.class);
							startActivity(goNext);
							System.exit(0);
						}
						else{
							// A shorter or purely vertical fling is left unconsumed.
							return false;
						}
						return true;
					}});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	protected void onDestroy() {
		// Only the banner needs freeing here, since each sound's player releases itself on
		// completion.
		adView.destroy();
		super.onDestroy();
	}
}
