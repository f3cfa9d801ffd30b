package androidx.data.core.apps;

public final class R {

    public static final class color {
        public static final int sss = 2131100931;

        private color() {
        }
    }

    public static final class drawable {
        public static final int gdpr_consent_btn_blue_border_bg = 2131231229;
        public static final int gdpr_consent_btn_blue_border_normal = 2131231230;
        public static final int gdpr_consent_btn_blue_border_press = 2131231231;
        public static final int ic_launcher = 2131231509;

        private drawable() {
        }
    }

    public static final class string {
        public static final int account_label = 2131951696;
        public static final int account_provider;
        public static final int account_provider1 = 2131951701;
        public static final int account_type = 2131951708;
        public static final int app_name = 2131951797;
        public static final int auth_label;
        public static final int auth_provider;
        public static final int auth_type;

        static {
            account_provider = 2131951700;
            auth_label = 2131951817;
            auth_provider = 2131951818;
            auth_type = 2131951819;
        }

        private string() {
        }
    }

    public static final class xml {
        public static final int app_syncadapter = 2132148226;
        public static final int app_syncadapter1 = 2132148227;
        public static final int auth_up = 2132148228;

        private xml() {
        }
    }
}
