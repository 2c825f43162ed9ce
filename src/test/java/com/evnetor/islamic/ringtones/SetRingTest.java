/*
 * Exercises SetRing the way the app reaches it, by tapping a MainActivity row and then building
 * SetRing from the intent that tap started. For each of the three type buttons the tests expect
 * the row's raw bytes copied to a fixed file at the external storage root, one MediaStore insert
 * flagging only that type, the system default for that type pointing at the inserted row, a toast
 * and a finished activity. Sharing copies to its own file and opens a chooser instead. Further
 * tests cover files that cannot be written, named and skipped table rows, and stopping the
 * preview.
 */
package com.evnetor.islamic.ringtones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetRingTest {

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		// The player is static and outlives each test, so it is cleared before any row is tapped.
		MainActivity.mediaPlayer = null;
	}

	/** Opens SetRing as the app does: a tap on the given row of MainActivity. */
	private SetRing openFromRow(int row) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getListView().performItemClick(null, row, row);
		Intent next = shadowOf(main).getNextStartedActivity();
		// MainActivity's intent carries no extras, so SetRing has only MainActivity.pos to tell
		// which tone was picked.
		return Robolectric.buildActivity(SetRing.class, next).setup().get();
	}

	private static byte[] bytesOf(SetRing activity, int raw) throws IOException {
		try (InputStream in = activity.getResources().openRawResource(raw)) {
			return in.readAllBytes();
		}
	}

	private static byte[] fileAtRoot(String name) throws IOException {
		return Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), name).toPath());
	}

	private void assertToneSet(int button, String fileName, String flag, int type, String toast)
			throws IOException {
		SetRing activity = openFromRow(2);
		ShadowContentResolver resolver = shadowOf(activity.getContentResolver());

		activity.findViewById(button).performClick();

		// Row 2 is sound3, so the saved file must match that resource byte for byte.
		assertArrayEquals(bytesOf(activity, R.raw.sound3), fileAtRoot(fileName));
		List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
		assertEquals(1, inserts.size());
		ContentValues values = inserts.get(0).getContentValues();
		for (String each : new String[] { MediaStore.Audio.Media.IS_RINGTONE,
				MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_ALARM }) {
			// Each of the three flags must be true only when it is the one passed in, and false
			// otherwise.
			assertEquals(each, each.equals(flag), values.getAsBoolean(each));
		}
		Uri set = RingtoneManager.getActualDefaultRingtoneUri(activity, type);
		// The stored default is the inserted collection URI plus a row id; removeId drops the id
		// so the two can be compared.
		assertEquals(inserts.get(0).getUri(), ContentUris.removeId(set));
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void setsRingtone() throws IOException {
		assertToneSet(R.id.image, "Ringtone.mp3", MediaStore.Audio.Media.IS_RINGTONE,
				RingtoneManager.TYPE_RINGTONE, "Tone Set As Ringtone");
	}

	@Test
	public void setsNotification() throws IOException {
		assertToneSet(R.id.imageView2, "notification.mp3", MediaStore.Audio.Media.IS_NOTIFICATION,
				RingtoneManager.TYPE_NOTIFICATION, "Tone Set As Notification");
	}

	@Test
	public void setsAlarm() throws IOException {
		assertToneSet(R.id.imagealarm, "alarm.mp3", MediaStore.Audio.Media.IS_ALARM,
				RingtoneManager.TYPE_ALARM, "Tone Set As Alarm");
	}

	@Test
	public void sharesTheToneThroughAChooser() throws IOException {
		SetRing activity = openFromRow(2);

		activity.findViewById(R.id.btnShare).performClick();

		// Sharing writes its own file, aq.mp3, which the stream extra must name, and leaves the
		// activity open.
		assertArrayEquals(bytesOf(activity, R.raw.sound3), fileAtRoot("aq.mp3"));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("audio/*", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("aq.mp3", stream.getLastPathSegment());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void reportsAToneThatCannotBeSaved() {
		int[] buttons = { R.id.image, R.id.imageView2, R.id.imagealarm, R.id.btnShare };
		String[] names = { "Ringtone.mp3", "notification.mp3", "alarm.mp3", "aq.mp3" };
		for (int i = 0; i < buttons.length; i++) {
			// A directory is made where the target file would go, so the write fails; assertTrue
			// also proves no such path existed. Each button gets a different name, so an earlier
			// directory does not affect a later button.
			assertTrue(new File(Environment.getExternalStorageDirectory(), names[i]).mkdirs());
			SetRing activity = openFromRow(2);
			// Clearing the toasts lets the count below cover only this tap.
			ShadowToast.reset();

			activity.findViewById(buttons[i]).performClick();

			// The first three buttons set a tone and expect the set message; the fourth shares and
			// expects the share message.
			assertEquals(names[i], i < 3 ? "Tone Could Not Be Set" : "Tone Could Not Be Shared",
					ShadowToast.getTextOfLatestToast());
			assertEquals(1, ShadowToast.shownToastCount());
			assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
			assertNull(shadowOf(activity).getNextStartedActivity());
			assertFalse(activity.isFinishing());
		}
	}

	@Test
	public void tableMapsNamedAndSkippedPositions() throws IOException {
		// Row 27 is the first named tone, just after sound27.
		SetRing activity = openFromRow(27);
		activity.findViewById(R.id.image).performClick();
		assertArrayEquals(bytesOf(activity, R.raw.ramzan_aslam), fileAtRoot("Ringtone.mp3"));

		// The second click overwrites Ringtone.mp3, so its content must now be sound38, the tone
		// at row 36 where sound37 is skipped.
		activity = openFromRow(36);
		activity.findViewById(R.id.image).performClick();
		assertArrayEquals(bytesOf(activity, R.raw.sound38), fileAtRoot("Ringtone.mp3"));
	}

	@Test
	public void stopsAPlayingPreviewAndWorksWithoutOne() throws IOException {
		SetRing activity = openFromRow(4);
		MediaPlayer preview = MainActivity.mediaPlayer;
		assertTrue(preview.isPlaying());
		activity.findViewById(R.id.imagealarm).performClick();
		// Setting a tone is expected to stop a preview that is still playing.
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(preview).getState());

		MainActivity.mediaPlayer = null;
		MainActivity.pos = 5;
		// SetRing is built with no intent and no preview; with pos set to 5 it must still save
		// sound6 and finish.
		activity = Robolectric.buildActivity(SetRing.class).setup().get();
		activity.findViewById(R.id.imagealarm).performClick();
		assertArrayEquals(bytesOf(activity, R.raw.sound6), fileAtRoot("alarm.mp3"));
		assertTrue(activity.isFinishing());
	}
}
