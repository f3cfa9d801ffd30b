package com.android.inputmethod.latin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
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
 * The app's input method. Its panels (clipboard, edit panel, AI prompt panel) send their keys
 * through the KeyboardActionListener side: codes and text go into the focused field through the
 * current input connection, -5 deletes one character before the cursor, and -3 (back to the main
 * keyboard) shows the main panel again (the panel keys and the AI prompt panel) and changes nothing
 * in the field. The panel keys send CODE_CLIPBOARD and CODE_EDIT_PANEL, which show that panel in
 * its place. The edit panel's codes -15 to -27 move the cursor, select, and copy, paste, cut,
 * select all or clear through the connection. It also keeps the clipboard history that the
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
    /** The codes EditPanelView tags its buttons with. */
    public static final int CODE_UP = -15;
    public static final int CODE_DOWN = -16;
    public static final int CODE_LEFT = -17;
    public static final int CODE_RIGHT = -18;
    public static final int CODE_HOME = -19;
    public static final int CODE_END = -20;
    public static final int CODE_SELECTION_ON = -21;
    public static final int CODE_SELECTION_OFF = -22;
    public static final int CODE_COPY = -23;
    public static final int CODE_PASTE = -24;
    public static final int CODE_CUT = -25;
    public static final int CODE_SELECT_ALL = -26;
    public static final int CODE_CLEAR = -27;
    /** The main panel's keys: show the clipboard panel, show the edit panel. */
    public static final int CODE_CLIPBOARD = -28;
    public static final int CODE_EDIT_PANEL = -29;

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
    /** The input view's panels: the main one (panel keys and prompt panel), the clipboard and the edit panel. */
    private View mPanelKeys;
    private KeyboardPromptContainerView mPromptPanel;
    private ClipBoardView mClipBoardView;
    private EditPanelView mEditPanelView;
    /** Set by the edit panel's select toggle: cursor moves then extend the selection. */
    private boolean mIsSelecting;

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

    /**
     * The keyboard's view: the input_view layout. Its prompt panel reads and replaces the field
     * through this service; the clipboard and edit panels send their keys here, and the panel keys
     * switch to them. The emoji panel is not in it (README: its native library is not in the tree).
     */
    @Override
    public View onCreateInputView() {
        View inputView = getLayoutInflater().inflate(R.layout.input_view, null);
        mPanelKeys = inputView.findViewById(R.id.panel_keys);
        mPromptPanel = inputView.findViewById(R.id.prompts_container_view);
        mPromptPanel.setKeyboardActionListener(this, CODE_CLIPBOARD);
        removeClipChangedListener(mClipBoardView);
        mClipBoardView = inputView.findViewById(R.id.clip_board_view);
        mClipBoardView.setInputMethodService(this);
        mClipBoardView.setKeyboardActionListener(this);
        addClipChangedListener(mClipBoardView);
        mEditPanelView = inputView.findViewById(R.id.edit_panel_view);
        mEditPanelView.setKeyboardActionListener(this);
        inputView.findViewById(R.id.clip_board).setOnClickListener(v -> onCodeInput(CODE_CLIPBOARD, -1, -1, false));
        inputView.findViewById(R.id.edit_panel_key).setOnClickListener(v -> onCodeInput(CODE_EDIT_PANEL, -1, -1, false));
        showPanel(null);
        return inputView;
    }

    /** Shows one panel in the input view: the clipboard, the edit panel, or (null) the main panel. */
    private void showPanel(View panel) {
        if (mPanelKeys == null) {
            return;
        }
        mPanelKeys.setVisibility(panel == null ? View.VISIBLE : View.GONE);
        mPromptPanel.setVisibility(panel == null ? View.VISIBLE : View.GONE);
        mClipBoardView.setVisibility(panel == mClipBoardView ? View.VISIBLE : View.GONE);
        mEditPanelView.setVisibility(panel == mEditPanelView ? View.VISIBLE : View.GONE);
        if (panel == mClipBoardView) {
            mClipBoardView.onClipChanged();
        } else if (panel == mEditPanelView) {
            mIsSelecting = false;
            mEditPanelView.setSelectionMode(false);
            mEditPanelView.updateCopiedTextView();
        }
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
        return text == null ? "" : text.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r");
    }

    private static String unescape(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                char next = text.charAt(++i);
                builder.append(next == 'n' ? '\n' : next == 'r' ? '\r' : next);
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
        if (primaryCode == CODE_SWITCH_TO_MAIN || primaryCode == CODE_CLIPBOARD || primaryCode == CODE_EDIT_PANEL) {
            showPanel(primaryCode == CODE_CLIPBOARD ? mClipBoardView : primaryCode == CODE_EDIT_PANEL ? mEditPanelView : null);
            return;
        }
        InputConnection connection = getCurrentInputConnection();
        if (connection == null) {
            return;
        }
        if (primaryCode <= CODE_UP && primaryCode >= CODE_CLEAR) {
            onEditPanelCode(connection, primaryCode);
        } else if (primaryCode == CODE_DELETE) {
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

    /** The edit panel's keys, as each button names it. */
    private void onEditPanelCode(InputConnection connection, int code) {
        switch (code) {
            case CODE_SELECTION_ON:
                mIsSelecting = true;
                return;
            case CODE_SELECTION_OFF:
                mIsSelecting = false;
                return;
            case CODE_COPY:
                connection.performContextMenuAction(android.R.id.copy);
                return;
            case CODE_PASTE:
                connection.performContextMenuAction(android.R.id.paste);
                return;
            case CODE_CUT:
                connection.performContextMenuAction(android.R.id.cut);
                return;
            case CODE_SELECT_ALL:
                connection.performContextMenuAction(android.R.id.selectAll);
                return;
            case CODE_CLEAR:
                connection.performContextMenuAction(android.R.id.selectAll);
                connection.commitText("", 1);
                return;
            case CODE_UP:
            case CODE_DOWN:
                // Lines are laid out by the field, so up and down go to it as arrow keys (shifted while selecting).
                int keyCode = code == CODE_UP ? KeyEvent.KEYCODE_DPAD_UP : KeyEvent.KEYCODE_DPAD_DOWN;
                int meta = mIsSelecting ? KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON : 0;
                connection.sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta));
                connection.sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, meta));
                return;
            default:
                break;
        }
        // Left, right, home and end move the cursor end of the selection; while selecting its anchor stays.
        ExtractedText extracted = connection.getExtractedText(new ExtractedTextRequest(), 0);
        if (extracted == null || extracted.text == null) {
            return;
        }
        String text = extracted.text.toString();
        int anchor = Math.max(0, Math.min(text.length(), extracted.selectionStart));
        int cursor = Math.max(0, Math.min(text.length(), extracted.selectionEnd));
        if (code == CODE_LEFT) {
            cursor = cursor > 0 ? text.offsetByCodePoints(cursor, -1) : 0;
        } else if (code == CODE_RIGHT) {
            cursor = cursor < text.length() ? text.offsetByCodePoints(cursor, 1) : cursor;
        } else if (code == CODE_HOME) {
            cursor = text.lastIndexOf('\n', cursor - 1) + 1;
        } else {
            int lineEnd = text.indexOf('\n', cursor);
            cursor = lineEnd < 0 ? text.length() : lineEnd;
        }
        int start = extracted.startOffset;
        connection.setSelection(start + (mIsSelecting ? anchor : cursor), start + cursor);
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
