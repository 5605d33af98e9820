package com.yz.qnlymaster;

public final class R {

    public static final class attr {
        public static final int animation_duration = 2130903090;
        public static final int borderWidth = 2130903191;
        public static final int circleColor = 2130903274;
        public static final int handle_bar_color = 2130903592;
        public static final int line_color = 2130903882;
        public static final int line_size = 2130903883;
        public static final int maxProgress = 2130903979;
        public static final int max_scale = 2130903983;
        public static final int min_scale = 2130903994;
        public static final int need_draw_line = 2130904052;
        public static final int need_draw_outer_line = 2130904053;
        public static final int open_animator = 2130904067;
        public static final int open_rotate_revert = 2130904068;
        public static final int open_scale_revert = 2130904069;
        public static final int open_translate_revert = 2130904070;
        public static final int piece_padding = 2130904097;
        public static final int progress = 2130904116;
        public static final int progressColor = 2130904119;
        public static final int radian = 2130904124;
        public static final int revert_duration = 2130904138;
        public static final int scale_center = 2130904157;
        public static final int selected_line_color = 2130904170;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_call_in = 2131034176;
        public static final int color_gender = 2131034181;
        public static final int color_home_tab = 2131034182;
        public static final int color_tab = 2131034183;
        public static final int gray = 2131034231;
        public static final int main_tab_false = 2131034680;
        public static final int main_tab_true = 2131034681;
        public static final int photo_selected_shadow = 2131034905;
        public static final int purple_200 = 2131034914;
        public static final int white = 2131034940;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_home_tab_bt = 2131165319;
        public static final int bg_home_top = 2131165320;
        public static final int ic_ad_bg = 2131165379;
        public static final int ic_ad_center = 2131165380;
        public static final int ic_ad_head = 2131165381;
        public static final int ic_ad_line = 2131165382;
        public static final int ic_ad_play = 2131165383;
        public static final int ic_arrow_right = 2131165386;
        public static final int ic_benefit_bg = 2131165387;
        public static final int ic_box_banner = 2131165388;
        public static final int ic_box_clock = 2131165389;
        public static final int ic_box_play = 2131165390;
        public static final int ic_box_star = 2131165391;
        public static final int ic_box_top = 2131165392;
        public static final int ic_collect_false = 2131165403;
        public static final int ic_collect_true = 2131165404;
        public static final int ic_guide1 = 2131165408;
        public static final int ic_guide2 = 2131165409;
        public static final int ic_home_assort_false = 2131165410;
        public static final int ic_home_assort_true = 2131165411;
        public static final int ic_home_bookshelf_false = 2131165412;
        public static final int ic_home_bookshelf_true = 2131165413;
        public static final int ic_home_false = 2131165415;
        public static final int ic_home_hide = 2131165416;
        public static final int ic_home_mine_false = 2131165417;
        public static final int ic_home_mine_true = 2131165418;
        public static final int ic_home_top = 2131165419;
        public static final int ic_home_true = 2131165420;
        public static final int ic_left_back = 2131165423;
        public static final int ic_left_white = 2131165424;
        public static final int ic_like_false = 2131165425;
        public static final int ic_like_true = 2131165426;
        public static final int ic_no_vip = 2131165445;
        public static final int ic_pay_bg = 2131165447;
        public static final int ic_pay_top = 2131165448;
        public static final int ic_pop_close = 2131165449;
        public static final int ic_pop_login_prompt = 2131165450;
        public static final int ic_star_five = 2131165454;
        public static final int ic_star_four = 2131165455;
        public static final int ic_star_four_five = 2131165456;
        public static final int ic_start_error = 2131165457;
        public static final int ic_start_top = 2131165458;
        public static final int ic_tousu = 2131165460;
        public static final int ic_uninstation = 2131165462;
        public static final int ic_vip_jiao = 2131165466;
        public static final int ic_watch = 2131165467;
        public static final int iv_more = 2131165473;
        public static final int launcher_bg = 2131165678;
        public static final int progress_bar_round = 2131165779;
        public static final int shape_000_12 = 2131165782;
        public static final int shape_009688_5 = 2131165783;
        public static final int shape_009688_border_5 = 2131165784;
        public static final int shape_009788_12 = 2131165785;
        public static final int shape_0bb8a7_6 = 2131165786;
        public static final int shape_17181a_8 = 2131165787;
        public static final int shape_2a2b2d_12 = 2131165788;
        public static final int shape_2a2b2d_20 = 2131165789;
        public static final int shape_2a2b2d_8 = 2131165790;
        public static final int shape_6600_12 = 2131165792;
        public static final int shape_b2f41e_border_56 = 2131165794;
        public static final int shape_caf476_b2f41e_56 = 2131165795;
        public static final int shape_e0f7f5_4 = 2131165797;
        public static final int shape_e1f4f2_6 = 2131165798;
        public static final int shape_ec514d_4 = 2131165799;
        public static final int shape_efefef_8 = 2131165800;
        public static final int shape_f5c0ea_84adfc_24 = 2131165802;
        public static final int shape_f6d264_ff7d43_12 = 2131165803;
        public static final int shape_f6d264_ff7d43_40 = 2131165804;
        public static final int shape_ff028d_6 = 2131165805;
        public static final int shape_fff_4 = 2131165808;
        public static final int shape_fff_48 = 2131165809;
        public static final int shape_fff_56 = 2131165810;
        public static final int shape_fff_8 = 2131165811;

