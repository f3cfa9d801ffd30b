package androidx.lifecycle.runtime;

public final class R {
    public static final class id_2 {
        public static final int view_tree_lifecycle_owner = 2131429524;

        private id_2() {
        }
    }
}
