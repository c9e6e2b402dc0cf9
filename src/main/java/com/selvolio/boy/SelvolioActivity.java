/*
 * Counting page for one to five: each of five buttons switches the central picture to its number
 * and plays the matching sound, using five MediaPlayers created once in onCreate, captured by the
 * button listeners and released in onDestroy. An ad banner is added to linearLayout2. The next
 * button and a horizontal fling in either direction start P2 and then end the process with
 * System.exit(0). onTouchEvent passes touches to the gesture detector, which is what lets onFling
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
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class SelvolioActivity extends Activity {
	private GestureDetector gestureDetector;

	private AdView adView;
	/** The five number sounds, kept to be released when the screen is destroyed. */
	private MediaPlayer[] players;
	private static final int L_Move = 60; // Beurteilung einer "Wischen"-Geste

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window changes must come before setContentView; the fullscreen flag also hides the
		// status bar, unlike P2, which only drops the title.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);

		// Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// Lookup the LinearLayout that holds the ad
		LinearLayout layout = findViewById(R.id.linearLayout2);

		// Add the adView to it
		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		// Geräusch
		final MediaPlayer mp1 = MediaPlayer.create(this, R.raw.none);
		final MediaPlayer mp2 = MediaPlayer.create(this, R.raw.ntwo);
		final MediaPlayer mp3 = MediaPlayer.create(this, R.raw.nthree);
		final MediaPlayer mp4 = MediaPlayer.create(this, R.raw.nfour);
		final MediaPlayer mp5 = MediaPlayer.create(this, R.raw.nfive);
		// The array holds the same five instances the listeners use, so onDestroy can release each
		// of them.
		players = new MediaPlayer[] { mp1, mp2, mp3, mp4, mp5 };

		final ImageView image1 = findViewById(R.id.imageView1);
		image1.setImageResource(R.drawable.first);

		// Each button reuses its one player: start() on a sound still playing has no effect, and
		// after it finishes start() plays it again from the beginning.
		ImageButton bn1 = findViewById(R.id.imageButton01);
		bn1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				image1.setImageResource(R.drawable.one);
				mp1.start();
			}
		});

		ImageButton bn2 = findViewById(R.id.imageButton02);
		bn2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				image1.setImageResource(R.drawable.two);
				mp2.start();
			}
		});

		ImageButton bn3 = findViewById(R.id.imageButton03);
		bn3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				image1.setImageResource(R.drawable.three);
				mp3.start();
			}
		});

		ImageButton bn4 = findViewById(R.id.imageButton04);
		bn4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				image1.setImageResource(R.drawable.four);
				mp4.start();
			}
		});

		ImageButton bn5 = findViewById(R.id.imageButton05);
		bn5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				image1.setImageResource(R.drawable.five);
				mp5.start();
			}
		});

		ImageButton next = findViewById(R.id.imagenext);
		next.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), P2.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		gestureDetector = new GestureDetector(this,
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2,
							float velocityX, float velocityY) {
						// Both directions lead to P2; e.g. x from 100 to 200 or from 200 to 100
						// each travel 100 > 60, while a 40-pixel fling returns false.
						if (e2.getX() - e1.getX() > L_Move) {
							Intent goBack = new Intent(getApplicationContext(),
									P2.class);
							startActivity(goBack);
							System.exit(0);
						} else if (e1.getX() - e2.getX() > L_Move) {
							Intent goNext = new Intent(getApplicationContext(),
									P2.class);
							startActivity(goNext);
							System.exit(0);
						}
						else{
							return false;
						}
						return true;
					}
					
				});

	}

	// / Erfassung der Bewegungen
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Receives touches no child view consumed; the detector's result is returned as this
		// method's result.
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	protected void onDestroy() {
		// Frees the banner, then each of the five players captured by the listeners.
		adView.destroy();
		for (MediaPlayer mp : players) {
			mp.release();
		}
		super.onDestroy();
	}
}
