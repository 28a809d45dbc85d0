package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits;

public final class R {

    private R() {
    }

    public static final class array {
        public static final int time = 2130903040;

        private array() {
        }
    }

    public static final class bool {
        public static final int adShowing = 2131034114;

        private bool() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int gray = 2131099756;
        public static final int green = 2131099757;
        public static final int purple_500 = 2131099855;
        public static final int purple_700 = 2131099856;
        public static final int teal_200 = 2131099874;
        public static final int teal_700 = 2131099875;
        public static final int white = 2131099880;

        private color() {
        }
    }

    public static final class drawable {
        public static final int addcontact = 2131230806;
        public static final int android_keypad = 2131230809;
        public static final int android_speaker = 2131230810;
        public static final int android_video_no = 2131230811;
        public static final int androidmic = 2131230812;
        public static final int backone = 2131230815;
        public static final int backtow = 2131230816;
        public static final int calendar = 2131230825;
        public static final int colorstart = 2131230826;
        public static final int end_call_button = 2131230851;
        public static final int framecado = 2131230852;
        public static final int gradient_1 = 2131230855;
        public static final int gradient_2 = 2131230856;
        public static final int gradient_3 = 2131230857;
        public static final int gradient_list = 2131230858;
        public static final int ic_launcher_background = 2131230861;
        public static final int ic_launcher_foreground = 2131230862;
        public static final int ic_stat_notifyme = 2131230867;
        public static final int icon_launcher = 2131230868;
        public static final int img = 2131230869;
        public static final int line_accept_call = 2131230870;
        public static final int line_end_call = 2131230871;
        public static final int phonelogo = 2131230905;
        public static final int sms = 2131230906;
        public static final int videoicone = 2131230910;
        public static final int voiceicone = 2131230911;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Rining = 2131296263;
        public static final int ad_advertiser = 2131296324;
        public static final int ad_app_icon = 2131296325;
        public static final int ad_body = 2131296326;
        public static final int ad_call_to_action = 2131296327;
        public static final int ad_headline = 2131296328;
        public static final int ad_media = 2131296329;
        public static final int ad_price = 2131296330;
        public static final int ad_stars = 2131296331;
        public static final int ad_store = 2131296332;
        public static final int btnAnswer = 2131296361;
        public static final int btnCancel = 2131296362;
        public static final int btnEndVideoCall = 2131296363;
        public static final int btnMakeCall = 2131296364;
        public static final int btnOk = 2131296365;
        public static final int btnPp = 2131296366;
        public static final int btnSms = 2131296367;
        public static final int btnStart = 2131296368;
        public static final int button = 2131296369;
        public static final int etContentMessage = 2131296437;
        public static final int etMsg = 2131296438;
        public static final int etName = 2131296439;
        public static final int etNumber = 2131296440;
        public static final int etSender = 2131296441;
        public static final int etSms = 2131296442;
        public static final int imageView = 2131296477;
        public static final int imageView10 = 2131296478;
        public static final int imageView11 = 2131296479;
        public static final int imageView14 = 2131296480;
        public static final int imageView2 = 2131296481;
        public static final int imageView3 = 2131296482;
        public static final int imageView4 = 2131296483;
        public static final int imageView5 = 2131296484;
        public static final int imageView6 = 2131296485;
        public static final int imageView7 = 2131296486;
        public static final int imageView8 = 2131296487;
        public static final int imageView9 = 2131296488;
        public static final int layoutNative = 2131296498;
        public static final int profile_image = 2131296591;
        public static final int relativeLayout = 2131296597;
        public static final int sTime = 2131296605;
        public static final int satart = 2131296606;
        public static final int textView = 2131296687;
        public static final int textView2 = 2131296688;
        public static final int textView4 = 2131296689;
        public static final int timertext = 2131296700;
        public static final int tvName = 2131296716;
        public static final int tvName2 = 2131296717;
        public static final int tvNmber2 = 2131296718;
        public static final int tvNumber = 2131296719;
        public static final int videoView = 2131296725;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_calling = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int activity_rinning = 2131492894;
        public static final int activity_sms_content = 2131492895;
        public static final int activity_smsconfig = 2131492896;
        public static final int activity_start = 2131492897;
        public static final int activity_video = 2131492898;
        public static final int small_ad_unified = 2131492969;

        private layout() {
        }
    }

    public static final class raw {
        public static final int ring = 2131623936;
        public static final int talk = 2131623937;
        public static final int vid = 2131623938;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_Open_ID = 2131689500;
        public static final int app_name = 2131689501;
        public static final int bannerId = 2131689503;
        public static final int contact_name = 2131689529;
        public static final int contact_number = 2131689530;
        public static final int interstitial_ID = 2131689537;
        public static final int make_call = 2131689539;
        public static final int message = 2131689560;
        public static final int native_ID = 2131689596;
        public static final int privacy_policy = 2131689609;
        public static final int start = 2131689618;
        public static final int todo = 2131689620;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_AdAttribution = 2131755016;
        public static final int Theme_FakeCall = 2131755426;

        private style() {
        }
    }
}
