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

/**
 * First quiz page. It shows a random picture for one, two or three, and each answer button plays
 * ok2 only when its number matches. Flinging right returns to SelvolioActivity, flinging left opens
 * Q2.
 */
public class Q1 extends Activity {
	
	private GestureDetector gestureDetector;
	private AdView adView;
	/** Releases each sound's player once it has played, so repeated taps leave no players behind. */
	private final MediaPlayer.OnCompletionListener releaseWhenDone = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mp) {
			mp.release();
		}
	};
	private static final int L_Move = 60;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.q1);
		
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
		final int val = rand.nextInt(3) + 1;  // 1-3 Zahlengenerieren
		// nextInt(3) yields 0, 1 or 2, so val is always 1 to 3. Because of that, exactly one
		// branch in this chain and in each listener matches, and none needs an else.
		if(val==1){
			image1.setImageResource(R.drawable.qone);
		}else if(val==2){
			image1.setImageResource(R.drawable.qtwo);
		}else if(val==3){
			image1.setImageResource(R.drawable.qthree);
		}

		ImageButton bn1 = findViewById(R.id.imageButton01);
		bn1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Button 1 is the correct answer only for val 1. Any other value plays no1.
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}
			}
		});

		ImageButton bn2 = findViewById(R.id.imageButton02);
		bn2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Button 2 is correct only for val 2.
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}
			}
		});

		ImageButton bn3 = findViewById(R.id.imageButton03);
		bn3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Button 3 is correct only for val 3.
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}
			}
		});
		
		// Replays the spoken number for the drawn value, the same sounds SelvolioActivity uses for
		// one to three.
		ImageButton bns = findViewById(R.id.imageButton07);
		bns.setOnClickListener(new OnClickListener() {
			// val is fixed for the life of this activity. A new question needs a new instance,
			// which the next button or a fling provides.
			public void onClick(View v) {
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.none);
					mp1.setOnCompletionListener(releaseWhenDone);
					mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.ntwo);
					mp2.setOnCompletionListener(releaseWhenDone);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.nthree);
					mp3.setOnCompletionListener(releaseWhenDone);
					mp3.start();
				}
			}
		});

		ImageButton next = findViewById(R.id.imagenext);
		next.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Q2.class);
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
						// Rightward (end x greater than start x by more than 60 pixels) goes back
						// to SelvolioActivity, and leftward goes on to Q2.
						if (e2.getX() - e1.getX() > L_Move) {
							Intent goBack = new Intent(getApplicationContext(),
									SelvolioActivity.class);
							startActivity(goBack);
							System.exit(0);
						} else if (e1.getX() - e2.getX() > L_Move) {
							Intent goNext = new Intent(getApplicationContext(),
									Q2.class);
							startActivity(goNext);
							System.exit(0);
						}
						else{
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
		adView.destroy();
		super.onDestroy();
	}
}
