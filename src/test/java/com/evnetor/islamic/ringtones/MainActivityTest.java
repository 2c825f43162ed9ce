/*
 * Checks MainActivity's list and its tap handling under Robolectric: the list has one row per
 * tone, named after the raw resource, and a tap records the row in the static pos, starts a
 * preview of that row's tone in the static player and starts SetRing.
 */
package com.evnetor.islamic.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void tappingARowPreviewsItsToneAndOpensSetRing() {
		// Every media source is given a 200 ms length and no preparation delay, so
		// MediaPlayer.create can load raw resources here.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = activity.getListView();
		assertEquals(39, list.getAdapter().getCount());
		// Row 36 is sound38, not sound37, because the table has no sound37: rows 0 to 26 are
		// sound1 to sound27, 27 and 28 are named tones, 29 to 35 are sound30 to sound36.
		assertEquals("sound38", list.getAdapter().getItem(36));

		// Position 2, with id 2, is the third row, which is sound3.
		list.performItemClick(null, 2, 2);

		assertEquals(2, MainActivity.pos);
		assertEquals(R.raw.sound3, shadowOf(MainActivity.mediaPlayer).getSourceResId());
		assertTrue(MainActivity.mediaPlayer.isPlaying());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(SetRing.class.getName(), started.getComponent().getClassName());
	}
}
