/*
 * Test helpers shared by the screen tests. hearSounds records every MediaPlayer the app creates,
 * and soundOf uses that list to find the one clip a click started. exitOf installs a
 * SecurityManager that turns System.exit into a recorded status, so the JVM must allow
 * System.setSecurityManager. assertMoves combines that status with the next intent from the
 * activity's shadow. swipe feeds a three-event gesture straight to Activity.onTouchEvent.
 */
package com.selvolio.boy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the tests share: starting a screen, trapping System.exit, swiping, and the sounds played. */
final class Screens {
	/**
	 * Shared by all tests; only hearSounds clears it, so it grows during a test.
	 */
	static final List<MediaPlayer> players = new ArrayList<>();

	private Screens() {
	}

	/** Lets MediaPlayer.create find every clip and collects each player created. */
	static void hearSounds() {
		players.clear();
		// Every clip reports 1000 ms of playback and no preparation delay, so idling one second
		// lets each clip finish.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	static <T extends Activity> T start(Class<T> screen) {
		// setup() drives the activity through create, start, postCreate and resume and makes it
		// visible.
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Runs the action; returns the status it handed to System.exit, or null when it did not exit. */
	static Integer exitOf(Runnable action) {
		// Held in an array so that the anonymous manager can write to it.
		final Integer[] status = { null };
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Every permission is allowed, so only exit is blocked while the action runs.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkPermission(Permission perm, Object context) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				// Throwing stops the exit, and the exception unwinds out of the click handler, so
				// code after System.exit in that handler does not run.
				throw new SecurityException("exit " + code);
			}
		});
		try {
			action.run();
		} catch (SecurityException exited) {
			// the app asked to end here
		} finally {
			// The old manager is restored even when the action fails an assertion.
			System.setSecurityManager(old);
		}
		return status[0];
	}

	/** A horizontal swipe from one x to another within 20 ms. */
	static void swipe(Activity activity, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		// The midpoint move keeps y fixed at 300, so the gesture is purely horizontal; for
		// example, 100 to 300 passes through x 200.
		activity.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
		activity.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
	}

	/** Checks that the action ends the app with System.exit(0) after starting the screen given, or none. */
	static void assertMoves(Activity from, Class<?> to, Runnable action) {
		// Requires status 0 exactly; an action that does not exit gives null and fails here.
		assertEquals(Integer.valueOf(0), exitOf(action));
		Intent next = shadowOf(from).getNextStartedActivity();
		// Compares class names, where null means that no activity was started.
		assertEquals(to == null ? null : to.getName(), next == null ? null : next.getComponent().getClassName());
	}

	static int picture(ImageView view) {
		// Robolectric's shadow gives the resource id the drawable was created from.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** Clicks the view and returns the one clip that the click started. */
	static int soundOf(View view) {
		List<MediaPlayer> before = playing();
		view.performClick();
		List<MediaPlayer> now = playing();
		// Only players that reached STARTED through this click remain; a clip that was already
		// playing is not counted.
		now.removeAll(before);
		// A click that starts no sound or more than one fails here.
		if (now.size() != 1) {
			throw new AssertionError(now.size() + " sounds started, not one");
		}
		return shadowOf(now.get(0)).getSourceResId();
	}

	private static List<MediaPlayer> playing() {
		List<MediaPlayer> playing = new ArrayList<>();
		for (MediaPlayer player : players) {
			if (shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
				playing.add(player);
			}
		}
		return playing;
	}
}
