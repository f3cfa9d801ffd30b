/*
 * Shows an emoji palette as a swipeable set of pages, one per category, with a tab strip of
 * category icons, a delete key and a key that returns to the alphabet keyboard. The constructor
 * reads colors and backgrounds from styled attributes, then fills the per-category emoji arrays
 * and icons, either from a theme package named in preferences or from built-in resources.
 * onFinishInflate then wires the pager, adapter and tab indicator to those lists. Keys reach a
 * KeyboardActionListener as press, code-input and release calls. Recently used emoji live in
 * EmojiRecentsManager, whose queued keys are merged and saved each time a page is selected.
 */
package com.android.inputmethod.latin

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.AttributeSet
import android.util.JsonReader
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.EmojiAdapterRefreshRunnable
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alvatra.keyboard.Util.ThemeResources
import com.alvatra.keyboard.views.pageindicator.IconPagerAdapter
import com.alvatra.keyboard.views.pageindicator.TabPageIndicator
import com.android.inputmethod.keyboard.KeyboardActionListener
import com.android.inputmethod.keyboard.internal.CodesArrayParser
import com.android.inputmethod.latin.kkuirearch.utils.EmojiManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import emoji.keyboard.emoticonkeyboard.R

import java.io.IOException
import java.io.StringReader
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Collections

/**
 * View class to implement Emoji palettes.
 * Each page implements a category of Emoji.
 */
