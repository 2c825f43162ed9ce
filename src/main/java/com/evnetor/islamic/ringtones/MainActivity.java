package com.evnetor.islamic.ringtones;

import android.app.ListActivity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The start screen lists the tones in the order of SetRing's table, one row each. Tapping a row
 * keeps its position in pos, previews the tone through the shared player and opens SetRing.
 */
public class MainActivity extends ListActivity {

	static int pos;
	static MediaPlayer mediaPlayer;

	int[] tones = { R.raw.sound1, R.raw.sound2, R.raw.sound3, R.raw.sound4, R.raw.sound5,
			R.raw.sound6, R.raw.sound7, R.raw.sound8, R.raw.sound9, R.raw.sound10, R.raw.sound11,
			R.raw.sound12, R.raw.sound13, R.raw.sound14, R.raw.sound15, R.raw.sound16,
			R.raw.sound17, R.raw.sound18, R.raw.sound19, R.raw.sound20, R.raw.sound21,
			R.raw.sound22, R.raw.sound23, R.raw.sound24, R.raw.sound25, R.raw.sound26,
			R.raw.sound27, R.raw.ramzan_aslam, R.raw.iman, R.raw.sound30, R.raw.sound31,
			R.raw.sound32, R.raw.sound33, R.raw.sound34, R.raw.sound35, R.raw.sound36,
			R.raw.sound38, R.raw.ayatal_kurce, R.raw.ramadan_superb_ringtone };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each row shows its raw resource's own name.
		String[] names = new String[tones.length];
		for (int i = 0; i < tones.length; i++) {
			names[i] = getResources().getResourceEntryName(tones[i]);
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		pos = position;
		// One preview at a time: the player of an earlier tap is let go first.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = MediaPlayer.create(this, tones[position]);
		mediaPlayer.start();
		startActivity(new Intent(this, SetRing.class));
	}
}
