/*
 * Preference screen for keypress sound volume, vibration on/off and vibration duration, with a
 * reset entry. onCreate inflates the XML, looks up the preferences by key, attaches value proxies
 * that convert between stored values and the seek-bar dialogs, and then sets which controls are
 * enabled. Volume is stored as a float fraction and shown as a percentage, while duration is
 * stored as a plain int. Toggling vibration reruns the enabling check, and the reset entry opens a
 * confirmation dialog that writes -1 for both values and turns vibration back on.
 */
package com.android.inputmethod.latin.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;


import com.android.inputmethod.latin.AudioAndHapticFeedbackManager;

import emoji.keyboard.emoticonkeyboard.R;

/**
 * Keyboard sound and vibration settings screen.
 */
public class SoundVibrateSettings extends PreferenceActivity {

	private CheckBoxPreference mVibrateOnPref;
	private SeekBarDialogPreference mSoundValuePref;
	private SeekBarDialogPreference mVibrateDurationPref;
	private Preference mResetPref;
	/**
	 * Must match the reset preference's key in prefs_sound_vibrate_settings, because the
	 * preference is looked up by this string.
	 */
	public static final String PREF_KEY_RESET_SOUND_VIBRATE = "pref_key_reset_sound_vibrate";

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);

		final Resources res = getResources();
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// The XML must be added before any findPreference call, or the lookups return null.
		addPreferencesFromResource(R.xml.prefs_sound_vibrate_settings);

		mVibrateOnPref = (CheckBoxPreference) findPreference("vibrate_on");
		mVibrateOnPref.setOnPreferenceClickListener(new OnSoundVibratePreferenceClickListener());

		mSoundValuePref = (SeekBarDialogPreference) findPreference("pref_keypress_sound_volume");
		mVibrateDurationPref = (SeekBarDialogPreference) findPreference("pref_vibration_duration_settings");
		mResetPref = (Preference) findPreference(PREF_KEY_RESET_SOUND_VIBRATE);
		mResetPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {

				onClickResetPreference();
				// Returning false lets the preference go on to its default click handling.
				return false;
			}
		});

		// The proxies are installed before the enabling refresh, which enables the duration
		// control only when vibration is on.
		setupKeypressVibrationDurationSettings(prefs, res);
		setupKeypressSoundVolumeSettings(prefs, res);

		refreshEnablingsOfKeypressSoundAndVibrationSettings(prefs, res);
	}

	public class OnSoundVibratePreferenceClickListener implements Preference.OnPreferenceClickListener {
		private OnSoundVibratePreferenceClickListener() {
		}

		@Override
		public boolean onPreferenceClick(final Preference pref) {
			final Resources res = getResources();
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SoundVibrateSettings.this);
			refreshEnablingsOfKeypressSoundAndVibrationSettings(prefs, res);
			return false;
		}
	}

	private void refreshEnablingsOfKeypressSoundAndVibrationSettings(final SharedPreferences sp, final Resources res) {
		// Sound volume stays adjustable whatever the vibration setting is.
		mSoundValuePref.setEnabled(true);

		final boolean vibrateEnabled = Settings.readVibrationEnabled(sp, res);
		mVibrateDurationPref.setEnabled(vibrateEnabled);
	}

	private void setupKeypressSoundVolumeSettings(final SharedPreferences prefs, final Resources res) {
		final SeekBarDialogPreference pref =
				(SeekBarDialogPreference) findPreference("pref_keypress_sound_volume");
		if (null == pref) {
			return;
		}
		final AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		pref.setInterface(new SeekBarDialogPreference.ValueProxy() {
			private static final float PERCENTAGE_FLOAT = 100.0f;

			private int getPercentageFromValue(final float volume) {
				// Converts the stored fraction to a whole percentage by truncation: 0.5f gives 50,
				// and 0.125f gives 12.5, cut to 12.
				return (int) (volume * PERCENTAGE_FLOAT);
			}

			private float getValueFromPercentage(final int percentage) {
				// Maps back to a fraction, so 50 is stored as 0.5.
				return percentage / PERCENTAGE_FLOAT;
			}

			@Override
			public int readValue(final String key) {
				final float volume = Settings.readKeypressSoundVolume(prefs, res);
				return getPercentageFromValue(volume);
			}

			@Override
			public void writeValue(final int value, final String key) {
				final float volume = getValueFromPercentage(value);
				prefs.edit().putFloat(key, volume).apply();
			}

			@Override
			public void feedbackValue(final int value) {
				final float volume = getValueFromPercentage(value);
				// Plays the standard keypress effect at the chosen volume as a preview.
				am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, volume);
			}

			@Override
			public String getValueText(final int value) {
				// A negative value, such as the -1 that reset stores, is shown as the system
				// default instead of a number.
				return (value < 0) ? res.getString(R.string.settings_system_default) : Integer.toString(value);
			}

			@Override
			public int readDefaultValue(final String key) {
				final float volume = Settings.readDefaultKeypressSoundVolume(res);
				return getPercentageFromValue(volume);
			}

			@Override
			public void writeDefaultValue(final String key) {
				prefs.edit().remove(key).apply();
			}
		});
	}

	private void setupKeypressVibrationDurationSettings(final SharedPreferences prefs, final Resources res) {
		final SeekBarDialogPreference pref =
				(SeekBarDialogPreference) findPreference("pref_vibration_duration_settings");
		if (null == pref) {
			return;
		}
		pref.setInterface(new SeekBarDialogPreference.ValueProxy() {
			@Override
			public int readValue(final String key) {
				// Duration is stored as the raw seek-bar int, with no conversion in either
				// direction.
				return Settings.readKeypressVibrationDuration(prefs, res);
			}

			@Override
			public void writeValue(final int value, final String key) {
				prefs.edit().putInt(key, value).apply();
			}

			@Override
			public void feedbackValue(final int value) {
				AudioAndHapticFeedbackManager.getInstance().vibrate(value);
			}

			@Override
			public String getValueText(final int value) {
				// Negative values show as the system default, and other values are formatted
				// through the abbreviation_unit_milliseconds string.
				return (value < 0) ? res.getString(R.string.settings_system_default) : res.getString(
						R.string.abbreviation_unit_milliseconds, value);
			}

			@Override
			public int readDefaultValue(final String key) {
				return Settings.readDefaultKeypressVibrationDuration(res);
			}

			@Override
			public void writeDefaultValue(final String key) {
				prefs.edit().remove(key).apply();
			}
		});
	}

	/**
	 * To handle reset click
	 */
	public void onClickResetPreference() {

		// Nothing changes until OK is pressed; Cancel only dismisses the dialog.
		AlertDialog alertDialog = new AlertDialog.Builder(SoundVibrateSettings.this).create();
		alertDialog.setTitle(R.string.pref_title_reset_sound_vibrate);
		alertDialog.setMessage(getString(R.string.be_sure_reset_sound_vibrate));
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						SharedPreferences sp =
								PreferenceManager.getDefaultSharedPreferences(SoundVibrateSettings.this);
						SharedPreferences.Editor editor = sp.edit();
						// Writes -1 markers instead of removing the keys, and sets the summaries
						// here because the preference views are not refreshed from this editor.
						editor.putFloat("pref_keypress_sound_volume", -1);
						mSoundValuePref.setSummary(getString(R.string.settings_system_default));

						editor.putBoolean("vibrate_on", true);
						editor.putInt("pref_vibration_duration_settings", -1);
						mVibrateDurationPref.setSummary(getString(R.string.settings_system_default));
						mVibrateDurationPref.setEnabled(true);

						// setChecked also stores true, matching what was put into the editor
						// above; the duration control is enabled directly instead of through the
						// refresh method.
						mVibrateOnPref.setChecked(true);

						// commit writes synchronously on the UI thread, unlike the apply calls the
						// proxies use.
						editor.commit();
					}
				});
		alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		alertDialog.show();
	}

	/**
	 * The lifecycle overrides below add nothing beyond the superclass behaviour.
	 */
	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}
}