        private drawable() {
        }
    }

    public static final class id {
        public static final int app_bar = 2131230823;
        public static final int banner = 2131230838;
        public static final int bannerAd = 2131230839;
        public static final int bannerAdTwo = 2131230840;
        public static final int bottom_bar = 2131230851;
        public static final int card_view = 2131230867;
        public static final int cl_detail = 2131230883;
        public static final int et_password = 2131230959;
        public static final int et_user_name = 2131230960;
        public static final int finger_center = 2131230970;
        public static final int flAd = 2131230977;
        public static final int flAd2 = 2131230978;
        public static final int flAd3 = 2131230979;
        public static final int fladd = 2131230981;
        public static final int fragment = 2131230985;
        public static final int home_title1 = 2131231007;
        public static final int home_title2 = 2131231008;
        public static final int home_title3 = 2131231009;
        public static final int ic_top = 2131231012;
        public static final int idTabVp = 2131231067;
        public static final int id_toolbar = 2131231099;
        public static final int img_center = 2131231127;
        public static final int ivImg = 2131231141;
        public static final int iv_close = 2131231143;
        public static final int iv_collect = 2131231144;
        public static final int iv_head = 2131231146;
        public static final int iv_hide = 2131231147;
        public static final int iv_like = 2131231149;
        public static final int iv_star = 2131231151;
        public static final int iv_vip = 2131231153;
        public static final int line_ad = 2131231750;
        public static final int line_ad_year = 2131231751;
        public static final int line_evaluate = 2131231752;
        public static final int line_like = 2131231753;
        public static final int line_top = 2131231754;
        public static final int line_try = 2131231755;
        public static final int ll_copy = 2131231762;
        public static final int ll_error = 2131231764;
        public static final int ll_tag = 2131231765;
        public static final int mFeedContainer = 2131231780;
        public static final int mSmartRefreshLayout = 2131231782;
        public static final int mViewPager = 2131231783;
        public static final int manga_image = 2131231784;
        public static final int progressBar = 2131231895;
        public static final int recycler_view = 2131231903;
        public static final int recycler_view1 = 2131231904;
        public static final int recycler_view2 = 2131231905;
        public static final int recycler_view3 = 2131231906;
        public static final int recycler_view_evaluate = 2131231907;
        public static final int recycler_view_ho = 2131231908;
        public static final int recycler_view_like = 2131231909;
        public static final int rvItem = 2131231922;
        public static final int rv_category = 2131231924;
        public static final int rv_history = 2131231925;
        public static final int rv_like = 2131231926;
        public static final int splash_container = 2131231984;
        public static final int tabs = 2131232017;
        public static final int text_ad_count = 2131232039;
        public static final int text_ad_desc = 2131232040;
        public static final int text_ad_people = 2131232041;
        public static final int text_ad_people_year = 2131232042;
        public static final int text_collect = 2131232043;
        public static final int text_desc = 2131232044;
        public static final int text_description = 2131232045;
        public static final int text_id = 2131232046;
        public static final int text_like = 2131232050;
        public static final int text_name = 2131232051;
        public static final int text_status = 2131232052;
        public static final int text_time = 2131232053;
        public static final int text_title = 2131232054;
        public static final int text_top = 2131232055;
        public static final int text_watch = 2131232056;
        public static final int title_bar = 2131232067;
        public static final int toolbar_layout = 2131232070;
        public static final int topSelCl = 2131232074;
        public static final int tv1 = 2131232102;
        public static final int tv2 = 2131232104;
        public static final int tv3 = 2131232105;
        public static final int tvClassification = 2131232106;
        public static final int tv_ad_count = 2131232111;
        public static final int tv_add = 2131232112;
        public static final int tv_cancel = 2131232119;
        public static final int tv_confirm = 2131232120;
        public static final int tv_copy = 2131232122;
        public static final int tv_copy_pan = 2131232123;
        public static final int tv_count_down = 2131232124;
        public static final int tv_down = 2131232126;
        public static final int tv_game_url = 2131232129;
        public static final int tv_login = 2131232131;
        public static final int tv_more1 = 2131232132;
        public static final int tv_more2 = 2131232133;
        public static final int tv_more3 = 2131232134;
        public static final int tv_name = 2131232135;
        public static final int tv_prompt = 2131232142;
        public static final int tv_score = 2131232144;
        public static final int tv_start = 2131232145;
        public static final int tv_tag1 = 2131232149;
        public static final int tv_tag2 = 2131232150;
        public static final int tv_url = 2131232157;
        public static final int tv_zhuce = 2131232158;
        public static final int video_view = 2131232170;
        public static final int view = 2131232171;
        public static final int vp2 = 2131232187;