class EmojiView : FrameLayout, ViewPager.OnPageChangeListener,
    View.OnClickListener {
    /**
     * Assigned in onFinishInflate; any use before inflation finishes throws because the property
     * is lateinit.
     */
    lateinit var mViewPager: ViewPager
    /**
     * Stays null until onFinishInflate, which is why MyHandler checks it before use.
     */
    var mEmojiPagerAdapter: EmojiPagerAdapter? = null
    lateinit var mSymbolIndicator: TabPageIndicator
    /**
     * Built in the constructor; its init block loads the saved recents at that point.
     */
    private var mRecentManager: EmojiRecentsManager? = null
    private var mABCDrawable: Drawable? = null
    private var mDeleteDrawable: Drawable? = null
    private var mKeyTextColor: Int

    /**
     * Constructor for inflating from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.emojiPalettesViewStyle)

    /**
     * Kotlin runs the property initializers below before this body, so mEmojiList, EMOJI_LIST and
     * mHandler already exist when buildEmojiArray runs at the end.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context
        mRecentManager = EmojiRecentsManager(context)

        val keyTextAttr = context.obtainStyledAttributes(
            attrs, R.styleable.Keyboard_Key, defStyle, R.style.KeyboardView
        )
        // Falls back to 0 when the attribute is absent; a theme package, when present, overrides
        // this value.
        mKeyTextColor = keyTextAttr.getColor(R.styleable.Keyboard_Key_keyTextColor, 0)
        if (ThemeResources.hasThemePackage(context)) {
            mKeyTextColor = ThemeResources.getColorFromPackage(
                context,
                ThemeResources.getThemePackage(context),
                "keyTextColor"
            )
        }
        // TypedArrays must be recycled once read; both arrays here are recycled straight after
        // their values are copied out.
        keyTextAttr.recycle()

        val functionalKeyBackground = context.obtainStyledAttributes(
            attrs, R.styleable.KeyboardView, defStyle, R.style.KeyboardView
        )
        // The default of 0 means no background resource when the style does not define one.
        mEmojiFunctionalKeyBackgroundId = functionalKeyBackground.getResourceId(
            R.styleable.KeyboardView_keyBackgroundEmojiFunctional, 0
        )
        functionalKeyBackground.recycle()

        // A single listener instance serves the delete key; setKeyboardActionListener later passes
        // it the action listener.
        mDeleteKeyOnTouchListener = DeleteKeyOnTouchListener(context)

        // Must stay after the mContext assignment, because buildEmojiArray reads preferences
        // through mContext.
        buildEmojiArray()
    }

    private var mKeyboardActionListener: KeyboardActionListener? = null
    /**
     * Fallback category arrays; index 0 is the recents page, and the order matches sCategoryIcon
     * entry for entry (seven each).
     */
    val EMOJI_LIST = intArrayOf(
        R.array.emoji_recents, R.array.emoji_faces,
        R.array.emoji_objects, R.array.emoji_nature, R.array.emoji_places,
        R.array.emoji_symbols, R.array.emoji_emoticons
    )

    /**
     * One emoji array per category; the list index is the pager position, and its size is the
     * adapter's page count.
     */
    private val mEmojiList = ArrayList<Array<String?>>()
    /**
     * Category icons indexed by pager position; getIconDrawable reads it with the same index as
     * mEmojiList.
     */
    private val mEmojiIcons = ArrayList<Drawable?>()
    private var mIconColor = 0
    private var mCurrentPageViewIndex = 0
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    private val mHandler = MyHandler(this)

    private val mContext: Context
    private val mEmojiFunctionalKeyBackgroundId: Int
    private val mDeleteKeyOnTouchListener: DeleteKeyOnTouchListener?

    private fun registerCode(primaryCode: Int) {
        // -1 is passed for both touch coordinates
        mKeyboardActionListener!!.onPressKey(primaryCode, 0, true)
        mKeyboardActionListener!!.onCodeInput(primaryCode, -1, -1, false)
        mKeyboardActionListener!!.onReleaseKey(primaryCode, false)
    }

    /**
     * Flattens every category into one list and looks for the first emoji for which
     * getMultiColorEmojis finds a variant array. The scan stops at the first hit. Only then is
     * MSG_UPDATE_ADAPTER posted, so the adapter change runs on the handler's looper even when this
     * method is called from another thread.
     */
    private fun updateAdapter() {
        val objectArrayList = ArrayList<String?>()
        for (stringArray in mEmojiList) {
            objectArrayList.addAll(stringArray)
        }

        val label = objectArrayList.firstNotNullOfOrNull { emoji ->
            getMultiColorEmojis(mContext, emoji)
        }
        if (label != null) {
            mHandler.sendEmptyMessage(MSG_UPDATE_ADAPTER)
        }
    }

    /**
     * The preference names the package to read from, defaulting to this app's own package. Each
     * entry of emoji_category_name is itself the name of a string array in that package, holding
     * one category's emoji. Each call appends to mEmojiList and mEmojiIcons, so a second call adds
     * another full set of categories.
     */
    fun buildEmojiArray() {
        val pkgThemeName = PreferenceManager.getDefaultSharedPreferences(mContext).getString(
            "kbd_emoji_pkg",
            mContext.packageName
        )

        val catNameArray = ThemeResources.getStringArrayFromPackage(
            context, pkgThemeName, "emoji_category_name"
        )

        val catIconArray =
            ThemeResources.getStringArrayFromPackage(context, pkgThemeName, "emoji_category_icons")

        // Names and icons are chosen separately, so a package may supply category names while the
        // icons come from the built-in set.
        if (catNameArray != null) {
            for (catName in catNameArray) {
                val emojiRes =
                    ThemeResources.getStringArrayFromPackage(context, pkgThemeName, catName)
                mEmojiList.add(emojiRes)
            }
        } else {
            for (intId in EMOJI_LIST) {
                val emojiRes = resources.getStringArray(intId)
                mEmojiList.add(emojiRes)
            }
        }

        if (catIconArray != null) {
            for (catIcon in catIconArray) {
                val iconRes =
                    ThemeResources.getDrawableFromPackage(context, pkgThemeName, catIcon)
                mEmojiIcons.add(iconRes)
            }
        } else {
            for (intId in sCategoryIcon) {
                val iconRes = resources.getDrawable(intId)
                mEmojiIcons.add(iconRes)
            }
        }
    }

    fun deallocateMemory() {}

    /**
     * Only views whose tag is an Int send a code; any other tag is ignored.
     */
    override fun onClick(v: View) {
        val code = v.tag
        if (code is Int) {
            registerCode(code)
        }
    }

    @SuppressLint("NewApi")
    override fun onFinishInflate() {
        super.onFinishInflate()

        if (ThemeResources.hasThemePackage(context)) {
            mDeleteDrawable = ThemeResources.getDrawableFromPackage(
                context, ThemeResources.getThemePackage(context), "sym_keyboard_emoji_delete"
            )
            mABCDrawable = ThemeResources.getDrawableFromPackage(
                context, ThemeResources.getThemePackage(context), "sym_keyboard_emoji_keyboard"
            )
        }

        mViewPager = findViewById<ViewPager>(R.id.emoji_pager)!!
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still kept alive.
        mViewPager.offscreenPageLimit = 0
        // Keeps no drawing cache for the child pages once animations end.
        mViewPager.setPersistentDrawingCache(PERSISTENT_NO_CACHE)

        mEmojiPagerAdapter = EmojiPagerAdapter()
        mViewPager.setAdapter(mEmojiPagerAdapter)

        mSymbolIndicator = findViewById<TabPageIndicator>(R.id.tab_indicator)!!
        mSymbolIndicator.setFixed(true)
        mSymbolIndicator.setViewPager(mViewPager)
        mSymbolIndicator.setOnPageChangeListener(this)

        // The keyList getter flushes pending keys and saves them first. With no recents, the
        // palette opens on page 1, the first real category, instead of an empty recents page.
        if (mRecentManager!!.keyList.isEmpty()) {
            mCurrentPageViewIndex = 1
            mViewPager.setCurrentItem(1)
        }

        val deleteKey = findViewById<ImageView>(R.id.delete_btn)!!
        // The filter belongs to the ImageView, so it still tints a theme drawable set on the view
        // later.
        deleteKey.setColorFilter(Color.parseColor("#50555C"), PorterDuff.Mode.SRC_ATOP)
        // -5 is the delete key code
        deleteKey.tag = -5
        // Uses a touch listener instead of a click listener so that holding the key can
        // auto-repeat.
        deleteKey.setOnTouchListener(mDeleteKeyOnTouchListener)
        if (ThemeResources.hasThemePackage(context) && mDeleteDrawable != null) {
            deleteKey.setImageDrawable(mDeleteDrawable)
        }

        val abcKey = findViewById<ImageView>(R.id.keyboard_btn)!!
        abcKey.setColorFilter(Color.parseColor("#50555C"), PorterDuff.Mode.SRC_ATOP)
        // -3 switches back to the alphabet keyboard
        abcKey.setOnClickListener {
            mKeyboardActionListener!!.onPressKey(-3, 0, true)
            mKeyboardActionListener!!.onCodeInput(-3, -1, -1, false)
            mKeyboardActionListener!!.onReleaseKey(-3, false)
        }
        if (ThemeResources.hasThemePackage(context) && mABCDrawable != null) {
            abcKey.setImageDrawable(mABCDrawable)
        }

        // Starts EmojiAdapterRefreshRunnable on a new background thread, passing this view.
        Thread(EmojiAdapterRefreshRunnable(this,11)).start()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Pending recent keys are merged and saved first, so the recents page reflects emoji chosen on
     * other pages. The page is found by id because instantiateItem sets each page's id to its
     * position. A page not yet built gives null and leaves mCurrentPageViewIndex unchanged.
     */
    override fun onPageSelected(position: Int) {
        mRecentManager?.flushPendingRecentKeys()

        val view = mViewPager.findViewById<EmojiPageView>(position)
        if (view != null) {
            mCurrentPageViewIndex = position
        }
        if (position == 0) {
            // Emoji recents view needs to update when it is selected.
            view?.notifyDataSetChanged()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Must be called after onFinishInflate, since mSymbolIndicator is lateinit. Pages built
     * afterwards receive this listener in instantiateItem.
     */
    fun setKeyboardActionListener(listener: KeyboardActionListener?, iconColor: Int) {
        mKeyboardActionListener = listener
        mDeleteKeyOnTouchListener?.setKeyboardActionListener(listener)
        mIconColor = iconColor
        mSymbolIndicator.setIndicatorColor(Color.parseColor("#50555C"))
        mSymbolIndicator.setTabTitleColor(Color.parseColor("#50555C"))
        mSymbolIndicator.c()
    }

    /**
     * ACTION_DOWN sends one delete at once, then a timer thread keeps sending deletes until the
     * finger lifts or the gesture is cancelled.
     */
    class DeleteKeyOnTouchListener(context: Context) : View.OnTouchListener {
        private val mKeyRepeatStartTimeout: Long
        private val mKeyRepeatInterval: Long
        private var mKeyboardActionListener: KeyboardActionListener? =
            KeyboardActionListener.EMPTY_LISTENER
        private var mTimer: DummyRepeatKeyRepeatTimer? = null

        inner class DummyRepeatKeyRepeatTimer : Thread() {
            /**
             * Volatile so that an abort set on the UI thread is seen by the timer thread's loop.
             */
            @Volatile
            var mAborted = false
            fun abort() {
                mAborted = true
            }

            /**
             * Each pass adds one interval to elapsedTime and one to count, and presses only once
             * elapsedTime passes the start timeout. With a timeout of 400 and an interval of 50,
             * the first repeat fires on the pass where elapsedTime is 450, with count 10. Passes
             * stop when elapsedTime reaches 30000. The abort flag is read only at the top of a
             * pass, so a sleeping thread finishes its sleep first.
             */
            override fun run() {
                var count = 1
                var elapsedTime: Long = 0
                while (elapsedTime < MAX_REPEAT_COUNT_TIME && !mAborted) {
                    if (elapsedTime > mKeyRepeatStartTimeout) {
                        pressDelete(count)
                    }
                    elapsedTime += mKeyRepeatInterval
                    ++count
                    try {
                        sleep(mKeyRepeatInterval)
                    } catch (ignored: InterruptedException) {
                    }
                }
            }
        }

        /**
         * Synchronized on the listener together with startRepeat, so a timer is never replaced and
         * cleared at the same time.
         */
        @Synchronized
        private fun abortRepeat() {
            mTimer!!.abort()
            mTimer = null
        }

        @Synchronized
        private fun startRepeat() {
            // Stops any running timer first, so at most one repeat thread is active.
            if (mTimer != null) abortRepeat()
            mTimer = DummyRepeatKeyRepeatTimer()
            mTimer!!.start()
        }

        /**
         * Runs on the UI thread for the first press and on the timer thread for repeats, so the
         * action listener is called from both threads.
         */
        fun pressDelete(
            repeatCount: Int
        ) {
            mKeyboardActionListener!!.onPressKey(-5, repeatCount, true)
            mKeyboardActionListener!!.onCodeInput(-5, -1, -1, false)
            mKeyboardActionListener!!.onReleaseKey(-5, false)
        }

        fun setKeyboardActionListener(listener: KeyboardActionListener?) {
            mKeyboardActionListener = listener
        }

        /**
         * Down and up or cancel are consumed by returning true. A move falls through and returns
         * false without stopping the repeat. The background swap gives the pressed look.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.setBackgroundResource(R.drawable.gray_bg)
                    pressDelete(0)
                    startRepeat()
                    return true
                }

                MotionEvent.ACTION_MOVE -> {}
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.setBackgroundResource(R.drawable.no_drawable)
                    abortRepeat()
                    return true
                }
            }
            return false
        }

        companion object {
            /**
             * An upper bound in milliseconds on elapsedTime, since the same interval is passed to
             * sleep.
             */
            private const val MAX_REPEAT_COUNT_TIME = 30000L
        }

        /**
         * Assigns the two vals declared without initializers at the top of this class.
         */
        init {
            val res = context.resources
            mKeyRepeatStartTimeout = res.getInteger(R.integer.config_key_repeat_start_timeout).toLong()
            mKeyRepeatInterval = res.getInteger(R.integer.config_key_repeat_interval).toLong()
        }
    }

    /**
     * Page 0 uses the recents layout with type 0, and every other page the normal layout with type
     * 1, matching TYPE_RECENT_EMOJI and TYPE_NORMAL_EMOJI.
     */
    inner class EmojiPagerAdapter : PagerAdapter(), IconPagerAdapter {

        private var mIsSupportMultiColorEmoji = false

        override fun getCount(): Int {
            return mEmojiList.size
        }

        override fun isViewFromObject(
            view: View, `object`: Any
        ): Boolean {
            // instantiateItem returns the page view itself as the key object, so identity is
            // enough.
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var emojiPageView: EmojiPageView
            if (position == 0) {
                emojiPageView = LayoutInflater.from(container.context)
                    .inflate(R.layout.emoji_page_recent, container, false) as EmojiPageView
                emojiPageView.setPageType(0)
            } else {
                emojiPageView = LayoutInflater.from(container.context)
                    .inflate(R.layout.emoji_page, container, false) as EmojiPageView
                emojiPageView.setPageType(1)
            }
            emojiPageView.setKeyboardActionListener(mKeyboardActionListener)
            emojiPageView.setRecentManager(mRecentManager)
            // The flag is read when a page is built; pages already built keep the value they were
            // given.
            emojiPageView.setSupportMultiColorEmoji(mIsSupportMultiColorEmoji)
            emojiPageView.setEmojiArray(mEmojiList[position])
            // onPageSelected finds pages through this id.
            emojiPageView.setId(position)
            container.addView(emojiPageView)
            return emojiPageView
        }

        override fun destroyItem(
            container: ViewGroup, position: Int, `object`: Any
        ) {
            if (`object` is View) {
                container.removeView(`object`)
            }
        }

        override fun getIconResId(position: Int): Int {
            return 0
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return ""
        }

        /**
         * Indexes mEmojiIcons by position, so there must be at least as many icons as categories.
         */
        override fun getIconDrawable(position: Int): Drawable? {
            return mEmojiIcons[position]
        }

        fun setSupportMultiColorEmoji(supportMultiColorEmoji: Boolean) {
            mIsSupportMultiColorEmoji = supportMultiColorEmoji
        }
    }

    /**
     * Holds the view only weakly, so a queued message does not keep it alive. A message arriving
     * after the view is collected is dropped.
     */
    class MyHandler(emojiView: EmojiView) : Handler() {
        private val mWeakReference: WeakReference<EmojiView?> = WeakReference(emojiView)

        override fun handleMessage(msg: Message) {
            val emojiView = mWeakReference.get()
            if (emojiView == null) return
            if (msg.what == MSG_UPDATE_ADAPTER) {
                if (emojiView.mEmojiPagerAdapter != null) {
                    emojiView.mEmojiPagerAdapter!!.setSupportMultiColorEmoji(true)
                    emojiView.mEmojiPagerAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Keeps recent emoji newest first, with no duplicates and at most MAX_SIZE entries.
     * addPendingKey only queues keys; they reach mKeys and preferences when flushPendingRecentKeys
     * runs.
     */
    inner class EmojiRecentsManager(context: Context) {
        private var mKeys = ArrayDeque<String?>()
        private val mPendingKeys = ArrayDeque<String?>()
        private val LOCK = Any()
        private var mContext: Context = context.applicationContext

        /**
         * Removes every existing copy before inserting, then trims from the end. For example, keys
         * [A, B, C] with addKey(B, true) give [B, A, C]; a 36th entry drops the last one. Null
         * specs are ignored.
         */
        private fun addKey(keySpec: String?, isFirst: Boolean) {
            if (keySpec == null) return
            synchronized(LOCK) {
                while (mKeys.remove(keySpec)) {
                }
                if (isFirst) mKeys.addFirst(keySpec) else mKeys.addLast(keySpec)
                while (mKeys.size > MAX_SIZE) {
                    mKeys.removeLast()
                }
            }
        }

        /**
         * Reads two formats. The older one under emoji_recent_keys is a JSON array of one-entry
         * objects, such as [{"Integer":255},{"String":"x"}]. Ints become hex strings, so 255 gives
         * "ff"; strings are mapped through EmojiManager or kept as they are. Keys are appended,
         * which keeps their stored order. The old preference is then cleared even when parsing
         * failed.
         */
        private fun loadRecents() {
            val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
            val emojiManager = EmojiManager.getsInstance(mContext)
            val old = prefs.getString("emoji_recent_keys", "")

            if (!TextUtils.isEmpty(old)) {
                // Older format: a JSON array of objects keyed by "Integer" or "String"
                val data = ArrayList<Any>()
                val reader = JsonReader(StringReader(old))
                val output: List<Any> = try {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            when (val name = reader.nextName()) {
                                // Names are matched against the Java simple names, "Integer" and
                                // "String".
                                Integer::class.java.getSimpleName() -> data.add(reader.nextInt())
                                String::class.java.getSimpleName() -> data.add(reader.nextString())
                                else -> {
                                    Log.w("o", "Invalid name: $name")
                                    reader.skipValue()
                                }
                            }
                        }
                        reader.endObject()
                    }
                    reader.endArray()
                    data
                } catch (e: IOException) {
                    Collections.emptyList<Any>()
                } finally {
                    try {
                        reader.close()
                    } catch (ignore: IOException) {
                    }
                }

                for (emoji in output) {
                    when (emoji) {
                        is String -> {
                            val emojiSpec = emojiManager.getEmojiKeySpecFromOutputText(emoji.toString())
                            if (emojiSpec == null) {
                                addKey(emoji.toString(), false)
                            } else {
                                addKey(emojiSpec, false)
                            }
                        }
                        is Int -> {
                            addKey(Integer.toHexString(emoji), false)
                        }
                    }
                }

                // The migrated keys are written under prefs_recent_emojis only when a later flush
                // calls saveRecentKeys.
                prefs.edit().putString("emoji_recent_keys", "").apply()
            } else {
                val recentEmojisKey: String = "prefs_recent_emojis"
                val recentEmojis = prefs.getString(recentEmojisKey, "")

                if (!TextUtils.isEmpty(recentEmojis)) {
                    val gson = Gson()
                    // Replaces mKeys with the stored deque as is, without the duplicate removal or
                    // size cap that addKey applies.
                    mKeys = gson.fromJson(
                        recentEmojis,
                        object : TypeToken<ArrayDeque<String?>?>() {}.type
                    )
                }
            }
        }

        /**
         * Writes the whole deque as JSON under the key that loadRecents reads; apply stores it
         * asynchronously.
         */
        private fun saveRecentKeys() {
            val gson = Gson()
            val json = gson.toJson(mKeys)

            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(mContext)
            sharedPrefs.edit().putString("prefs_recent_emojis", json).apply()
        }

        fun addKeyFirst(keySpec: String) {
            addKey(keySpec, true)
        }

        fun addPendingKey(keySpec: String) {
            synchronized(LOCK) {
                mPendingKeys.addLast(keySpec)
            }
        }

        /**
         * Queued keys are taken oldest first and each is put at the front, so the last queued ends
         * up first. Pending [X, Y] with keys [A] give [Y, X, A]. The nested LOCK taken in addKey
         * re-enters the same monitor. The deque is saved even when nothing was pending.
         */
        fun flushPendingRecentKeys() {
            synchronized(LOCK) {
                while (!mPendingKeys.isEmpty()) {
                    addKey(mPendingKeys.pollFirst(), true)
                }
                saveRecentKeys()
            }
        }

        /**
         * Flushes and saves, then returns a copy, so the caller's changes do not affect the stored
         * deque.
         */
        val keyList: ArrayList<String?>
            get() {
                flushPendingRecentKeys()
                val list = ArrayList<String?>()
                for (key in mKeys) {
                    list.add(key)
                }
                return list
            }

        init {
            loadRecents()
        }
    }

    companion object {
        const val PREF_ADD_BUTTON_CLICKED: String = "pref_add_button_clicked"
        private const val TAG = "EmojiView"
        private const val DBG: Boolean = false
        const val TYPE_RECENT_EMOJI: Int = 0
        const val TYPE_NORMAL_EMOJI: Int = 1


        /**
         * Built-in category icons in the same order as EMOJI_LIST.
         */
        private val sCategoryIcon = intArrayOf(
            R.drawable.ic_emoji_recent_light, R.drawable.ic_emoji_people_light,
            R.drawable.ic_emoji_objects_light, R.drawable.ic_emoji_nature_light,
            R.drawable.ic_emoji_places_light, R.drawable.ic_emoji_symbols_light,
            R.drawable.ic_emoji_text_light
        )
        /**
         * Static entry point to updateAdapter, which hands the adapter change to mHandler.
         */
        @JvmStatic
        fun refreshAdapter(emojiView: EmojiView) {
            emojiView.updateAdapter()
        }

        @JvmStatic
        fun getMultiColorEmojis(context: Context, emoji: String?): Array<String?>? {
            val packageName = context.packageName
            val emojiSpec = CodesArrayParser.getLabelSpec(emoji)
            val prefix = emojiSpec.split("-".toRegex())[0]
            return ThemeResources.getStringArrayFromPackage(context, packageName, "emoji_$prefix")
        }

        private const val PREF_RECENTS_EMOJIS = "prefs_recent_emojis"
        private const val MSG_UPDATE_ADAPTER: Int = 0
        /**
         * Cap on the recents deque that addKey keeps.
         */
        private const val MAX_SIZE: Int = 35
    }
}
