/*
 * Takes the sound picked on the list screen, index MainActivity.pos, copies its raw resource to a
 * fixed file in the external storage directory, and then either makes it a system default sound or
 * offers it to a share chooser. The ringtone, notification and alarm handlers take the same path:
 * stop the shared MainActivity.mediaPlayer, open the resource, stream it to disk in 1024-byte
 * chunks, replace the file's MediaStore row, point the matching RingtoneManager default at the new
 * row, and finish the activity. The share handler copies the sound the same way, sends the file
 * through an ACTION_SEND intent and keeps the screen open. MainActivity.pos must be set before any
 * button is pressed, and each handler keeps its own stream field between clicks.
 */
package com.evnetor.islamic.ringtones;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lint's SdCardPath check is silenced for the whole class; the handlers build their file paths
 * from Environment.getExternalStorageDirectory() plus a fixed file name.
 */
@SuppressLint("SdCardPath")
public class SetRing extends Activity {

	private Context context;
	String name;

	Button setasring,setasnotification,setasalarm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay above
		// the layout inflation; Android throws if a feature is requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setas);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title_bar);
		
		// Field names and view ids differ: setasring is bound to R.id.image, setasnotification to
		// R.id.imageView2, and setasalarm, the alarm button, to R.id.imagealarm.
		setasring = findViewById(R.id.image);
		setasnotification = findViewById(R.id.imageView2);
		setasalarm = findViewById(R.id.imagealarm);
		// The share control is an ImageView rather than a Button; only its click listener is used.
		ImageView share = findViewById(R.id.btnShare);
		
		
		// Each listener is an anonymous class with its own InputStream field, so the four handlers
		// never share a stream, while one handler's field keeps the last stream it opened from one
		// click to the next.
		setasnotification.setOnClickListener(new View.OnClickListener() {
			
			// Reassigned on every click whose pos is in 0 to 38; outside that range the copy loop
			// reads the value left from an earlier click, or null on the first click.
			InputStream in;
			@Override
			public void onClick(View v) {
				// This outer try catches any Exception from the whole sequence, prints it and tells
				// the user the tone was not set, including a null stream, a file that cannot be
				// opened and a refused settings write. The alarm and ringtone handlers have no such
				// wrapper.
				try {
					
					// MainActivity.mediaPlayer is static state shared with the list screen;
					// stopping it here ends the preview once the user picks an action.
					if(MainActivity.mediaPlayer != null){
						MainActivity.mediaPlayer.stop();
					}
					
					// pos maps to a raw resource: 0 to 26 open sound1 to sound27, 29 to 35 open
					// sound30 to sound36, and 36 opens sound38, so pos 29 gives sound30 and pos 36
					// gives sound38, while 27, 28, 37 and 38 open named resources. The same chain
					// is repeated in all four handlers, so a new sound has to be added to each of
					// them.
					if (MainActivity.pos == 0) {
						in = getResources().openRawResource(R.raw.sound1);
					} else if (MainActivity.pos == 1) {
						in = getResources().openRawResource(R.raw.sound2);
					} else if (MainActivity.pos == 2) {
						in = getResources().openRawResource(R.raw.sound3);
					} else if (MainActivity.pos == 3) {
						in = getResources().openRawResource(R.raw.sound4);
					} else if (MainActivity.pos == 4) {
						in = getResources().openRawResource(R.raw.sound5);
					} else if (MainActivity.pos == 5) {
						in = getResources().openRawResource(R.raw.sound6);
					} else if (MainActivity.pos == 6) {
						in = getResources().openRawResource(R.raw.sound7);
					} else if (MainActivity.pos == 7) {
						in = getResources().openRawResource(R.raw.sound8);
					} else if (MainActivity.pos == 8) {
						in = getResources().openRawResource(R.raw.sound9);
					} else if (MainActivity.pos == 9) {
						in = getResources().openRawResource(R.raw.sound10);
					} else if (MainActivity.pos == 10) {
						in = getResources().openRawResource(R.raw.sound11);
					} else if (MainActivity.pos == 11) {
						in = getResources().openRawResource(R.raw.sound12);
					} else if (MainActivity.pos == 12) {
						in = getResources().openRawResource(R.raw.sound13);
					} else if (MainActivity.pos == 13) {
						in = getResources().openRawResource(R.raw.sound14);
					} else if (MainActivity.pos == 14) {
						in = getResources().openRawResource(R.raw.sound15);
					} else if (MainActivity.pos == 15) {
						in = getResources().openRawResource(R.raw.sound16);
					} else if (MainActivity.pos == 16) {
						in = getResources().openRawResource(R.raw.sound17);
					} else if (MainActivity.pos == 17) {
						in = getResources().openRawResource(R.raw.sound18);
					} else if (MainActivity.pos == 18) {
						in = getResources().openRawResource(R.raw.sound19);
					} else if (MainActivity.pos == 19) {
						in = getResources().openRawResource(R.raw.sound20);
					} else if (MainActivity.pos == 20) {
						in = getResources().openRawResource(R.raw.sound21);
					} else if (MainActivity.pos == 21) {
						in = getResources().openRawResource(R.raw.sound22);
					} else if (MainActivity.pos == 22) {
						in = getResources().openRawResource(R.raw.sound23);
					} else if (MainActivity.pos == 23) {
						in = getResources().openRawResource(R.raw.sound24);
					} else if (MainActivity.pos == 24) {
						in = getResources().openRawResource(R.raw.sound25);
					} else if (MainActivity.pos == 25) {
						in = getResources().openRawResource(R.raw.sound26);
					} else if (MainActivity.pos == 26) {
						in = getResources().openRawResource(R.raw.sound27);
					} else if (MainActivity.pos == 27) {
						in = getResources().openRawResource(R.raw.ramzan_aslam);
					} else if (MainActivity.pos == 28) {
						in = getResources().openRawResource(R.raw.iman);
					} else if (MainActivity.pos == 29) {
						in = getResources().openRawResource(R.raw.sound30);
					} else if (MainActivity.pos == 30) {
						in = getResources().openRawResource(R.raw.sound31);
					} else if (MainActivity.pos == 31) {
						in = getResources().openRawResource(R.raw.sound32);
					} else if (MainActivity.pos == 32) {
						in = getResources().openRawResource(R.raw.sound33);
					} else if (MainActivity.pos == 33) {
						in = getResources().openRawResource(R.raw.sound34);
					} else if (MainActivity.pos == 34) {
						in = getResources().openRawResource(R.raw.sound35);
					} else if (MainActivity.pos == 35) {
						in = getResources().openRawResource(R.raw.sound36);
					} else if (MainActivity.pos == 36) {
						in = getResources().openRawResource(R.raw.sound38);
					} else if (MainActivity.pos == 37) {
						in = getResources().openRawResource(R.raw.ayatal_kurce);
					} else if (MainActivity.pos == 38) {
						in = getResources().openRawResource(R.raw.ramadan_superb_ringtone);
					}


				// All four handlers write to the top of the external storage directory, each under
				// its own fixed name, so every press overwrites the file left by the previous
				// press of the same button.
				String path = Environment.getExternalStorageDirectory().getAbsolutePath();
				File file = new File(path + "/","notification.mp3");

				FileOutputStream out = null;
				try {
					// FileOutputStream without append truncates an existing notification.mp3, so a
					// shorter sound leaves no bytes of a longer one behind.
					out = new FileOutputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}

				byte[] buff = new byte[1024];
				int read = 0;
				try {
					// read returns -1 at end of stream, which ends the loop. A 2500-byte resource
					// is copied in three passes of 1024, 1024 and 452 bytes. If the file could not
					// be opened, out is still null and the first write throws
					// NullPointerException, which the outer catch reports.
					while ((read = in.read(buff)) > 0) {
						out.write(buff, 0, read);
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// Both streams are closed before the file is registered, so MediaStore is
					// given the finished file.
					try {
						in.close();
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

				// This block sits inside the finally, so it runs after the streams are closed even
				// when the copy loop stopped on an IOException; the registration then covers
				// whatever bytes reached the file.
				if (path != null) {
					// The flags mark the row as a notification sound only; the alarm and ringtone
					// handlers set the same columns with a different flag true, and all three use
					// the same title and artist text.
					ContentValues values = new ContentValues();
					// DATA holds the file's absolute path; the delete below matches existing rows
					// on this same _data column.
					values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
					values.put(MediaStore.MediaColumns.TITLE,"My Song title");
					values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
					values.put(MediaStore.Audio.Media.ARTIST, "Some Artist");
					values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
					values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
					values.put(MediaStore.Audio.Media.IS_ALARM, false);
					values.put(MediaStore.Audio.Media.IS_MUSIC, false);

					// getContentUriForPath picks the external or internal audio table by whether
					// the path starts with the external storage directory, which it does here.
					// Deleting any row with the same _data path first leaves only the fresh row
					// that the insert adds for notification.mp3.
					Uri uri = MediaStore.Audio.Media.getContentUriForPath(file .getAbsolutePath());
					getContentResolver().delete(uri,"_data=?", new String[] { file.getAbsolutePath() });
					// insert returns the content URI of the new row, and the system default is set
					// to that URI, not to the file path.
					Uri newUri = getContentResolver().insert(uri, values);
					// This changes the system default notification sound. It needs permission to
					// write system settings and throws SecurityException without it, which the
					// outer catch here reports.
					RingtoneManager.setActualDefaultRingtoneUri(SetRing.this,RingtoneManager.TYPE_NOTIFICATION, newUri);
					Toast.makeText(getApplicationContext(), "Tone Set As Notification",Toast.LENGTH_SHORT).show();
					// finish closes this screen only after the default has changed; on any
					// exception the outer catch shows the failure toast and the screen stays open.
					finish();
				}
				}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Tone Could Not Be Set",Toast.LENGTH_SHORT).show();
				}
			}

			private void stop() {
			}
		});
		// The alarm handler follows the notification flow but has no outer try, so the only
		// failure it turns into a toast is the FileNotFoundException when opening the file.
		setasalarm.setOnClickListener(new View.OnClickListener() {
			
			InputStream in;
			@Override
			public void onClick(View v) {
			

				if(MainActivity.mediaPlayer != null){
					MainActivity.mediaPlayer.stop();
				}
				
				// Same pos to resource mapping as the notification handler.
				if (MainActivity.pos == 0) {
					in = getResources().openRawResource(R.raw.sound1);
				} else if (MainActivity.pos == 1) {
					in = getResources().openRawResource(R.raw.sound2);
				} else if (MainActivity.pos == 2) {
					in = getResources().openRawResource(R.raw.sound3);
				} else if (MainActivity.pos == 3) {
					in = getResources().openRawResource(R.raw.sound4);
				} else if (MainActivity.pos == 4) {
					in = getResources().openRawResource(R.raw.sound5);
				} else if (MainActivity.pos == 5) {
					in = getResources().openRawResource(R.raw.sound6);
				} else if (MainActivity.pos == 6) {
					in = getResources().openRawResource(R.raw.sound7);
				} else if (MainActivity.pos == 7) {
					in = getResources().openRawResource(R.raw.sound8);
				} else if (MainActivity.pos == 8) {
					in = getResources().openRawResource(R.raw.sound9);
				} else if (MainActivity.pos == 9) {
					in = getResources().openRawResource(R.raw.sound10);
				} else if (MainActivity.pos == 10) {
					in = getResources().openRawResource(R.raw.sound11);
				} else if (MainActivity.pos == 11) {
					in = getResources().openRawResource(R.raw.sound12);
				} else if (MainActivity.pos == 12) {
					in = getResources().openRawResource(R.raw.sound13);
				} else if (MainActivity.pos == 13) {
					in = getResources().openRawResource(R.raw.sound14);
				} else if (MainActivity.pos == 14) {
					in = getResources().openRawResource(R.raw.sound15);
				} else if (MainActivity.pos == 15) {
					in = getResources().openRawResource(R.raw.sound16);
				} else if (MainActivity.pos == 16) {
					in = getResources().openRawResource(R.raw.sound17);
				} else if (MainActivity.pos == 17) {
					in = getResources().openRawResource(R.raw.sound18);
				} else if (MainActivity.pos == 18) {
					in = getResources().openRawResource(R.raw.sound19);
				} else if (MainActivity.pos == 19) {
					in = getResources().openRawResource(R.raw.sound20);
				} else if (MainActivity.pos == 20) {
					in = getResources().openRawResource(R.raw.sound21);
				} else if (MainActivity.pos == 21) {
					in = getResources().openRawResource(R.raw.sound22);
				} else if (MainActivity.pos == 22) {
					in = getResources().openRawResource(R.raw.sound23);
				} else if (MainActivity.pos == 23) {
					in = getResources().openRawResource(R.raw.sound24);
				} else if (MainActivity.pos == 24) {
					in = getResources().openRawResource(R.raw.sound25);
				} else if (MainActivity.pos == 25) {
					in = getResources().openRawResource(R.raw.sound26);
				} else if (MainActivity.pos == 26) {
					in = getResources().openRawResource(R.raw.sound27);
				} else if (MainActivity.pos == 27) {
					in = getResources().openRawResource(R.raw.ramzan_aslam);
				} else if (MainActivity.pos == 28) {
					in = getResources().openRawResource(R.raw.iman);
				} else if (MainActivity.pos == 29) {
					in = getResources().openRawResource(R.raw.sound30);
				} else if (MainActivity.pos == 30) {
					in = getResources().openRawResource(R.raw.sound31);
				} else if (MainActivity.pos == 31) {
					in = getResources().openRawResource(R.raw.sound32);
				} else if (MainActivity.pos == 32) {
					in = getResources().openRawResource(R.raw.sound33);
				} else if (MainActivity.pos == 33) {
					in = getResources().openRawResource(R.raw.sound34);
				} else if (MainActivity.pos == 34) {
					in = getResources().openRawResource(R.raw.sound35);
				} else if (MainActivity.pos == 35) {
					in = getResources().openRawResource(R.raw.sound36);
				} else if (MainActivity.pos == 36) {
					in = getResources().openRawResource(R.raw.sound38);
				} else if (MainActivity.pos == 37) {
					in = getResources().openRawResource(R.raw.ayatal_kurce);
				} else if (MainActivity.pos == 38) {
					in = getResources().openRawResource(R.raw.ramadan_superb_ringtone);
				}
					
				
				String path = Environment.getExternalStorageDirectory().getAbsolutePath();
				File file = new File(path + "/","alarm.mp3");

				FileOutputStream out = null;
				try {
					out = new FileOutputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					// When the file cannot be opened, for instance when external storage is not
					// writable, the handler returns before reading, so no MediaStore row is
					// written and the default alarm sound is unchanged.
					Toast.makeText(getApplicationContext(), "Tone Could Not Be Set",Toast.LENGTH_SHORT).show();
					return;
				}

				byte[] buff = new byte[1024];
				int read = 0;
				try {
					// An empty resource makes the first read return -1, so a zero-byte alarm.mp3
					// is written and still registered below.
					while ((read = in.read(buff)) > 0) {
						out.write(buff, 0, read);
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						in.close();
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

				// As in the notification handler, this runs in the finally block after both
				// streams are closed.
				if (path != null) {
					ContentValues values = new ContentValues();
					values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
					values.put(MediaStore.MediaColumns.TITLE,"My Song title");
					values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
					values.put(MediaStore.Audio.Media.ARTIST, "Some Artist");
					values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
					values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
					// Only IS_ALARM is true, so the row is tagged as an alarm sound.
					values.put(MediaStore.Audio.Media.IS_ALARM, true);
					values.put(MediaStore.Audio.Media.IS_MUSIC, false);

					Uri uri = MediaStore.Audio.Media.getContentUriForPath(file .getAbsolutePath());
					getContentResolver().delete(uri,"_data=?", new String[] { file.getAbsolutePath() });
					Uri newUri = getContentResolver().insert(uri, values);
					// TYPE_ALARM changes the system default alarm sound; a SecurityException from
					// a missing settings-write permission is not caught in this handler and leaves
					// onClick.
					RingtoneManager.setActualDefaultRingtoneUri(SetRing.this,RingtoneManager.TYPE_ALARM, newUri);
					Toast.makeText(getApplicationContext(), "Tone Set As Alarm",Toast.LENGTH_SHORT).show();
					finish();
				}
				}			
			}
		});

		// The ringtone handler repeats the alarm handler step for step, writing Ringtone.mp3 and
		// setting TYPE_RINGTONE.
		setasring.setOnClickListener(new View.OnClickListener() {
			
			InputStream in;
			@Override
			public void onClick(View v) {

				if(MainActivity.mediaPlayer != null){
					MainActivity.mediaPlayer.stop();
				}
				

				if (MainActivity.pos == 0) {
					in = getResources().openRawResource(R.raw.sound1);
				} else if (MainActivity.pos == 1) {
					in = getResources().openRawResource(R.raw.sound2);
				} else if (MainActivity.pos == 2) {
					in = getResources().openRawResource(R.raw.sound3);
				} else if (MainActivity.pos == 3) {
					in = getResources().openRawResource(R.raw.sound4);
				} else if (MainActivity.pos == 4) {
					in = getResources().openRawResource(R.raw.sound5);
				} else if (MainActivity.pos == 5) {
					in = getResources().openRawResource(R.raw.sound6);
				} else if (MainActivity.pos == 6) {
					in = getResources().openRawResource(R.raw.sound7);
				} else if (MainActivity.pos == 7) {
					in = getResources().openRawResource(R.raw.sound8);
				} else if (MainActivity.pos == 8) {
					in = getResources().openRawResource(R.raw.sound9);
				} else if (MainActivity.pos == 9) {
					in = getResources().openRawResource(R.raw.sound10);
				} else if (MainActivity.pos == 10) {
					in = getResources().openRawResource(R.raw.sound11);
				} else if (MainActivity.pos == 11) {
					in = getResources().openRawResource(R.raw.sound12);
				} else if (MainActivity.pos == 12) {
					in = getResources().openRawResource(R.raw.sound13);
				} else if (MainActivity.pos == 13) {
					in = getResources().openRawResource(R.raw.sound14);
				} else if (MainActivity.pos == 14) {
					in = getResources().openRawResource(R.raw.sound15);
				} else if (MainActivity.pos == 15) {
					in = getResources().openRawResource(R.raw.sound16);
				} else if (MainActivity.pos == 16) {
					in = getResources().openRawResource(R.raw.sound17);
				} else if (MainActivity.pos == 17) {
					in = getResources().openRawResource(R.raw.sound18);
				} else if (MainActivity.pos == 18) {
					in = getResources().openRawResource(R.raw.sound19);
				} else if (MainActivity.pos == 19) {
					in = getResources().openRawResource(R.raw.sound20);
				} else if (MainActivity.pos == 20) {
					in = getResources().openRawResource(R.raw.sound21);
				} else if (MainActivity.pos == 21) {
					in = getResources().openRawResource(R.raw.sound22);
				} else if (MainActivity.pos == 22) {
					in = getResources().openRawResource(R.raw.sound23);
				} else if (MainActivity.pos == 23) {
					in = getResources().openRawResource(R.raw.sound24);
				} else if (MainActivity.pos == 24) {
					in = getResources().openRawResource(R.raw.sound25);
				} else if (MainActivity.pos == 25) {
					in = getResources().openRawResource(R.raw.sound26);
				} else if (MainActivity.pos == 26) {
					in = getResources().openRawResource(R.raw.sound27);
				} else if (MainActivity.pos == 27) {
					in = getResources().openRawResource(R.raw.ramzan_aslam);
				} else if (MainActivity.pos == 28) {
					in = getResources().openRawResource(R.raw.iman);
				} else if (MainActivity.pos == 29) {
					in = getResources().openRawResource(R.raw.sound30);
				} else if (MainActivity.pos == 30) {
					in = getResources().openRawResource(R.raw.sound31);
				} else if (MainActivity.pos == 31) {
					in = getResources().openRawResource(R.raw.sound32);
				} else if (MainActivity.pos == 32) {
					in = getResources().openRawResource(R.raw.sound33);
				} else if (MainActivity.pos == 33) {
					in = getResources().openRawResource(R.raw.sound34);
				} else if (MainActivity.pos == 34) {
					in = getResources().openRawResource(R.raw.sound35);
				} else if (MainActivity.pos == 35) {
					in = getResources().openRawResource(R.raw.sound36);
				} else if (MainActivity.pos == 36) {
					in = getResources().openRawResource(R.raw.sound38);
				} else if (MainActivity.pos == 37) {
					in = getResources().openRawResource(R.raw.ayatal_kurce);
				} else if (MainActivity.pos == 38) {
					in = getResources().openRawResource(R.raw.ramadan_superb_ringtone);
				}
					
					
				String path = Environment.getExternalStorageDirectory().getAbsolutePath();
				// Each handler uses a different file name, so setting a ringtone does not
				// overwrite the notification or alarm copy, and the three defaults can point at
				// different sounds.
				File file = new File(path + "/","Ringtone.mp3");

				FileOutputStream out = null;
				try {
					out = new FileOutputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Tone Could Not Be Set",Toast.LENGTH_SHORT).show();
					return;
				}

				byte[] buff = new byte[1024];
				int read = 0;
				try {
					// The loop stops when read returns -1 at end of stream; a short last read,
					// such as 300 bytes, writes only those 300 bytes, so stale buffer contents
					// from the previous pass never reach the file.
					while ((read = in.read(buff)) > 0) {
						out.write(buff, 0, read);
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						in.close();
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

				// Runs inside the finally after both streams close; IS_RINGTONE is the only flag
				// set true below.
				if (path != null) {
					ContentValues values = new ContentValues();
					values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
					values.put(MediaStore.MediaColumns.TITLE,"My Song title");
					values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
					values.put(MediaStore.Audio.Media.ARTIST, "Some Artist");
					values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
					values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
					values.put(MediaStore.Audio.Media.IS_ALARM, false);
					values.put(MediaStore.Audio.Media.IS_MUSIC, false);

					Uri uri = MediaStore.Audio.Media.getContentUriForPath(file .getAbsolutePath());
					getContentResolver().delete(uri,"_data=?", new String[] { file.getAbsolutePath() });
					Uri newUri = getContentResolver().insert(uri, values);
					// TYPE_RINGTONE sets the default incoming-call sound to the new row; a
					// SecurityException here is not caught by this handler.
					RingtoneManager.setActualDefaultRingtoneUri(SetRing.this,RingtoneManager.TYPE_RINGTONE, newUri);
					Toast.makeText(getApplicationContext(), "Tone Set As Ringtone",Toast.LENGTH_SHORT).show();
					finish();
				}
				} 
			}
		});
		
		// Sharing copies the chosen sound the same way but does not stop the preview player, does
		// not touch MediaStore or the defaults, and leaves this screen open after starting the
		// chooser.
		share.setOnClickListener(new View.OnClickListener() {
			
			InputStream in;
			@Override
			public void onClick(View v) {
				// Same pos mapping; the copy goes to aq.mp3 rather than to any file the other
				// buttons set as a default, so sharing never replaces an active ringtone,
				// notification or alarm file.
				if(MainActivity.pos == 0){
					in = getResources().openRawResource(R.raw.sound1);
				}else if (MainActivity.pos == 1) {
					in = getResources().openRawResource(R.raw.sound2);
				} else if (MainActivity.pos == 2) {
					in = getResources().openRawResource(R.raw.sound3);
				} else if (MainActivity.pos == 3) {
					in = getResources().openRawResource(R.raw.sound4);
				} else if (MainActivity.pos == 4) {
					in = getResources().openRawResource(R.raw.sound5);
				} else if (MainActivity.pos == 5) {
					in = getResources().openRawResource(R.raw.sound6);
				} else if (MainActivity.pos == 6) {
					in = getResources().openRawResource(R.raw.sound7);
				} else if (MainActivity.pos == 7) {
					in = getResources().openRawResource(R.raw.sound8);
				} else if (MainActivity.pos == 8) {
					in = getResources().openRawResource(R.raw.sound9);
				} else if (MainActivity.pos == 9) {
					in = getResources().openRawResource(R.raw.sound10);
				} else if (MainActivity.pos == 10) {
					in = getResources().openRawResource(R.raw.sound11);
				} else if (MainActivity.pos == 11) {
					in = getResources().openRawResource(R.raw.sound12);
				} else if (MainActivity.pos == 12) {
					in = getResources().openRawResource(R.raw.sound13);
				} else if (MainActivity.pos == 13) {
					in = getResources().openRawResource(R.raw.sound14);
				} else if (MainActivity.pos == 14) {
					in = getResources().openRawResource(R.raw.sound15);
				} else if (MainActivity.pos == 15) {
					in = getResources().openRawResource(R.raw.sound16);
				} else if (MainActivity.pos == 16) {
					in = getResources().openRawResource(R.raw.sound17);
				} else if (MainActivity.pos == 17) {
					in = getResources().openRawResource(R.raw.sound18);
				} else if (MainActivity.pos == 18) {
					in = getResources().openRawResource(R.raw.sound19);
				} else if (MainActivity.pos == 19) {
					in = getResources().openRawResource(R.raw.sound20);
				} else if (MainActivity.pos == 20) {
					in = getResources().openRawResource(R.raw.sound21);
				} else if (MainActivity.pos == 21) {
					in = getResources().openRawResource(R.raw.sound22);
				} else if (MainActivity.pos == 22) {
					in = getResources().openRawResource(R.raw.sound23);
				} else if (MainActivity.pos == 23) {
					in = getResources().openRawResource(R.raw.sound24);
				} else if (MainActivity.pos == 24) {
					in = getResources().openRawResource(R.raw.sound25);
				} else if (MainActivity.pos == 25) {
					in = getResources().openRawResource(R.raw.sound26);
				} else if (MainActivity.pos == 26) {
					in = getResources().openRawResource(R.raw.sound27);
				} else if (MainActivity.pos == 27) {
					in = getResources().openRawResource(R.raw.ramzan_aslam);
				} else if (MainActivity.pos == 28) {
					in = getResources().openRawResource(R.raw.iman);
				} else if (MainActivity.pos == 29) {
					in = getResources().openRawResource(R.raw.sound30);
				} else if (MainActivity.pos == 30) {
					in = getResources().openRawResource(R.raw.sound31);
				} else if (MainActivity.pos == 31) {
					in = getResources().openRawResource(R.raw.sound32);
				} else if (MainActivity.pos == 32) {
					in = getResources().openRawResource(R.raw.sound33);
				} else if (MainActivity.pos == 33) {
					in = getResources().openRawResource(R.raw.sound34);
				} else if (MainActivity.pos == 34) {
					in = getResources().openRawResource(R.raw.sound35);
				} else if (MainActivity.pos == 35) {
					in = getResources().openRawResource(R.raw.sound36);
				} else if (MainActivity.pos == 36) {
					in = getResources().openRawResource(R.raw.sound38);
				} else if (MainActivity.pos == 37) {
					in = getResources().openRawResource(R.raw.ayatal_kurce);
				} else if (MainActivity.pos == 38) {
					in = getResources().openRawResource(R.raw.ramadan_superb_ringtone);
				}
				
				String path = Environment.getExternalStorageDirectory().getAbsolutePath();
				File file = new File(path + "/", "aq.mp3");
				FileOutputStream out = null;
				try {
					out = new FileOutputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					// A file that cannot be opened ends the handler with a share-specific toast,
					// and no intent is sent.
					Toast.makeText(getApplicationContext(), "Tone Could Not Be Shared",Toast.LENGTH_SHORT).show();
					return;
				}

				byte[] buff = new byte[1024];
				int read = 0;
				try {
					while ((read = in.read(buff)) > 0) {
						out.write(buff, 0, read);
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						in.close();
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

					// The intent is sent from the finally block after out is closed, so the
					// receiving app reads the finished file.
					if (path != null) {
						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.setType("audio/*");
						intent.putExtra(Intent.EXTRA_STREAM,Uri.parse("file:///"+file));
						// createChooser wraps the intent so the user picks the target app on every
						// share, with the given title shown above the list.
						startActivity(Intent.createChooser(intent, "Share Sound File"));
					}
				}	
			}
		});
	}

	
}
