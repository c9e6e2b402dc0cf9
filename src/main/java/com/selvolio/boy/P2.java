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

/**
 * Second counting page for six to ten. It adds a back button, a test button that opens Q1 and an
 * exit button. A fling either way returns to SelvolioActivity.
 */
public class P2 extends Activity {
	private GestureDetector gestureDetector;

	private AdView adView;
	/** The five number sounds, kept to be released when the screen is destroyed. */
	private MediaPlayer[] players;
	private static final int L_Move = 60; // Beurteilung einer "Wischen"-Geste

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the title bar is removed here. Unlike SelvolioActivity, no fullscreen flag is set,
		// so the status bar stays visible.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main2);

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
		final MediaPlayer mp1 = MediaPlayer.create(this, R.raw.nsix);
		// Final so the listeners can capture them. Button k plays the k-th player, and its sound
		// matches the picture six to ten shown with it.
		final MediaPlayer mp2 = MediaPlayer.create(this, R.raw.nseven);
		final MediaPlayer mp3 = MediaPlayer.create(this, R.raw.neight);
		final MediaPlayer mp4 = MediaPlayer.create(this, R.raw.nnine);
		final MediaPlayer mp5 = MediaPlayer.create(this, R.raw.nten);
		players = new MediaPlayer[] { mp1, mp2, mp3, mp4, mp5 };

		final ImageView image1 = findViewById(R.id.imageView1);
		// The page starts on the same "first" picture as SelvolioActivity until a number is picked.
		image1.setImageResource(R.drawable.first);

		ImageButton bn1 = findViewById(R.id.imageButton01);
		bn1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				image1.setImageResource(R.drawable.six);
				mp1.start();
			}
		});

		ImageButton bn2 = findViewById(R.id.imageButton02);
		bn2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				image1.setImageResource(R.drawable.seven);
				mp2.start();
			}
		});

		ImageButton bn3 = findViewById(R.id.imageButton03);
		bn3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				image1.setImageResource(R.drawable.eight);
				mp3.start();
			}
		});

		ImageButton bn4 = findViewById(R.id.imageButton04);
		bn4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				image1.setImageResource(R.drawable.nine);
				mp4.start();
			}
		});

		ImageButton bn5 = findViewById(R.id.imageButton05);
		bn5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				image1.setImageResource(R.drawable.ten);
				mp5.start();
			}
		});

		ImageButton back = findViewById(R.id.imageback);
		back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent goBack = new Intent(getApplicationContext(),
						SelvolioActivity.class);
				// startActivity comes first because System.exit does not return; nothing after it
				// in this method runs.
				startActivity(goBack);
				System.exit(0);
			}
		});

		ImageButton test = findViewById(R.id.imageTest);
		test.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent goTest = new Intent(getApplicationContext(), Q1.class);
				startActivity(goTest);
				System.exit(0);
			}
		});

		ImageButton exitok = findViewById(R.id.imageButton06);
		exitok.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Exits without starting another activity, so no screen of this app follows.
				System.exit(0);
			}
		});

		gestureDetector = new GestureDetector(this,
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2,
							float velocityX, float velocityY) {
						// Example: a fling from x=300 to x=220 gives 80 > 60 in the left branch.
						// Both branches start SelvolioActivity.
						if (e2.getX() - e1.getX() > L_Move) {
							Intent goBack = new Intent(getApplicationContext(),
									SelvolioActivity.class);
							startActivity(goBack);
							System.exit(0);
						} else if (e1.getX() - e2.getX() > L_Move) {
							Intent goNext = new Intent(getApplicationContext(),
									SelvolioActivity.class);
							startActivity(goNext);
							System.exit(0);
						}
						else{
							// Distances of 60 pixels or less return false, leaving the event to
							// other handling.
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
		for (MediaPlayer mp : players) {
			mp.release();
		}
		super.onDestroy();
	}
}
