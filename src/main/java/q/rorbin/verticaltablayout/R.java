package q.rorbin.verticaltablayout;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int indicator_color = 2130969147;
        public static final int indicator_corners = 2130969148;
        public static final int indicator_gravity = 2130969151;
        public static final int indicator_width = 2130969154;
        public static final int tab_height = 2130969833;
        public static final int tab_margin = 2130969834;
        public static final int tab_mode = 2130969835;
    }

    public static final class color {
        private color() {}

        public static final int colorPrimary = 2131099760;
        public static final int colorPrimaryDark = 2131099761;
        public static final int colorAccent = 2131099759;
    }

    public static final class drawable {
        private drawable() {}

        public static final int man_01_none = 2131232188;
        public static final int man_01_pressed = 2131232189;
        public static final int man_02_none = 2131232190;
        public static final int man_02_pressed = 2131232191;
        public static final int man_03_none = 2131232192;
        public static final int man_03_pressed = 2131232193;
        public static final int man_04_none = 2131232194;
        public static final int man_04_pressed = 2131232195;
    }

    public static final class id {
        private id() {}

        public static final int fill = 2131296982;
        public static final int fixed = 2131296990;
        public static final int left = 2131298230;
        public static final int right = 2131299179;
        public static final int scrollable = 2131299996;
    }

    public static final class layout {
        private layout() {}

        public static final int item_qtabview = 2131494132;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131820675;
    }

    public static final class styleable {
        public static final int[] VerticalTabLayout = new int[] {
                2130969147, 2130969148, 2130969151,
                2130969154, 2130969833, 2130969834,
                2130969835};

        private styleable() {}

        public static final int VerticalTabLayout_indicator_color = 0;
        public static final int VerticalTabLayout_indicator_corners = 1;
        public static final int VerticalTabLayout_indicator_gravity = 2;
        public static final int VerticalTabLayout_indicator_width = 3;
        public static final int VerticalTabLayout_tab_height = 4;
        public static final int VerticalTabLayout_tab_margin = 5;
        public static final int VerticalTabLayout_tab_mode = 6;
    }
}
