/*
 * Singleton that holds the keyboard's emoji catalogue and loads emoji images. On creation it fills
 * a list of emoji key-spec arrays per category, taken from named string arrays when the
 * emoji_category_name array resolves and from built-in arrays otherwise, then indexes those specs
 * by their parsed output text for reverse lookup. getAssetEmojiById reads an AES-encrypted PNG
 * from assets, decrypts it with a key string from the native library, downsamples it to about 36dp
 * and caches the result, failures included. A change to kbd_emoji_style clears the image cache and
 * rebuilds the list and then the index. Static helpers give a persistent device UUID and MD5 hex
 * keys.
 */
package com.android.inputmethod.latin.kkuirearch.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

import com.alvatra.keyboard.Util.ThemeResources;
import com.android.inputmethod.keyboard.internal.CodesArrayParser;

import emoji.keyboard.emoticonkeyboard.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class EmojiManager implements OnSharedPreferenceChangeListener {
	private static EmojiManager sInstance = null;

	private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
	private final Context mCtx;

	// Emoji Cache
	private final HashMap<String, Drawable> mEmojiIconCache = new HashMap<String, Drawable>();
	/**
	 * Index 0 holds an empty array and each later index one category's key specs, in category
	 * order; initEmojiKeyOutputTextMap skips null entries.
	 */
	private final List<String[]> mEmojiList = new ArrayList<String[]>();
	/**
	 * Maps each parsed output text back to its key spec; when two specs parse to the same text,
	 * the later one wins.
	 */
	private final HashMap<String, String> mEmojiKeyOutputTextMap = new HashMap<String, String>();
	/**
	 * Fallback category arrays, used only when the emoji_category_name array is not found.
	 */
	final int EMOJI_LIST[] = new int[] { R.array.emoji_faces, R.array.emoji_objects, R.array.emoji_nature,
			R.array.emoji_places, R.array.emoji_symbols };

	static {
		// The native library must be loaded before getEmojiCipherKeyFromJNI can run; it loads
		// once, when the class is initialised.
		System.loadLibrary("emoji-jni");
	}

	private EmojiManager(Context context) {
		mCtx = context;

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// buildEmojiArray must run before initEmojiKeyOutputTextMap because the map is built from
		// the list.
		prefs.registerOnSharedPreferenceChangeListener(this);

		buildEmojiArray();
		initEmojiKeyOutputTextMap();
	}

	private static String uniqueID = null;

	/**
	 * Writes each byte as two lowercase hex digits: a negative byte is shifted into 0..255 first,
	 * so -1 becomes 255 and "ff", and a one-digit result is zero-padded, so 10 becomes "0a".
	 */
	public static String byteArrayToHexString(byte[] b) {
		StringBuffer sb = new StringBuffer(b.length * 2);
		for (int i = 0; i < b.length; i++) {
			int v = b[i];
			if (v < 0) {
				v += 256;
			}
			String hexString = Integer.toHexString(v);
			if (hexString.length() % 2 == 1) {
				hexString = "0" + hexString;
			}
			sb.append(hexString);
		}
		return sb.toString();
	}

	/**
	 * Creates a random UUID on first use, stores it in a private preferences file and keeps it in
	 * a static field, so later calls, even after a restart, return the same string; synchronized
	 * so two first calls cannot make different IDs in one process.
	 */
	public synchronized static String getDeviceId(Context context) {
		if (uniqueID == null) {
			SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE);
			uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
			if (uniqueID == null) {
				uniqueID = UUID.randomUUID().toString();
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putString(PREF_UNIQUE_ID, uniqueID);
				editor.apply();
			}
		}
		return uniqueID;
	}

	/**
	 * Returns the 32-character lowercase hex MD5 of the bytes, or null if the digest cannot be
	 * computed.
	 */
	public static String getMD5(byte[] b) {
		MessageDigest md;
		String protectString = null;
		try {
			md = MessageDigest.getInstance("MD5");
			md.update(b);
			byte[] digest = md.digest();
			protectString = byteArrayToHexString(digest);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return protectString;
	}

	public static native String getEmojiCipherKeyFromJNI();

	public static String getRandKey(String str1, String str2) {
		// The order is part of the key: the result is the MD5 hex of str1, str2 and the native
		// string joined in that order.
		String keyStr = str1 + str2 + getEmojiCipherKeyFromJNI();
		String key = getMD5(keyStr.getBytes());
		return key;
	}

	public static synchronized EmojiManager getsInstance(Context ctx) {
		if (sInstance == null) {
			// Keeps the application context so the singleton does not hold on to the calling
			// activity or service.
			sInstance = new EmojiManager(ctx.getApplicationContext());
		}
		return sInstance;
	}

	private void initEmojiKeyOutputTextMap() {
		mEmojiKeyOutputTextMap.clear();

		for (int i = 0; i < mEmojiList.size(); i++) {
			String[] emojis = mEmojiList.get(i);
			if (emojis != null) {
				for (String key : emojis) {
					String outputText = CodesArrayParser.parseOutputText(key);
					mEmojiKeyOutputTextMap.put(outputText, key);
				}
			}
		}
	}

	public void buildEmojiArray() {
		String pkgName = mCtx.getPackageName();
		// Query RES first
		String[] categories = ThemeResources.getStringArrayFromPackage(mCtx, pkgName, "emoji_category_name");
		// Clearing first makes a rebuild on style change replace the list rather than append to
		// it.
		mEmojiList.clear();
		// The empty first entry makes the real categories start at index 1.
		mEmojiList.add(new String[0]);
		if (categories != null) {
			for (String category : categories) {
				String[] emojis = ThemeResources.getStringArrayFromPackage(mCtx, pkgName, category);
				mEmojiList.add(emojis);
			}
		} else {
			for (int i : EMOJI_LIST) {
				String[] emojis = mCtx.getResources().getStringArray(i);
				mEmojiList.add(emojis);
			}
		}
	}

	/**
	 * Rounds to the nearest pixel: 36dp at density 2.0 gives 72.5, truncated to 72; at density 1.5
	 * it gives 54.5, so 54.
	 */
	public int dp2Px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	public Drawable getAssetEmojiById(String id) {
		String pkgName = mCtx.getPackageName();
		// Cached entries come back as new drawables from their constant state, so callers can
		// change bounds or alpha without touching the cached copy; a cached FileNotFoundDrawable
		// marks an id that failed before and yields null without another read.
		Drawable icon = (mEmojiIconCache != null ? mEmojiIconCache.get(id) : null);

		if (icon != null) {
			if (icon instanceof FileNotFoundDrawable) {
				return null;
			} else {
				return icon.mutate().getConstantState().newDrawable();
			}
		} else {
			try {
				Context imageContext = mCtx.createPackageContext(pkgName, Context.CONTEXT_IGNORE_SECURITY);
				InputStream inputStream = imageContext.getAssets().open("emoji/" + id + ".png");
				// The whole asset is decrypted into memory with AES, using the native key string's
				// bytes as the key, and is then decoded twice from that buffer.
				SecretKeySpec key = new SecretKeySpec(getEmojiCipherKeyFromJNI().getBytes(), "AES");
				Cipher cipher = Cipher.getInstance("AES");
				cipher.init(Cipher.DECRYPT_MODE, key);
				CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);

				byte[] b = new byte[4096];
				int n;
				ByteArrayOutputStream output = new ByteArrayOutputStream();
				while ((n = cipherInputStream.read(b)) != -1) {
					output.write(b, 0, n);
				}
				byte[] ba = output.toByteArray();

				BitmapFactory.Options options = new BitmapFactory.Options();

				// Calculate inSampleSize
				options.inJustDecodeBounds = true;

				// This first pass only reads the image size into outWidth and outHeight.
				BitmapFactory.decodeByteArray(ba, 0, ba.length, options);
				int sampleSize = 1;

				final int maxIconSizeDp = 36;
				int width = dp2Px(mCtx, maxIconSizeDp);
				int height = width;

				if (options.outHeight > height || options.outWidth > width) {
					// Doubles the sample size until both sides fit the box; a 256x256 image with a
					// 72px box goes 1, 2, 4 and decodes at 64x64.
					while (options.outWidth / sampleSize > width || options.outHeight / sampleSize > height) {
						sampleSize *= 2;
					}
				}
				options.inSampleSize = sampleSize;
				options.inJustDecodeBounds = false;
				// RGB_565 takes two bytes per pixel and has no alpha channel.
				options.inPreferredConfig = Bitmap.Config.RGB_565;

				@SuppressWarnings("deprecation")
				Drawable drawable = new BitmapDrawable(BitmapFactory.decodeByteArray(ba, 0, ba.length, options));
				inputStream.close();
				output.close();
				cipherInputStream.close();

				icon = drawable;
			} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IOException
					| PackageManager.NameNotFoundException e) {
				// A failure is cached as a FileNotFoundDrawable, so the id is not read again until
				// the cache is cleared.
				icon = new FileNotFoundDrawable();
			}
			if (mEmojiIconCache != null)
				mEmojiIconCache.put(id, icon);
			if (icon instanceof FileNotFoundDrawable) {
				return null;
			} else {
				return icon.mutate().getConstantState().newDrawable();
			}
		}
	}

	public String getEmojiKeySpecFromOutputText(String textOutput) {
		return mEmojiKeyOutputTextMap.get(textOutput);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Clears cached images, failure markers included, then rebuilds the list before the map
		// that is derived from it.
		if ("kbd_emoji_style".equals(key)) {
			mEmojiIconCache.clear();
			buildEmojiArray();
			initEmojiKeyOutputTextMap();
		}
	}

	/**
	 * Draws nothing and reports opacity 0, which is PixelFormat.UNKNOWN; it serves only as a cache
	 * marker for ids whose image could not be loaded.
	 */
	public static class FileNotFoundDrawable extends Drawable {

		@Override
		public void draw(Canvas canvas) {

		}

		@Override
		public void setAlpha(int alpha) {

		}

		@Override
		public void setColorFilter(ColorFilter cf) {

		}

		@Override
		public int getOpacity() {
			return 0;
		}
	}
}
