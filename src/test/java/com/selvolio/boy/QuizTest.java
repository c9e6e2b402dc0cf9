/*
 * Robolectric tests for quiz screens Q1 to Q5 and the last screen Q6. Each quiz shows one of three
 * numbers at random, so the test restarts a screen until every number has appeared. It checks that
 * only the matching answer button plays ok2 and that imageButton07 replays the number. It also
 * checks that every player has ended a second later. Separate tests walk the screen order with
 * buttons and swipes, and check Q6's two store intents, which start an activity without exiting.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The quiz screens Q1 to Q5 and the last screen Q6. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	/**
	 * These are the three answer buttons, in the same order as the buttons and sounds arrays
	 * passed to answers.
	 */
	private static final int[] ANSWERS = { R.id.imageButton01, R.id.imageButton02, R.id.imageButton03 };

	@Before
	public void hearSounds() {
		Screens.hearSounds();
	}

	@Test
	public void eachQuizAcceptsOnlyTheDrawnNumberAndSaysIt() {
		// Each call passes three index-aligned arrays: the question pictures a quiz may draw, the
		// answer button pictures and the spoken clips. Q5 lists nine, ten, eight, so index 2 there
		// is eight.
		answers(Q1.class, new int[] { R.drawable.qone, R.drawable.qtwo, R.drawable.qthree },
				new int[] { R.drawable.bone, R.drawable.btwo, R.drawable.bthree },
				new int[] { R.raw.none, R.raw.ntwo, R.raw.nthree });
		answers(Q2.class, new int[] { R.drawable.qthree, R.drawable.qfour, R.drawable.qfive },
				new int[] { R.drawable.bthree, R.drawable.bfour, R.drawable.bfive },
				new int[] { R.raw.nthree, R.raw.nfour, R.raw.nfive });
		answers(Q3.class, new int[] { R.drawable.qfive, R.drawable.qsix, R.drawable.qseven },
				new int[] { R.drawable.bfive, R.drawable.bsix, R.drawable.bseven },
				new int[] { R.raw.nfive, R.raw.nsix, R.raw.nseven });
		answers(Q4.class, new int[] { R.drawable.qseven, R.drawable.qeight, R.drawable.qnine },
				new int[] { R.drawable.bseven, R.drawable.beight, R.drawable.bnine },
				new int[] { R.raw.nseven, R.raw.neight, R.raw.nnine });
		answers(Q5.class, new int[] { R.drawable.qnine, R.drawable.qten, R.drawable.qeight },
				new int[] { R.drawable.bnine, R.drawable.bten, R.drawable.beight },
				new int[] { R.raw.nnine, R.raw.nten, R.raw.neight });
	}

	/** Opens the screen until each of its three numbers has been drawn, and answers every button. */
	private static void answers(Class<? extends Activity> screen, int[] pictures, int[] buttons, int[] sounds) {
		// Boxed into a list so that indexOf can map the drawn picture to its index 0 to 2.
		List<Integer> shown = Arrays.stream(pictures).boxed().toList();
		Set<Integer> drawn = new HashSet<>();
		// The loop runs until all three indices have been seen; the draw is random, so no fixed
		// count of tries works.
		for (int tries = 0; drawn.size() < 3; tries++) {
			// If the three numbers are drawn uniformly, missing one in 100 tries has a chance of
			// about 3 × (2/3)^100, near 7e-18.
			if (tries == 100) {
				throw new AssertionError(screen.getSimpleName() + " drew only " + drawn);
			}
			Activity quiz = start(screen);
			// For example, qtwo on Q1 gives number 1, so imageButton02 must play ok2 and the other
			// two must play no1.
			int number = shown.indexOf(picture((ImageView) quiz.findViewById(R.id.imageView1)));
			drawn.add(number);
			for (int k = 0; k < 3; k++) {
				ImageView answer = quiz.findViewById(ANSWERS[k]);
				assertEquals(buttons[k], picture(answer));
				assertEquals(k == number ? R.raw.ok2 : R.raw.no1, soundOf(answer));
			}
			// imageButton07 replays the drawn number, so its clip is taken from sounds at the
			// drawn index.
			assertEquals(sounds[number], soundOf(quiz.findViewById(R.id.imageButton07)));
			// Each sound lets go of its player once it has played.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			// This covers every player created in this test so far, including earlier tries,
			// because players is only cleared in @Before.
			for (MediaPlayer player : Screens.players) {
				assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
			}
		}
	}

	@Test
	public void buttonsAndSwipesMoveThroughTheQuiz() {
		// SelvolioActivity at index 0 and Q6 at index 6 let i run from 1 to 5 with i - 1 and i + 1
		// in range; Q1's back swipe therefore expects SelvolioActivity.
		List<Class<? extends Activity>> order = List.of(SelvolioActivity.class, Q1.class, Q2.class,
				Q3.class, Q4.class, Q5.class, Q6.class);
		for (int i = 1; i <= 5; i++) {
			Activity quiz = start(order.get(i));
			assertMoves(quiz, order.get(i + 1), () -> quiz.findViewById(R.id.imagenext).performClick());
			// On the quiz screens, a leftward swipe from 300 to 100 goes forward and a rightward
			// swipe goes back, unlike the counting pages.
			assertMoves(quiz, order.get(i + 1), () -> swipe(quiz, 300, 100));
			assertMoves(quiz, order.get(i - 1), () -> swipe(quiz, 100, 300));
			assertMoves(quiz, null, () -> quiz.findViewById(R.id.imageButton06).performClick());
		}
	}

	@Test
	public void lastScreenLinksToTheStoreAndStartsOver() {
		Q6 last = start(Q6.class);
		// The store buttons do not call System.exit, so exitOf gives null and Q6 stays open.
		assertNull(exitOf(() -> last.findViewById(R.id.imageButton01).performClick()));
		// getNextStartedActivity removes the intent it returns, so the second call sees only the
		// download intent.
		Intent review = shadowOf(last).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, review.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.selvolio.boy", review.getDataString());
		assertNull(exitOf(() -> last.findViewById(R.id.imageButton02).performClick()));
		Intent download = shadowOf(last).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://play.google.com/store/search?q=pub:Example+Developer", download.getDataString());

		// imageButton07 starts the quiz over at Q1; imagenext and the forward swipe both go to
		// SelvolioActivity.
		assertMoves(last, Q1.class, () -> last.findViewById(R.id.imageButton07).performClick());
		assertMoves(last, SelvolioActivity.class, () -> last.findViewById(R.id.imagenext).performClick());
		assertMoves(last, SelvolioActivity.class, () -> swipe(last, 300, 100));
		assertMoves(last, Q5.class, () -> swipe(last, 100, 300));
		assertMoves(last, null, () -> last.findViewById(R.id.imageButton06).performClick());
	}
}
