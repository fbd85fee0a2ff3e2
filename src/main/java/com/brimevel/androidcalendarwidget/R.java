package com.brimevel.androidcalendarwidget;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int gray_400 = 2131034162;
        public static int gray_600 = 2131034163;
        public static int light_blue_200 = 2131034166;
        public static int light_blue_400 = 2131034167;
        public static int light_blue_50 = 2131034168;
        public static int light_blue_600 = 2131034169;
        public static int light_blue_900 = 2131034170;
        public static int purple_200 = 2131034193;
        public static int purple_500 = 2131034194;
        public static int purple_700 = 2131034195;
        public static int teal_200 = 2131034208;
        public static int teal_700 = 2131034209;
        public static int white = 2131034212;

        private color() {
        }
    }

    public static final class drawable {
        public static int app_widget_background = 2131165264;
        public static int app_widget_inner_view_background = 2131165265;
        public static int calendar_widget_preview_rounded_corners = 2131165274;
        public static int event_rounded = 2131165275;
        public static int ic_launcher = 2131165276;
        public static int ic_launcher_background = 2131165277;
        public static int ic_launcher_foreground = 2131165278;
        public static int ic_launcher_round = 2131165279;
        public static int refresh = 2131165292;

        private drawable() {
        }
    }

    public static final class id {
        public static int backgroundOpacity = 2131230782;
        public static int btnApply = 2131230786;
        public static int centerText = 2131230788;
        public static int darkBackground = 2131230798;
        public static int darkText = 2131230799;
        public static int dateContainer = 2131230800;
        public static int eventColor = 2131230807;
        public static int eventContainer = 2131230808;
        public static int eventDuration = 2131230809;
        public static int eventTitle = 2131230810;
        public static int eventsListView = 2131230811;
        public static int lastRefreshDate = 2131230825;
        public static int lblDate = 2131230826;
        public static int lblDay = 2131230827;
        public static int lblMonth = 2131230828;
        public static int noEvents = 2131230837;
        public static int previewContainer = 2131230846;
        public static int refreshImage = 2131230850;
        public static int refreshLayout = 2131230851;
        public static int refreshProgressBarDark = 2131230852;
        public static int refreshProgressBarLight = 2131230853;
        public static int root = 2131230856;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int calendar_app_widget = 2131427357;
        public static int calendar_app_widget_configure = 2131427358;
        public static int event_remote_view = 2131427360;

        private layout() {
        }
    }

    public static final class string {
        public static int _16 = 2131492864;
        public static int app_name = 2131492893;
        public static int app_widget_description = 2131492894;
        public static int apply = 2131492895;
        public static int background_opacity = 2131492896;
        public static int calendar_widget_config = 2131492897;
        public static int dark_background = 2131492898;
        public static int dark_text = 2131492899;
        public static int december = 2131492900;
        public static int no_events = 2131492901;
        public static int nothing_to_show = 2131492902;
        public static int refresh_button = 2131492903;
        public static int wednesday = 2131492906;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_AndroidCalendarWidget = 2131558644;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131689472;
        public static int calendar_app_widget_info = 2131689473;
        public static int data_extraction_rules = 2131689474;

        private xml() {
        }
    }

    private R() {
    }
}
