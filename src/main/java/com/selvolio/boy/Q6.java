package com.selvolio.boy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Final screen with no quiz. Its buttons open store pages, restart the quiz at Q1, or move on to
 * SelvolioActivity. Swipes go back to Q5 or forward to SelvolioActivity.
 */
public class Q6 extends Activity {
	/**
	 * Minimum horizontal fling, in pixels, needed to navigate; it must be strictly greater than
	 * 60.
	 */
	private static final int L_Move = 60;
	private AdView adView;
	private GestureDetector gestureDetector;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.q6);
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        LinearLayout linearLay = findViewById(R.id.linearLayout2);
        linearLay.addView(adView);
        AdRequest request = new AdRequest();
        adView.loadAd(request);
        
        ImageButton review = findViewById(R.id.imageButton01);
        // Opens this app's store listing with ACTION_VIEW, so whichever installed app handles the
        // link shows it. This screen stays open.
        review.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {            
                Intent review = new Intent(Intent.ACTION_VIEW,
                		Uri.parse("http://play.google.com/store/apps/details?id=com.selvolio.boy"));
                startActivity(review);     									
			}
		});
        ImageButton download = findViewById(R.id.imageButton02);
        // Opens a store search listing the publisher's apps with ACTION_VIEW.
        download.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {            
                Intent download = new Intent(Intent.ACTION_VIEW,
                		Uri.parse("http://play.google.com/store/search?q=pub:Example+Developer"));
                startActivity(download);     									
			}
		});
        ImageButton next = findViewById(R.id.imagenext);
		// Forward from the last quiz screen wraps to SelvolioActivity instead of another question.
		next.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				Intent goNext = new Intent(getApplicationContext(), SelvolioActivity.class);
            	startActivity(goNext);    	
                System.exit(0);//end app  	
			}
		});
		ImageButton exitok = findViewById(R.id.imageButton06);
		exitok.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				System.exit(0);
			}
		});	
		ImageButton test = findViewById(R.id.imageButton07);
		// Starts the quiz over from the first question screen.
		test.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				Intent goTest = new Intent(getApplicationContext(), Q1.class);
            	startActivity(goTest);    	
                System.exit(0);//end app  	
			}
		});
		// A rightward fling goes back to Q5 and a leftward fling goes to SelvolioActivity, matching
		// the next button.
		gestureDetector = new GestureDetector(this,
				new SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
					float velocityY) {
				// For example, x=120 to x=200 gives 80, which exceeds 60, so the screen goes back.
				if (e2.getX() - e1.getX() > L_Move) { 
					Intent goBack = new Intent(getApplicationContext(),Q5.class);
	            	startActivity(goBack);    	
	                System.exit(0);//end app
					return true;   					 					
				} else if (e1.getX() - e2.getX() > L_Move) {
					Intent goNext = new Intent(getApplicationContext(), SelvolioActivity.class);
	            	startActivity(goNext);    	
	                System.exit(0);//end app
					return true;					
				}     									
				// Flings not exceeding 60 pixels horizontally are not consumed.
				return false;
			}
		});	
    }
	/**
	 * Only touches not consumed by the buttons reach the detector.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	} 

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