        private id() {
        }
    }

    public static final class layout {
        public static final int act_game_box = 2131427378;
        public static final int act_game_start = 2131427379;
        public static final int act_launcher = 2131427380;
        public static final int activity_ad = 2131427391;
        public static final int activity_benefit = 2131427392;
        public static final int activity_comic_detail = 2131427393;
        public static final int activity_comic_item = 2131427394;
        public static final int activity_comic_list = 2131427395;
        public static final int activity_login_false = 2131427396;
        public static final int activity_main = 2131427397;
        public static final int activity_pay = 2131427398;
        public static final int activity_splash_ad = 2131427399;
        public static final int activity_uninstall = 2131427400;
        public static final int fragment_assort = 2131427433;
        public static final int fragment_bookshelf = 2131427434;
        public static final int fragment_home = 2131427435;
        public static final int fragment_home_new = 2131427436;
        public static final int item_box = 2131427437;
        public static final int item_chapter = 2131427439;
        public static final int item_comic = 2131427440;
        public static final int item_comic2 = 2131427441;
        public static final int item_comic_left = 2131427442;
        public static final int item_comic_list = 2131427443;
        public static final int item_comic_two = 2131427444;
        public static final int item_half = 2131427446;
        public static final int item_home_tab = 2131427447;
        public static final int item_manga = 2131427448;
        public static final int item_temic_ad = 2131427453;
        public static final int pop_copy = 2131427677;
        public static final int pop_down = 2131427678;
        public static final int pop_login_prompt = 2131427679;
        public static final int pop_prompt = 2131427682;

        private layout() {
        }
    }

    public static final class raw {
        public static final int ad_bg_video = 2131689472;
        public static final int benefit_video = 2131689473;
        public static final int fragment = 2131689474;
        public static final int tz = 2131689475;
        public static final int nbsp = 2131689476;
        public static final int bixue = 2131689477;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_beian = 2131755036;
        public static final int app_name = 2131755037;
        public static final int info = 2131755069;
        public static final int prompt_flip_horizontal = 2131755234;
        public static final int prompt_flip_vertical = 2131755235;
        public static final int prompt_replace = 2131755236;
        public static final int prompt_rotate = 2131755237;
        public static final int unstallstr = 2131755318;

        private string() {
        }
    }

    public static final class style {
        public static final int SplashStyle = 2131820960;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleProgressBar_borderWidth = 0;
        public static final int CircleProgressBar_circleColor = 1;
        public static final int CircleProgressBar_maxProgress = 2;
        public static final int CircleProgressBar_progress = 3;
        public static final int CircleProgressBar_progressColor = 4;
        public static final int PuzzleView_animation_duration = 0;
        public static final int PuzzleView_handle_bar_color = 1;
        public static final int PuzzleView_line_color = 2;
        public static final int PuzzleView_line_size = 3;
        public static final int PuzzleView_need_draw_line = 4;
        public static final int PuzzleView_need_draw_outer_line = 5;
        public static final int PuzzleView_piece_padding = 6;
        public static final int PuzzleView_radian = 7;
        public static final int PuzzleView_selected_line_color = 8;
        public static final int TransformativeImageView_max_scale = 0;
        public static final int TransformativeImageView_min_scale = 1;
        public static final int TransformativeImageView_open_animator = 2;
        public static final int TransformativeImageView_open_rotate_revert = 3;
        public static final int TransformativeImageView_open_scale_revert = 4;
        public static final int TransformativeImageView_open_translate_revert = 5;
        public static final int TransformativeImageView_revert_duration = 6;
        public static final int TransformativeImageView_scale_center = 7;
        public static final int[] CircleProgressBar = {2130903191, 2130903274, 2130903979, 2130904116, 2130904119};
        public static final int[] PuzzleView = {2130903090, 2130903592, 2130903882, 2130903883, 2130904052, 2130904053, 2130904097, 2130904124, 2130904170};
        public static final int[] TransformativeImageView = {2130903983, 2130903994, 2130904067, 2130904068, 2130904069, 2130904070, 2130904138, 2130904157};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int bd_file_paths = 2131951616;
        public static final int file_paths = 2131951617;
        public static final int gdt_file_path = 2131951618;
        public static final int livewallpaper = 2131951620;
        public static final int network_security_config = 2131951621;
        public static final int pangle_file_paths = 2131951622;
        public static final int shortcuts = 2131951623;

        private xml() {
        }
    }

    private R() {
    }
}
