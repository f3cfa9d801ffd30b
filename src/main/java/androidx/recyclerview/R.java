package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int recyclerViewStyle = 2130969909;
        public static final int layoutManager = 2130969538;
        public static final int fastScrollEnabled = 2130969207;
        public static final int fastScrollHorizontalThumbDrawable = 2130969208;
        public static final int fastScrollHorizontalTrackDrawable = 2130969209;
        public static final int fastScrollVerticalThumbDrawable = 2130969210;
        public static final int fastScrollVerticalTrackDrawable = 2130969211;
        public static final int reverseLayout = 2130969917;
        public static final int spanCount = 2130970006;
        public static final int stackFromEnd = 2130970017;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165690;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165691;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165692;
        public static final int fastscroll_default_thickness = 2131165597;
        public static final int fastscroll_margin = 2131165598;
        public static final int fastscroll_minimum_range = 2131165599;

        private dimen() {
        }
    }

    public static final class id_2 {
        public static final int item_touch_helper_previous_elevation = 2131428232;

        private id_2() {
        }
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969538, 2130969917, 2130970006, 2130970017};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;

        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
    }
}
