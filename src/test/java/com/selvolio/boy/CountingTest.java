/*
 * Robolectric tests for the launcher screen and the two counting pages. They check that the
 * launcher intent opens SelvolioActivity with the first picture and an AdView in its banner. They
 * check that each number button plays a clip and changes the picture, and that buttons and swipes
 * start the other page and then call System.exit(0). A move of sixty pixels or less must do
 * nothing. The helpers come from Screens, and hearSounds runs first so that each test collects
 * only its own players.
 */
package com.selvolio.boy;

import static com.selvolio.boy.Screens.assertMoves;
import static com.selvolio.boy.Screens.exitOf;
import static com.selvolio.boy.Screens.picture;
import static com.selvolio.boy.Screens.soundOf;
import static com.selvolio.boy.Screens.start;
import static com.selvolio.boy.Screens.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start and the two counting pages, SelvolioActivity (one to five) and P2 (six to ten). */
@RunWith(RobolectricTestRunner.class)
public class CountingTest {

	@Before
	public void hearSounds() {
		// Runs before every test, so the player list starts empty and every clip has media info
		// when MediaPlayer.create runs.
		Screens.hearSounds();
	}

	@Test
	public void launcherOpensTheFirstPictureWithTheAdBanner() throws Exception {
		// Takes the launcher from the manifest instead of naming a class, so the test follows
		// whatever screen the manifest declares.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.selvolio.boy");
		// asSubclass throws ClassCastException if the launcher component is not an Activity.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity first = Robolectric.buildActivity(screen, launch).setup().get();

		assertTrue(first instanceof SelvolioActivity);
		assertEquals(R.drawable.first, picture((ImageView) first.findViewById(R.id.imageView1)));
		LinearLayout banner = first.findViewById(R.id.linearLayout2);
		// The test expects the ad view to be the banner layout's first child.
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}

	@Test
	public void numberButtonsShowAndSayOneToFive() {
		SelvolioActivity page = start(SelvolioActivity.class);
		ImageView image = page.findViewById(R.id.imageView1);

		// soundOf performs the click, so the picture must be read after it; the same click changes
		// the image.
		assertEquals(R.raw.none, soundOf(page.findViewById(R.id.imageButton01)));
		assertEquals(R.drawable.one, picture(image));
		assertEquals(R.raw.nfive, soundOf(page.findViewById(R.id.imageButton05)));
		assertEquals(R.drawable.five, picture(image));
	}

	@Test
	public void numberButtonsShowAndSaySixToTen() {
		P2 page = start(P2.class);
		ImageView image = page.findViewById(R.id.imageView1);

		assertEquals(R.raw.nsix, soundOf(page.findViewById(R.id.imageButton01)));
		assertEquals(R.drawable.six, picture(image));
		assertEquals(R.raw.nten, soundOf(page.findViewById(R.id.imageButton05)));
		assertEquals(R.drawable.ten, picture(image));
	}

	@Test
	public void buttonsAndSwipesMoveBetweenThePages() {
		SelvolioActivity first = start(SelvolioActivity.class);
		// Each assertMoves also requires System.exit(0), so the page ends itself after starting
		// P2.
		assertMoves(first, P2.class, () -> first.findViewById(R.id.imagenext).performClick());
		// On the first page, a 200-pixel swipe in either direction goes forward to P2.
		assertMoves(first, P2.class, () -> swipe(first, 100, 300));
		assertMoves(first, P2.class, () -> swipe(first, 300, 100));

		P2 second = start(P2.class);
		assertMoves(second, SelvolioActivity.class, () -> second.findViewById(R.id.imageback).performClick());
		assertMoves(second, SelvolioActivity.class, () -> swipe(second, 100, 300));
		assertMoves(second, SelvolioActivity.class, () -> swipe(second, 300, 100));
		assertMoves(second, Q1.class, () -> second.findViewById(R.id.imageTest).performClick());
		// imageButton06 ends the app without starting any screen.
		assertMoves(second, null, () -> second.findViewById(R.id.imageButton06).performClick());
	}

	@Test
	public void aMoveOfSixtyPixelsOrLessIsNoSwipe() {
		SelvolioActivity first = start(SelvolioActivity.class);
		// A move from 300 to 240 covers exactly 60 pixels, so exitOf gives null.
		assertNull(exitOf(() -> swipe(first, 300, 240)));
		assertNull(exitOf(() -> swipe(first, 240, 300)));
		// This also proves that neither short move queued a start.
		assertNull(shadowOf(first).getNextStartedActivity());
	}
}
