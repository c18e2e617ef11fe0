package com.xg.throwcoin;

public final class R {
    public static final class array {
        public static final int entries_list_preference=0x7f070000;
        public static final int entryvalues_list_preference=0x7f070001;
    }
    public static final class attr {
        /** background color for the ad 
; the default value is 0xff000000 (black)
         */
        public static final int backgroundColor=0x7f010000;
        /** keywords for ad targeting 
         */
        public static final int keywords=0x7f010001;
        /** requestInterval in second 
         */
        public static final int refreshInterval=0x7f010002;
        /** primary text color 
         */
        public static final int primaryTextColor=0x7f010003;
        /** secondary text color 
         */
        public static final int secondaryTextColor=0x7f010004;
        /** custom attribute to detect devices with screens*  
         */
        public static final int testing=0x7f010005;
        /** text color 
         */
        public static final int textColor=0x7f010006;
        /** 广告背景是否透明，isGoneWithoutAd=true时才有效，默认为false
         */
        public static final int isGoneWithoutAd=0x7f010007;
        /** 更换广告的方式，默认为fade
         */
        public static final int changeAdAnimation=0x7f010008;
        /** 背景是否透明，默认为false
         */
        public static final int backgroundTransparent=0x7f010009;
        /** 文字大小
         */
        public static final int textFontSize=0x7f01000a;
    }
    public static final class drawable {
        public static final int coin_1=0x7f020000;
        public static final int coin_2=0x7f020001;
        public static final int currency_dollar_red=0x7f020002;
        public static final int currency_euro_green=0x7f020003;
        public static final int currency_yuan_green=0x7f020004;
        public static final int currency_yuan_red=0x7f020005;
        public static final int ic_menu_info_details=0x7f020006;
        public static final int ic_menu_preferences=0x7f020007;
        public static final int icon=0x7f020008;
    }
    public static final class id {
        public static final int admogo_layout=0x7f080002;
        public static final int btn_id=0x7f080001;
        public static final int coin_view=0x7f080000;
    }
    public static final class layout {
        public static final int coin=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class raw {
        public static final int coin_end=0x7f050000;
        public static final int coin_toss=0x7f050001;
    }
    public static final class string {
        public static final int about=0x7f060003;
        public static final int app_name=0x7f060000;
        public static final int audio=0x7f060005;
        public static final int audio_switches=0x7f060007;
        public static final int choose_coin_style=0x7f06000a;
        public static final int choose_style=0x7f06000b;
        public static final int coin_style=0x7f060009;
        public static final int confirm=0x7f060006;
        public static final int mesaage=0x7f060004;
        public static final int quick_start=0x7f06000e;
        public static final int send_short_cut=0x7f06000d;
        public static final int setting=0x7f060002;
        public static final int short_cut=0x7f06000c;
        public static final int throw_coin=0x7f060001;
        public static final int view=0x7f060008;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor com.admob.android.ads:primaryTextColor}</code></td><td>primary text color</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor com.admob.android.ads:secondaryTextColor}</code></td><td>secondary text color</td></tr>
           </table>
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView={
            0x7f010003, 0x7f010004
        };
        /** primary text color 
         */
        public static final int com_admob_android_ads_AdView_primaryTextColor=0;
        /** secondary text color 
         */
        public static final int com_admob_android_ads_AdView_secondaryTextColor=1;
        /** Attributes that can be used with a com_casee_adsdk_CaseeAdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_casee_adsdk_CaseeAdView_textFontSize com.casee.adsdk:textFontSize}</code></td><td>文字大小</td></tr>
           </table>
           @see #com_casee_adsdk_CaseeAdView_textFontSize
         */
        public static final int[] com_casee_adsdk_CaseeAdView={
            0x7f01000a
        };
        /** 文字大小
         */
        public static final int com_casee_adsdk_CaseeAdView_textFontSize=0;
        /** Attributes that can be used with a net_youmi_android_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #net_youmi_android_AdView_testing net.youmi.android:testing}</code></td><td>custom attribute to detect devices with screens*</td></tr>
           <tr><td><code>{@link #net_youmi_android_AdView_textColor net.youmi.android:textColor}</code></td><td>text color</td></tr>
           <tr><td><code>{@link #net_youmi_android_AdView_isGoneWithoutAd net.youmi.android:isGoneWithoutAd}</code></td><td>广告背景是否透明，isGoneWithoutAd=true时才有效，默认为false</td></tr>
           <tr><td><code>{@link #net_youmi_android_AdView_changeAdAnimation net.youmi.android:changeAdAnimation}</code></td><td>更换广告的方式，默认为fade</td></tr>
           <tr><td><code>{@link #net_youmi_android_AdView_backgroundTransparent net.youmi.android:backgroundTransparent}</code></td><td>背景是否透明，默认为false</td></tr>
           </table>
           @see #net_youmi_android_AdView_testing
           @see #net_youmi_android_AdView_textColor
           @see #net_youmi_android_AdView_isGoneWithoutAd
           @see #net_youmi_android_AdView_changeAdAnimation
           @see #net_youmi_android_AdView_backgroundTransparent
         */
        public static final int[] net_youmi_android_AdView={
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
            0x7f010009
        };
        /** 更换广告的方式，默认为fade
         */
        public static final int net_youmi_android_AdView_changeAdAnimation=3;
        /** 背景是否透明，默认为false
         */
        public static final int net_youmi_android_AdView_backgroundTransparent=4;
        /** 广告背景是否透明，isGoneWithoutAd=true时才有效，默认为false
         */
        public static final int net_youmi_android_AdView_isGoneWithoutAd=2;
        /** custom attribute to detect devices with screens*  
         */
        public static final int net_youmi_android_AdView_testing=0;
        /** text color 
         */
        public static final int net_youmi_android_AdView_textColor=1;
    }
    public static final class xml {
        public static final int configer=0x7f040000;
    }
}
