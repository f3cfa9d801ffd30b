package com.android.inputmethod.latin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import com.android.inputmethod.keyboard.KeyboardActionListener;

import emoji.keyboard.emoticonkeyboard.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The app's input method. Its panels (emoji pages, clipboard, edit panel, AI prompt panel) send
 * their keys through the KeyboardActionListener side: codes and text go into the focused field
 * through the current input connection, -5 deletes one character before the cursor, and -3 (back
 * to the main keyboard) changes nothing in the field. It also keeps the clipboard history that the
 * clipboard panel shows: each new primary clip is added at the front, locked entries survive a
 * clear, and the list is kept in a file so it lasts across restarts.
 */
public class LatinIME extends InputMethodService implements KeyboardActionListener {

    private static final String TAG = "LatinIME";
    private static final String CLIP_FILE_NAME = "clip_array.txt";
    /** The clipboard panel shows twelve slots, so no more entries are kept. */
    private static final int MAX_CLIP_COUNT = 12;

    public static final int CODE_DELETE = -5;
    public static final int CODE_SWITCH_TO_MAIN = -3;

    /** One clipboard entry; a locked entry is kept when the list is cleared. */
    public static class ClipText {
        public String mText;
        public boolean mIsLocked;

        public ClipText(String text, boolean isLocked) {
            mText = text;
            mIsLocked = isLocked;
        }
    }

    /** Told when the clipboard history changed. */
    public interface ClipChangedListener {
        void onClipChanged();
    }

    /** The clipboard history, newest first; shared with the clipboard panel. */
    public static ArrayList<ClipText> mClipArray = new ArrayList<>();

    private final ArrayList<ClipChangedListener> mClipChangedListeners = new ArrayList<>();
    private ClipboardManager mClipboardManager;

    private final ClipboardManager.OnPrimaryClipChangedListener mPrimaryClipChangedListener =
            new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    addPrimaryClip();
                }
            };

    @Override
    public void onCreate() {
        super.onCreate();
        loadClipArrayFromFile();
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (mClipboardManager != null) {
            mClipboardManager.addPrimaryClipChangedListener(mPrimaryClipChangedListener);
        }
    }

    @Override
    public void onDestroy() {
        if (mClipboardManager != null) {
            mClipboardManager.removePrimaryClipChangedListener(mPrimaryClipChangedListener);
        }
        super.onDestroy();
    }

    /** The keyboard's view: the input_view layout, whose prompt panel reads and replaces the field through this service. */
    @Override
    public View onCreateInputView() {
        View inputView = getLayoutInflater().inflate(R.layout.input_view, null);
        ((KeyboardPromptContainerView) inputView.findViewById(R.id.prompts_container_view)).setKeyboardActionListener(this, 0);
        return inputView;
    }

    public void addClipChangedListener(ClipChangedListener listener) {
        if (listener != null && !mClipChangedListeners.contains(listener)) {
            mClipChangedListeners.add(listener);
        }
    }

    public void removeClipChangedListener(ClipChangedListener listener) {
        mClipChangedListeners.remove(listener);
    }

    /** Puts the current primary clip at the front of the history; a repeated text moves to the front. */
    void addPrimaryClip() {
        ClipData clip = mClipboardManager != null ? mClipboardManager.getPrimaryClip() : null;
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(this);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String value = text.toString();
        boolean locked = false;
        for (int i = mClipArray.size() - 1; i >= 0; i--) {
            if (value.equals(mClipArray.get(i).mText)) {
                locked = mClipArray.remove(i).mIsLocked;
            }
        }
        mClipArray.add(0, new ClipText(value, locked));
        while (mClipArray.size() > MAX_CLIP_COUNT) {
            mClipArray.remove(mClipArray.size() - 1);
        }
        saveClipArrayToFile();
        for (ClipChangedListener listener : new ArrayList<>(mClipChangedListeners)) {
            listener.onClipChanged();
        }
    }

    /** Writes the history to the app's files, one entry per line: lock flag, tab, escaped text. */
    public void saveClipArrayToFile() {
        File file = new File(getFilesDir(), CLIP_FILE_NAME);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (ClipText clipText : mClipArray) {
                writer.write((clipText.mIsLocked ? "1" : "0") + "\t" + escape(clipText.mText) + "\n");
            }
        } catch (Exception e) {
            Log.w(TAG, "saving the clipboard history failed", e);
        }
    }

    private void loadClipArrayFromFile() {
        File file = new File(getFilesDir(), CLIP_FILE_NAME);
        if (!file.exists()) {
            return;
        }
        ArrayList<ClipText> loaded = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null && loaded.size() < MAX_CLIP_COUNT) {
                int tab = line.indexOf('\t');
                if (tab < 0) {
                    continue;
                }
                loaded.add(new ClipText(unescape(line.substring(tab + 1)), line.startsWith("1")));
            }
            mClipArray.clear();
            mClipArray.addAll(loaded);
        } catch (Exception e) {
            Log.w(TAG, "reading the clipboard history failed", e);
        }
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("\\", "\\\\").replace("\n", "\\n");
    }

    private static String unescape(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                char next = text.charAt(++i);
                builder.append(next == 'n' ? '\n' : next);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    @Override
    public void onPressKey(int primaryCode, int repeatCount, boolean isSinglePointer) {
    }

    @Override
    public void onReleaseKey(int primaryCode, boolean withSliding) {
    }

    @Override
    public void onCodeInput(int primaryCode, int x, int y, boolean isKeyRepeat) {
        InputConnection connection = getCurrentInputConnection();
        if (connection == null) {
            return;
        }
        if (primaryCode == CODE_DELETE) {
            CharSequence selected = connection.getSelectedText(0);
            if (!TextUtils.isEmpty(selected)) {
                connection.commitText("", 1);
            } else {
                sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
            }
        } else if (primaryCode > 0) {
            connection.commitText(new String(Character.toChars(primaryCode)), 1);
        }
    }

    @Override
    public void onTextInput(String text) {
        InputConnection connection = getCurrentInputConnection();
        if (connection != null && !TextUtils.isEmpty(text)) {
            connection.commitText(text, 1);
        }
    }

    /** The connection ClipBoardView writes clips through; it follows the currently focused field. */
    public RichInputConnection getRichInputConnection() {
        return new RichInputConnection(this);
    }
}
