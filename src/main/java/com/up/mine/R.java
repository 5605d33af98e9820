package com.up.mine;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int bar_string_placeholder = 0x7f100020;
        public static final int log_off_str = 0x7f100067;
        public static final int privacy_bottom_exit = 0x7f1000d6;
        public static final int privacy_bottom_ok = 0x7f1000d7;
        public static final int privacy_context1 = 0x7f1000d8;
        public static final int privacy_context2 = 0x7f1000d9;
        public static final int privacy_context3 = 0x7f1000da;
        public static final int privacy_context4 = 0x7f1000db;
        public static final int privacy_context5 = 0x7f1000dc;
        public static final int privacy_context6 = 0x7f1000dd;
        public static final int privacy_context7 = 0x7f1000de;
        public static final int privacy_context8 = 0x7f1000df;
        public static final int privacy_context9 = 0x7f1000e0;
        public static final int privacy_title = 0x7f1000e1;

        private string() {
        }
    }

    public static final class style {
        public static final int dialog_bottom_ll = 0x7f110473;
        public static final int dialog_but_canel = 0x7f110474;
        public static final int dialog_privacy_tv = 0x7f110475;
        public static final int layout_mm = 0x7f11047c;
        public static final int layout_mw = 0x7f11047d;
        public static final int layout_ww = 0x7f11047e;
        public static final int mine_line = 0x7f11047f;
        public static final int mine_ll = 0x7f110480;
        public static final int mine_ll_top_txt = 0x7f110481;
        public static final int mine_setting_bg = 0x7f110482;
        public static final int order_left_tv = 0x7f110483;
        public static final int order_right_tv = 0x7f110484;
        public static final int order_root_ll = 0x7f110485;

        private style() {
        }
    }

    public static final class layout {
        public static final int act_about = 0x7f0b002d;
        public static final int act_buy_vip = 0x7f0b002e;
        public static final int act_customer = 0x7f0b002f;
        public static final int act_device = 0x7f0b0030;
        public static final int act_feed_back = 0x7f0b0031;
        public static final int act_log_off = 0x7f0b0035;
        public static final int act_login = 0x7f0b0036;
        public static final int act_mine = 0x7f0b0037;
        public static final int act_order = 0x7f0b0038;
        public static final int act_refund = 0x7f0b0039;
        public static final int act_self_help = 0x7f0b003a;
        public static final int act_set = 0x7f0b003b;
        public static final int act_unbind_device = 0x7f0b003c;
        public static final int act_update_apk = 0x7f0b003d;
        public static final int act_webview = 0x7f0b003e;
        public static final int dialog_agree_buy_vip = 0x7f0b005d;
        public static final int dialog_agree_login = 0x7f0b005e;
        public static final int dialog_bind_email = 0x7f0b005f;
        public static final int dialog_lock_device = 0x7f0b0060;
        public static final int dialog_mianze = 0x7f0b0061;
        public static final int dialog_privacy = 0x7f0b0062;
        public static final int dialog_simple_two_button = 0x7f0b0063;
        public static final int dialog_unbind_email = 0x7f0b0064;
        public static final int dialog_updata = 0x7f0b0065;
        public static final int frag_mine2 = 0x7f0b0066;
        public static final int frag_order = 0x7f0b0067;
        public static final int frag_payment = 0x7f0b0068;
        public static final int item_buy_vip = 0x7f0b006e;
        public static final int item_common_question = 0x7f0b0075;
        public static final int item_menu_ues = 0x7f0b0079;
        public static final int item_order = 0x7f0b007a;
        public static final int item_payment = 0x7f0b007b;
        public static final int pop_ontria = 0x7f0b0160;
        public static final int pop_pay_alipay = 0x7f0b0161;
        public static final int pop_vip_agreement = 0x7f0b0163;
        public static final int pop_zf_refund_notification = 0x7f0b0164;
        public static final int refund_confirm_pop = 0x7f0b0166;
        public static final int retention_pop = 0x7f0b0167;

        private layout() {
        }
    }

    public static final class id {
        public static final int banner = 0x7f080076;
        public static final int bannerAd = 0x7f080077;
        public static final int bannerAdTwo = 0x7f080078;
        public static final int btnCanel = 0x7f080086;
        public static final int btnConfirm = 0x7f080087;
        public static final int btn_canel = 0x7f080089;
        public static final int btn_confirm = 0x7f08008a;
        public static final int cl1 = 0x7f0800a1;
        public static final int cl2 = 0x7f0800a2;
        public static final int etCode = 0x7f0800ea;
        public static final int etPhone = 0x7f0800eb;
        public static final int et_code = 0x7f0800ec;
        public static final int et_email = 0x7f0800ed;
        public static final int flAd = 0x7f080101;
        public static final int fl_content = 0x7f080104;
        public static final int head_img = 0x7f080119;
        public static final int idAboutIcon = 0x7f080127;
        public static final int idAgreementTv = 0x7f080128;
        public static final int idAilCl = 0x7f080129;
        public static final int idAliBox = 0x7f08012a;
        public static final int idAliIv = 0x7f08012b;
        public static final int idBottomLl = 0x7f08012c;
        public static final int idCheckBox = 0x7f08012d;
        public static final int idCheckBoxll = 0x7f08012e;
        public static final int idCompanyName = 0x7f08012f;
        public static final int idCustomerRv = 0x7f080130;
        public static final int idDescTv = 0x7f080131;
        public static final int idDevice = 0x7f080132;
        public static final int idEmail = 0x7f080133;
        public static final int idFrag = 0x7f080134;
        public static final int idHot = 0x7f080135;
        public static final int idIssue = 0x7f080136;
        public static final int idLoginCheck = 0x7f080137;
        public static final int idLoginCheckTv = 0x7f080138;
        public static final int idMenuUse = 0x7f080139;
        public static final int idMianZe = 0x7f08013a;
        public static final int idMineAbout = 0x7f08013b;
        public static final int idMineClearCache = 0x7f08013c;
        public static final int idMineCustomer = 0x7f08013d;
        public static final int idMineEmail = 0x7f08013e;
        public static final int idMineFeedBack = 0x7f08013f;
        public static final int idMineLogOff = 0x7f080140;
        public static final int idMineLogin = 0x7f080141;
        public static final int idMineLogout = 0x7f080142;
        public static final int idMineName = 0x7f080143;
        public static final int idMineOrder = 0x7f080144;
        public static final int idMinePhone = 0x7f080145;
        public static final int idMinePrivacy = 0x7f080146;
        public static final int idMineRefund = 0x7f080147;
        public static final int idMineRl = 0x7f080148;
        public static final int idMineSelfService = 0x7f080149;
        public static final int idMineService = 0x7f08014a;
        public static final int idMineSet = 0x7f08014b;
        public static final int idMineUpdate = 0x7f08014c;
        public static final int idMineUsage = 0x7f08014d;
        public static final int idMineVideo = 0x7f08014e;
        public static final int idMineVideoTxt = 0x7f08014f;
        public static final int idMineVip = 0x7f080150;
        public static final int idMineVipTv = 0x7f080151;
        public static final int idOriginalPrice = 0x7f080152;
        public static final int idPriceCl = 0x7f080153;
        public static final int idPriceTv = 0x7f080154;
        public static final int idRecordNumber = 0x7f080155;
        public static final int idRefundMerchantNumber = 0x7f080156;
        public static final int idRefundSubmit = 0x7f080157;
        public static final int idRefundTransactionNumber = 0x7f080158;
        public static final int idResult = 0x7f080159;
        public static final int idSubmit = 0x7f08015a;
        public static final int idUserId = 0x7f08015c;
        public static final int idVersionAppname = 0x7f08015d;
        public static final int idVipClose = 0x7f08015e;
        public static final int idVipDuration = 0x7f08015f;
        public static final int idVipName = 0x7f080160;
        public static final int idVipPrice = 0x7f080161;
        public static final int idVipRoot = 0x7f080162;
        public static final int idVipRv = 0x7f080163;
        public static final int idVipTime = 0x7f080164;
        public static final int idVipUnit = 0x7f080165;
        public static final int idWxBox = 0x7f080166;
        public static final int idWxCl = 0x7f080167;
        public static final int idWxIv = 0x7f080168;
        public static final int id_customer_btu = 0x7f080169;
        public static final int id_dialog_title = 0x7f08016a;
        public static final int id_item_common = 0x7f08016b;
        public static final int id_item_order_money = 0x7f08016c;
        public static final int id_item_order_num = 0x7f08016d;
        public static final int id_item_order_time = 0x7f08016e;
        public static final int id_item_order_type = 0x7f08016f;
        public static final int id_item_payment_end_time = 0x7f080170;
        public static final int id_item_payment_name = 0x7f080171;
        public static final int id_item_payment_start_time = 0x7f080172;
        public static final int id_item_payment_state = 0x7f080173;
        public static final int id_item_title = 0x7f080174;
        public static final int id_mine_click_termination = 0x7f080175;
        public static final int id_mine_invoicing = 0x7f080176;
        public static final int id_mine_refund = 0x7f080177;
        public static final int id_mine_unbind_device = 0x7f080178;
        public static final int id_rv = 0x7f080179;
        public static final int id_srf = 0x7f08017a;
        public static final int id_tv1 = 0x7f08017c;
        public static final int id_tv2 = 0x7f08017d;
        public static final int id_tv3 = 0x7f08017e;
        public static final int id_tv4 = 0x7f08017f;
        public static final int id_tv5 = 0x7f080180;
        public static final int id_tv6 = 0x7f080181;
        public static final int id_tv7 = 0x7f080182;
        public static final int id_tv8 = 0x7f080183;
        public static final int id_tv9 = 0x7f080184;
        public static final int id_tv_text = 0x7f080185;
        public static final int id_tv_title = 0x7f080186;
        public static final int id_unbind_dev_com = 0x7f080187;
        public static final int id_unbind_dev_info = 0x7f080188;
        public static final int id_unbind_dev_iv = 0x7f080189;
        public static final int id_unbind_dev_ll = 0x7f08018a;
        public static final int id_unbind_dev_time = 0x7f08018b;
        public static final int id_unbind_submit = 0x7f08018c;
        public static final int id_update_apk = 0x7f08018d;
        public static final int id_update_apkprogress = 0x7f08018e;
        public static final int id_user_device = 0x7f08018f;
        public static final int id_user_id = 0x7f080190;
        public static final int id_user_phone = 0x7f080191;
        public static final int imgClose = 0x7f080196;
        public static final int iv1 = 0x7f0801a3;
        public static final int iv2 = 0x7f0801a4;
        public static final int iv_close = 0x7f0801a7;
        public static final int ll = 0x7f080410;
        public static final int ll1 = 0x7f080411;
        public static final int lll = 0x7f080417;
        public static final int mProgressBar = 0x7f080425;
        public static final int mViewPager = 0x7f080427;
        public static final int pb_update_progress = 0x7f080487;
        public static final int phoneLogin = 0x7f08048b;
        public static final int sentCode = 0x7f0804dd;
        public static final int sent_code = 0x7f0804de;
        public static final int tabs = 0x7f080511;
        public static final int title_bar = 0x7f080543;
        public static final int topImg = 0x7f080548;
        public static final int tv = 0x7f080565;
        public static final int tv1 = 0x7f080566;
        public static final int tv111 = 0x7f080567;
        public static final int tv2 = 0x7f080568;
        public static final int tvContent = 0x7f08056b;
        public static final int tvPay = 0x7f08056e;
        public static final int tv_agreement = 0x7f080571;
        public static final int tv_cancel = 0x7f080577;
        public static final int tv_pay_price = 0x7f080589;
        public static final int tv_price = 0x7f08058c;
        public static final int tv_pro1 = 0x7f08058d;
        public static final int tv_start_tria = 0x7f080592;
        public static final int tv_submit = 0x7f080593;
        public static final int tv_time1 = 0x7f080598;
        public static final int tv_time2 = 0x7f080599;
        public static final int tv_time3 = 0x7f08059a;
        public static final int tv_title = 0x7f08059b;
        public static final int tv_update_content = 0x7f08059c;
        public static final int view2 = 0x7f0805ac;
        public static final int view3 = 0x7f0805ad;
        public static final int view4 = 0x7f0805ae;
        public static final int vipImg = 0x7f0805b6;
        public static final int vip_img = 0x7f0805b7;

        private id() {
        }
    }

    public static final class drawable {
        public static final int bg_dialog_cancel = 0x7f070084;
        public static final int bg_dialog_confirm = 0x7f070085;
        public static final int bg_feed_set = 0x7f070086;
        public static final int bg_login_bg = 0x7f070089;
        public static final int bg_new_person = 0x7f07008a;
        public static final int bg_new_person_all = 0x7f07008b;
        public static final int bg_ontria = 0x7f07008c;
        public static final int bg_pay_agreement = 0x7f07008d;
        public static final int bg_tria_text = 0x7f07008e;
        public static final int buy_item_bg_false = 0x7f070097;
        public static final int buy_item_bg_true = 0x7f070098;
        public static final int buy_vip_item_bg_sel = 0x7f070099;
        public static final int buy_vip_item_top_tv_sel = 0x7f07009a;
        public static final int buy_vip_item_tv_color_sel = 0x7f07009b;
        public static final int buy_vip_pay_bg_sel = 0x7f07009c;
        public static final int buy_vip_pay_but_bg = 0x7f07009d;
        public static final int buy_vip_pay_false = 0x7f07009e;
        public static final int buy_vip_pay_true = 0x7f07009f;
        public static final int edittext_cursor = 0x7f0700a7;
        public static final int feed_bg = 0x7f0700a9;
        public static final int ic_ali_play_sel = 0x7f0700c8;
        public static final int ic_buy_vip_ali_true = 0x7f0700d1;
        public static final int ic_buy_vip_back = 0x7f0700d2;
        public static final int ic_buy_vip_box_false = 0x7f0700d3;
        public static final int ic_buy_vip_box_true = 0x7f0700d4;
        public static final int ic_buy_vip_item = 0x7f0700d5;
        public static final int ic_buy_vip_time_bg = 0x7f0700d6;
        public static final int ic_buy_vip_wx_true = 0x7f0700d7;
        public static final int ic_close_dialog = 0x7f0700da;
        public static final int ic_dialog_alipay = 0x7f0700dd;
        public static final int ic_dialog_close = 0x7f0700de;
        public static final int ic_feed = 0x7f0700df;
        public static final int ic_login_agree = 0x7f0700f3;
        public static final int ic_login_sel = 0x7f0700f4;
        public static final int ic_login_ser = 0x7f0700f5;
        public static final int ic_mine_account = 0x7f0700f9;
        public static final int ic_mine_customer_btu = 0x7f0700fa;
        public static final int ic_mine_feed = 0x7f0700fb;
        public static final int ic_mine_order = 0x7f0700fc;
        public static final int ic_mine_privacy = 0x7f0700fd;
        public static final int ic_mine_renew = 0x7f0700fe;
        public static final int ic_mine_right = 0x7f0700ff;
        public static final int ic_mine_user = 0x7f070100;
        public static final int ic_ontria_pro = 0x7f070106;
        public static final int ic_refund = 0x7f07010b;
        public static final int ic_reten = 0x7f07010c;
        public static final int ic_tria_group = 0x7f070115;
        public static final int ic_vip_bg = 0x7f070117;
        public static final int ic_vip_close = 0x7f070118;
        public static final int ic_vip_item = 0x7f070119;
        public static final int ic_wechat_play_sel = 0x7f07011c;
        public static final int ic_zf_notify = 0x7f07011d;
        public static final int icon_unbind_success = 0x7f07011f;
        public static final int id_price_iv = 0x7f070120;
        public static final int me_vip_ic = 0x7f070207;
        public static final int mine_bg = 0x7f070208;
        public static final int mine_btu_bg = 0x7f070209;
        public static final int mine_buy_top_iv = 0x7f07020a;
        public static final int mine_buy_vip_bg = 0x7f07020b;
        public static final int mine_buy_vip_item_top = 0x7f07020c;
        public static final int mine_buy_vip_item_top_tv_false = 0x7f07020d;
        public static final int mine_buy_vip_item_top_tv_true = 0x7f07020e;
        public static final int mine_check_box_selector = 0x7f07020f;
        public static final int mine_customer = 0x7f070210;
        public static final int mine_default_head = 0x7f070211;
        public static final int mine_fcfcfc_bg_6 = 0x7f070212;
        public static final int mine_frame_bg_10 = 0x7f070213;
        public static final int mine_frame_bg_12 = 0x7f070214;
        public static final int mine_frame_bg_16 = 0x7f070215;
        public static final int mine_frame_bg_26 = 0x7f070216;
        public static final int mine_frame_bg_6 = 0x7f070217;
        public static final int mine_frame_bg_8 = 0x7f070218;
        public static final int mine_frame_bg_8_f7 = 0x7f070219;
        public static final int mine_frame_bg_bright_2 = 0x7f07021a;
        public static final int mine_set = 0x7f07021b;
        public static final int mine_submit_btu_bg = 0x7f07021c;
        public static final int mine_vip = 0x7f07021d;
        public static final int pop_1e7aff_bg_52 = 0x7f070252;
        public static final int progress_group = 0x7f070254;
        public static final int shape_2b52fe_99 = 0x7f07025f;
        public static final int shape_8579ff_99 = 0x7f070261;
        public static final int shape_d8d8d8_99 = 0x7f070264;
        public static final int shape_f4f5f9_99 = 0x7f070269;
        public static final int shape_fff_16 = 0x7f07026e;
        public static final int shape_fff_30 = 0x7f07026f;
        public static final int update_app_top_bg = 0x7f07028b;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int mine_dialog_bottom_btu_height = 0x7f060328;

        private dimen() {
        }
    }

    public static final class color {
        public static final int color_1f1f25 = 0x7f05003c;
        public static final int color_32374b = 0x7f05003d;
        public static final int color_32374d = 0x7f05003e;
        public static final int color_717484 = 0x7f05003f;
        public static final int color_f02a2a = 0x7f050041;
        public static final int color_f6f7f9 = 0x7f050042;
        public static final int color_f6f7fb = 0x7f050043;
        public static final int color_fcdcb5 = 0x7f050044;
        public static final int mine_bg = 0x7f0502d6;
        public static final int mine_bright_color = 0x7f0502d7;
        public static final int mine_btu = 0x7f0502d8;
        public static final int mine_line_color = 0x7f0502d9;
        public static final int mine_ll_bg = 0x7f0502da;
        public static final int mine_ll_top_txt = 0x7f0502db;
        public static final int mine_main_color_tv = 0x7f0502dc;
        public static final int mine_secondary_color_tv = 0x7f0502dd;
        public static final int mine_tv_tip = 0x7f0502de;
        public static final int white = 0x7f05033c;

        private color() {
        }
    }
}
