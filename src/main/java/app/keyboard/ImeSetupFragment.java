/*
 * Setup fragment that watches the system's enabled and default input method settings and pulses a
 * preview button until it has been clicked. onAttach must run before onCreate, which uses the
 * stored activity to fetch the input method manager and resolvers, register two content observers
 * and register a receiver that is not exported; onDestroy unregisters all three. When the default
 * input method changes and SetupActivity.isThisImeCurrent reports true, ImeOnOffObserver
 * broadcasts the hide action, which hideReceiver routes to hideActivateView. onResume starts the
 * pulse unless pref_fab_clicked is set, and onPause stops it under the same condition.
 */
package app.keyboard;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alvatra.keyboard.Util.AnimatorSetListener;
import com.alvatra.keyboard.views.fab.FloatingActionButton;
import com.android.inputmethod.latin.setup.SetupActivity;

import preview.PreviewDialog;
import emoji.keyboard.emoticonkeyboard.R;

public class ImeSetupFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * fields
     */
    public static final int NONE = 0;
    public SettingsObserver settingsObserver;
    public ImeOnOffObserver imeObserver;
    public PreviewDialog previewDialog;
    public ContentResolver contentResolver;
    public ContentResolver imeResolver;
    public Activity activity;
    public FloatingActionButton fab;
    public AnimatorSet fabAnimator;
    public InputMethodManager inputMethodManager;
    /**
     * Registered in onCreate and set to null in onDestroy after it is unregistered, so the null
     * check there prevents a second unregister.
     */
    public BroadcastReceiver hideReceiver  = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent i) {
            if (ACTION_HIDE_ACTIVATE_VIEW.equals(i.getAction())) {
                hideActivateView();
            }

        }
    };
    private static final String ACTION_HIDE_ACTIVATE_VIEW =
    "com.lansalix.ai.chat.assistant.robot.intent.action.ACTION_HIDE_ACTIVATE_VIEW";
    /**
     * Attaches to owner.
     */
    @Override
    public final void onAttach(Activity act) {
        super.onAttach(act);
        activity = act;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Relies on activity from onAttach; without it this line throws NullPointerException.
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        contentResolver = activity.getContentResolver();
        Uri uri = Settings.Secure.getUriFor(Settings.Secure.ENABLED_INPUT_METHODS);
        this.settingsObserver = new SettingsObserver(new Handler());
        // notifyForDescendants is false, so only changes to this exact settings URI reach the
        // observer.
        this.contentResolver.registerContentObserver(uri, false, this.settingsObserver);
        Uri defaultImeUri = Settings.Secure.getUriFor(Settings.Secure.DEFAULT_INPUT_METHOD);
        this.imeObserver = new ImeOnOffObserver(new Handler());

        this.imeResolver = this.activity.getContentResolver();
        this.imeResolver.registerContentObserver(defaultImeUri, false, this.imeObserver);
        IntentFilter intentFilter = new IntentFilter(ACTION_HIDE_ACTIVATE_VIEW);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, such as the one
        // ImeOnOffObserver sends.
        ContextCompat.registerReceiver(activity, hideReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Creates view`s instance.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_layout, container, false);
        fab = view.findViewById(R.id.fab);

        // If the layout has no fab, no click handler is set and onResume skips the animation
        // because fab stays null.
        if (fab != null) {
            fab.setVisibility(View.VISIBLE);
            fab.setImageResource(R.drawable.ic_keyboard_preview);
            fab.setOnClickListener(new ClickDispatcher(this, 0));
        }
        return view;
    }

    public void onDestroy() {
        this.contentResolver.unregisterContentObserver(this.settingsObserver);
        this.imeResolver.unregisterContentObserver(this.imeObserver);

        if (this.hideReceiver != null) {
            this.activity.unregisterReceiver(this.hideReceiver);
            this.hideReceiver = null;
        }
        super.onDestroy();
    }

    public void hideActivateView() {}

    public final void onPause() {
        super.onPause();
        boolean fabClicked =  PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_fab_clicked", false);
        // Listeners are removed before end() so ending the set does not fire AnimatorSetListener
        // callbacks.
        if (!fabClicked && this.fabAnimator != null) {
            this.fabAnimator.removeAllListeners();
            this.fabAnimator.end();
            this.fabAnimator.cancel();
        }

    }


    public void onResume() {
        super.onResume();
        if (this.fab != null && !PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_fab_clicked", false)) {

        // Scales both axes 1 to 1.1 and back twice over 1200 ms, after a 500 ms delay.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator sx = ObjectAnimator.ofFloat(this.fab, "scaleY", new float[]{1F, 1.1F, 1F,1.1F, 1F});
        ObjectAnimator sy = ObjectAnimator.ofFloat(this.fab, "scaleX", new float[]{1F, 1.1F, 1F,1.1F,1F});

        animatorSet.playTogether(new Animator[]{sx, sy});

        animatorSet.addListener((Animator.AnimatorListener)(new AnimatorSetListener(animatorSet)));
        animatorSet.setDuration(1200L);
        animatorSet.setStartDelay(500L);
        animatorSet.start();
        // Kept so onPause can stop it while the button has not been clicked.
        this.fabAnimator = animatorSet;
        this.fabAnimator.start();
    }

}

    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    /**
     * Observes DEFAULT_INPUT_METHOD, with callbacks delivered on the Handler created in onCreate.
     */
    private final class ImeOnOffObserver extends ContentObserver {

        ImeOnOffObserver(Handler handler) {
            super(handler);
        }

        public final void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Any other input method change is ignored; only this case triggers the hide
            // broadcast.
            if (SetupActivity.isThisImeCurrent(activity, inputMethodManager)) {
                Intent intent = new Intent(ACTION_HIDE_ACTIVATE_VIEW);

                activity.sendBroadcast(intent);
            }

        }
    }}
