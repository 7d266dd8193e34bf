package mu.kom.directory;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int kom_mu_blue=0x7f040000;
    }
    public static final class dimen {
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
    }
    public static final class drawable {
        public static final int address=0x7f020000;
        public static final int advertise=0x7f020001;
        public static final int annu_ambulance_icon=0x7f020002;
        public static final int annu_apartment=0x7f020003;
        public static final int annu_dew=0x7f020004;
        public static final int annu_fire_icon=0x7f020005;
        public static final int annu_hopital_icon=0x7f020006;
        public static final int annu_lamp=0x7f020007;
        public static final int annu_police_icon=0x7f020008;
        public static final int annu_remorque_icon=0x7f020009;
        public static final int annu_search_icon=0x7f02000a;
        public static final int bg_striped=0x7f02000b;
        public static final int bg_striped_img=0x7f02000c;
        public static final int bg_striped_split=0x7f02000d;
        public static final int bg_striped_split_img=0x7f02000e;
        public static final int border_cyan=0x7f02000f;
        public static final int border_orange=0x7f020010;
        public static final int border_yellow=0x7f020011;
        public static final int button_about=0x7f020012;
        public static final int button_advertise=0x7f020013;
        public static final int button_advertise_select=0x7f020014;
        public static final int button_advertise_unselect=0x7f020015;
        public static final int button_cinema=0x7f020016;
        public static final int button_cinema_select=0x7f020017;
        public static final int button_cinema_unselect=0x7f020018;
        public static final int button_directory=0x7f020019;
        public static final int button_directory_select=0x7f02001a;
        public static final int button_directory_unselect=0x7f02001b;
        public static final int button_emergency=0x7f02001c;
        public static final int button_emergency_select=0x7f02001d;
        public static final int button_emergency_unselect=0x7f02001e;
        public static final int button_events=0x7f02001f;
        public static final int button_events_select=0x7f020020;
        public static final int button_events_unselect=0x7f020021;
        public static final int button_search=0x7f020022;
        public static final int button_search_select=0x7f020023;
        public static final int button_search_unselect=0x7f020024;
        public static final int citron=0x7f020025;
        public static final int emergency=0x7f020026;
        public static final int film=0x7f020027;
        public static final int fleche_down=0x7f020028;
        public static final int fleche_left=0x7f020029;
        public static final int fleche_right=0x7f02002a;
        public static final int fleche_up=0x7f02002b;
        public static final int grid_item_bkg=0x7f02002c;
        public static final int ic_action_search=0x7f02002d;
        public static final int ic_compose=0x7f02002e;
        public static final int ic_compose_inverse=0x7f02002f;
        public static final int ic_launcher=0x7f020030;
        public static final int ic_launcher_settings=0x7f020031;
        public static final int ic_magnifying_glass=0x7f020032;
        public static final int ic_refresh=0x7f020033;
        public static final int ic_refresh_inverse=0x7f020034;
        public static final int ic_search=0x7f020035;
        public static final int ic_search_inverse=0x7f020036;
        public static final int ic_title_share_default=0x7f020037;
        public static final int icon=0x7f020038;
        public static final int logohotel3=0x7f020039;
        public static final int team=0x7f02003a;
    }
    public static final class id {
        public static final int advertise_button=0x7f090010;
        public static final int ambumance_layout=0x7f090002;
        public static final int annu_apartment_icon=0x7f090008;
        public static final int businessbutton=0x7f090020;
        public static final int ceb_layout=0x7f09000a;
        public static final int cinearea=0x7f090011;
        public static final int cinetext2=0x7f09001b;
        public static final int cwa_layout=0x7f090009;
        public static final int emergency_button=0x7f09000e;
        public static final int fire_layout=0x7f090003;
        public static final int gridimage=0x7f090024;
        public static final int gridimagetext=0x7f090025;
        public static final int hospital_icon=0x7f090006;
        public static final int hospital_layout=0x7f090005;
        public static final int launchicons2=0x7f09001c;
        public static final int listView1=0x7f09001d;
        public static final int main_layout=0x7f090000;
        public static final int menu_settings=0x7f090026;
        public static final int municipalities_layout=0x7f090007;
        public static final int nitelife=0x7f090012;
        public static final int nitelifearea=0x7f09000c;
        public static final int nitelifetext2=0x7f09001a;
        public static final int police_layout=0x7f090001;
        public static final int pub_layout_search=0x7f09001e;
        public static final int searchaddress=0x7f09001f;
        public static final int searchbutton=0x7f090018;
        public static final int searchbuttonlayout=0x7f090017;
        public static final int searchdirectory=0x7f09000d;
        public static final int searchprogressBar=0x7f090019;
        public static final int searchtext=0x7f090016;
        public static final int searchtextLabel=0x7f090014;
        public static final int searchtextLabel2=0x7f090013;
        public static final int searchtextlayout=0x7f090015;
        public static final int team_button=0x7f09000b;
        public static final int text1=0x7f090021;
        public static final int text2=0x7f090022;
        public static final int text3=0x7f090023;
        public static final int textView1=0x7f09000f;
        public static final int towing_layout=0x7f090004;
    }
    public static final class layout {
        public static final int activity_emergency=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_main_copy=0x7f030002;
        public static final int activity_result=0x7f030003;
        public static final int activity_search=0x7f030004;
        public static final int addressitem=0x7f030005;
        public static final int grid_item=0x7f030006;
    }
    public static final class menu {
        public static final int activity_main=0x7f080000;
    }
    public static final class string {
        public static final int annu_goto_number=0x7f060017;
        public static final int annu_goto_number_business=0x7f060018;
        public static final int annu_menu_cinema_1=0x7f060016;
        public static final int annu_menu_nitelife_1=0x7f060015;
        public static final int annu_no_data=0x7f060008;
        public static final int annu_not_connected=0x7f060007;
        public static final int annu_search_address_hint=0x7f060005;
        public static final int annu_search_button=0x7f060006;
        public static final int annu_search_hint=0x7f060004;
        public static final int annu_search_label=0x7f060003;
        public static final int app_name=0x7f060000;
        public static final int kom_mu=0x7f060001;
        public static final int menu_advertise=0x7f060014;
        public static final int menu_ambulance=0x7f06000c;
        public static final int menu_ceb=0x7f060010;
        public static final int menu_cwa=0x7f06000f;
        public static final int menu_directory=0x7f060012;
        public static final int menu_emergency=0x7f060009;
        public static final int menu_events=0x7f060011;
        public static final int menu_fire=0x7f06000d;
        public static final int menu_hospital=0x7f06000b;
        public static final int menu_municipalities=0x7f060013;
        public static final int menu_police=0x7f06000a;
        public static final int menu_search=0x7f060002;
        public static final int menu_towing=0x7f06000e;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
