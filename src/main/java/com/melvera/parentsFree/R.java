package com.melvera.parentsFree;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int down_size = 2130903068;

    public static int fade_in = 2130903069;

    public static int fade_out = 2130903070;

    public static int falling_down = 2130903071;

    public static int falling_left = 2130903072;

    public static int falling_right = 2130903073;

    public static int falling_up = 2130903074;

    public static int rotate = 2130903097;

    public static int slide_down = 2130903098;

    public static int slide_up = 2130903099;

    public static int slide_up_and_down_size = 2130903100;

    public static int up_size = 2130903101;
  }

  public static final class attr {
    private attr() {}

    public static int fullscreenBackgroundColor = 2130903598;

    public static int fullscreenTextColor = 2130903599;
  }

  public static final class color {
    private color() {}

    public static int background_dialog = 2131034141;

    public static int background_filed = 2131034142;

    public static int background_main = 2131034145;

    public static int black = 2131034148;

    public static int black_overlay = 2131034149;

    public static int blue = 2131034150;

    public static int deepSkyBlue = 2131034184;

    public static int gray = 2131034241;

    public static int green = 2131034242;

    public static int light_blue_600 = 2131034245;

    public static int light_blue_900 = 2131034246;

    public static int light_blue_A200 = 2131034247;

    public static int light_blue_A400 = 2131034248;

    public static int orange = 2131034934;

    public static int pink = 2131034935;

    public static int purple = 2131034944;

    public static int purple_200 = 2131034945;

    public static int purple_500 = 2131034946;

    public static int purple_700 = 2131034947;

    public static int red = 2131034948;

    public static int teal_200 = 2131034961;

    public static int teal_700 = 2131034962;

    public static int white = 2131034965;

    public static int yellow = 2131034966;

    public static int yellowgreen = 2131034967;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 2131099875;
  }

  public static final class drawable {
    private drawable() {}

    public static int airplane = 2131165304;

    public static int back_button = 2131165307;

    public static int back_cat = 2131165308;

    public static int back_exit = 2131165309;

    public static int back_exit_button = 2131165310;

    public static int back_figure = 2131165311;

    public static int back_figure1 = 2131165312;

    public static int back_word = 2131165313;

    public static int bear = 2131165314;

    public static int bicycle = 2131165315;

    public static int black_reverse = 2131165316;

    public static int blue = 2131165317;

    public static int border = 2131165318;

    public static int button_green = 2131165328;

    public static int button_red = 2131165329;

    public static int button_yellow = 2131165330;

    public static int candy = 2131165331;

    public static int car = 2131165332;

    public static int carrot = 2131165333;

    public static int cat = 2131165334;

    public static int circle = 2131165335;

    public static int city = 2131165336;

    public static int clock = 2131165337;

    public static int color = 2131165338;

    public static int cow = 2131165358;

    public static int deepskyblue = 2131165370;

    public static int dog = 2131165378;

    public static int duck = 2131165379;

    public static int empty_reverse = 2131165380;

    public static int english = 2131165381;

    public static int figure = 2131165383;

    public static int figure_button = 2131165384;

    public static int fire = 2131165385;

    public static int gradient = 2131165388;

    public static int green = 2131165389;

    public static int hammer = 2131165390;

    public static int hexagon = 2131165391;

    public static int horse = 2131165392;

    public static int ic_launcher_background = 2131165403;

    public static int ic_launcher_foreground = 2131165404;

    public static int italian = 2131165415;

    public static int letters = 2131165416;

    public static int lion = 2131165417;

    public static int logo = 2131165418;

    public static int milk = 2131165440;

    public static int options = 2131165587;

    public static int orange = 2131165588;

    public static int oval = 2131165589;

    public static int pentagon = 2131165591;

    public static int pig = 2131165592;

    public static int privacy = 2131165593;

    public static int progressbar = 2131165594;

    public static int purple = 2131165595;

    public static int puzzle15 = 2131165596;

    public static int puzzle15_2 = 2131165597;

    public static int rain = 2131165598;

    public static int ram = 2131165599;

    public static int rate_pict = 2131165600;

    public static int rectangle = 2131165601;

    public static int red = 2131165602;

    public static int reverse = 2131165603;

    public static int rhombus = 2131165604;

    public static int river = 2131165605;

    public static int rooster = 2131165606;

    public static int russian = 2131165607;

    public static int sausage = 2131165608;

    public static int ship = 2131165609;

    public static int sound_off = 2131165610;

    public static int sound_on = 2131165611;

    public static int spanish = 2131165612;

    public static int square = 2131165613;

    public static int star = 2131165614;

    public static int start = 2131165615;

    public static int thunderstorm = 2131165617;

    public static int tree = 2131165620;

    public static int triangle = 2131165621;

    public static int wheel = 2131165624;

    public static int white_reverse = 2131165625;

    public static int words = 2131165626;

    public static int yellow = 2131165627;
  }

  public static final class id {
    private id() {}

    public static int FirstFragment = 2131296261;

    public static int Header = 2131296262;

    public static int LayoutBlackWhiteHeader = 2131296263;

    public static int LayoutBlackWhiteResult = 2131296264;

    public static int LayoutButton = 2131296265;

    public static int LayoutTimer = 2131296266;

    public static int LayoutTopResult = 2131296267;

    public static int LayoutTops = 2131296268;

    public static int SecondFragment = 2131296276;

    public static int action_FirstFragment_to_SecondFragment = 2131296317;

    public static int action_SecondFragment_to_FirstFragment = 2131296318;

    public static int adView = 2131296338;

    public static int constraintLayout = 2131296411;

    public static int divider_end = 2131296465;

    public static int divider_half = 2131296466;

    public static int divider_half1 = 2131296467;

    public static int divider_start = 2131296468;

    public static int english_icon = 2131296491;

    public static int english_linear = 2131296492;

    public static int headerTimer = 2131296528;

    public static int headerYourResult = 2131296529;

    public static int idOptionsView = 2131296544;

    public static int idPrivacyView = 2131296545;

    public static int idRateView = 2131296546;

    public static int idText = 2131296547;

    public static int id_0x9 = 2131296548;

    public static int id_0x99 = 2131296549;

    public static int id_10x19 = 2131296550;

    public static int id_15_puzzle = 2131296551;

    public static int id_20x29 = 2131296552;

    public static int id_30x39 = 2131296553;

    public static int id_40x49 = 2131296554;

    public static int id_50x59 = 2131296555;

    public static int id_60x69 = 2131296556;

    public static int id_70x79 = 2131296557;

    public static int id_80x89 = 2131296558;

    public static int id_90x99 = 2131296559;

    public static int id_English = 2131296560;

    public static int id_Italian = 2131296561;

    public static int id_Russian = 2131296562;

    public static int id_Spanish = 2131296563;

    public static int id_back = 2131296564;

    public static int id_back_choise_back = 2131296565;

    public static int id_back_options = 2131296566;

    public static int id_back_reverse = 2131296567;

    public static int id_black_result = 2131296568;

    public static int id_black_text = 2131296569;

    public static int id_button4x4 = 2131296570;

    public static int id_button5x6 = 2131296571;

    public static int id_button8x9 = 2131296572;

    public static int id_colors_select = 2131296573;

    public static int id_digits_select = 2131296574;

    public static int id_divider_vertical = 2131296575;

    public static int id_effects_pict = 2131296576;

    public static int id_effects_view = 2131296577;

    public static int id_exit = 2131296578;

    public static int id_figure_select = 2131296579;

    public static int id_figures_select = 2131296580;

    public static int id_header_size = 2131296581;

    public static int id_letters_select = 2131296582;

    public static int id_music_pict = 2131296583;

    public static int id_music_view = 2131296584;

    public static int id_option_effects_text = 2131296585;

    public static int id_option_header = 2131296586;

    public static int id_option_music_text = 2131296587;

    public static int id_options = 2131296588;

    public static int id_privacy = 2131296589;

    public static int id_rate = 2131296590;

    public static int id_redirect_rules = 2131296591;

    public static int id_result = 2131296592;

    public static int id_reverse_select = 2131296593;

    public static int id_showText = 2131296594;

    public static int id_slash_result = 2131296595;

    public static int id_slash_text = 2131296596;

    public static int id_slider_effects = 2131296597;

    public static int id_slider_music = 2131296598;

    public static int id_speed_select = 2131296599;

    public static int id_start_button = 2131296600;

    public static int id_start_game = 2131296601;

    public static int id_start_reverse_game = 2131296602;

    public static int id_videoView = 2131296603;

    public static int id_white_result = 2131296604;

    public static int id_white_text = 2131296605;

    public static int id_word_back = 2131296606;

    public static int id_word_select = 2131296607;

    public static int italian_icon = 2131296624;

    public static int italian_linear = 2131296625;

    public static int linearlayout = 2131296655;

    public static int nav_graph = 2131296725;

    public static int progressBar = 2131296784;

    public static int puzzle_15 = 2131296787;

    public static int ratingbar = 2131296792;

    public static int russian_icon = 2131296808;

    public static int russian_linear = 2131296809;

    public static int spanish_icon = 2131296851;

    public static int spanish_linear = 2131296852;

    public static int str_1 = 2131296875;

    public static int str_2 = 2131296876;

    public static int str_3 = 2131296877;

    public static int str_4 = 2131296878;

    public static int str_5 = 2131296879;

    public static int textView = 2131296907;

    public static int timer = 2131296918;

    public static int tv_link2 = 2131296944;
  }

  public static final class layout {
    private layout() {}

    public static int activity_choice_digits = 2131492892;

    public static int activity_choice_letters = 2131492893;

    public static int activity_choice_size = 2131492894;

    public static int activity_game = 2131492896;

    public static int activity_main = 2131492897;

    public static int activity_options = 2131492898;

    public static int activity_puzzle15 = 2131492899;

    public static int activity_reversy = 2131492900;

    public static int activity_start = 2131492901;

    public static int activity_word = 2131492902;

    public static int puzzle_dialog = 2131493007;

    public static int ratingdialog = 2131493008;

    public static int syll_item = 2131493013;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 2131689472;
  }

  public static final class raw {
    private raw() {}

    public static int a = 2131820544;

    public static int airplane = 2131820545;

    public static int airplane_word = 2131820546;

    public static int b = 2131820547;

    public static int background = 2131820548;

    public static int bear = 2131820549;

    public static int bear_word = 2131820550;

    public static int bicycle = 2131820551;

    public static int bicycle_word = 2131820552;

    public static int black = 2131820553;

    public static int blue = 2131820554;

    public static int c = 2131820555;

    public static int candy = 2131820556;

    public static int candy_word = 2131820557;

    public static int car = 2131820558;

    public static int car_word = 2131820559;

    public static int carrot = 2131820560;

    public static int carrot_word = 2131820561;

    public static int cat = 2131820562;

    public static int cat_word = 2131820563;

    public static int ch = 2131820564;

    public static int child = 2131820565;

    public static int child1 = 2131820566;

    public static int circle = 2131820567;

    public static int city = 2131820568;

    public static int city_word = 2131820569;

    public static int click = 2131820570;

    public static int clock = 2131820571;

    public static int clock_word = 2131820572;

    public static int cow = 2131820573;

    public static int cow_word = 2131820574;

    public static int d = 2131820575;

    public static int d0 = 2131820576;

    public static int d1 = 2131820577;

    public static int d10 = 2131820578;

    public static int d11 = 2131820579;

    public static int d12 = 2131820580;

    public static int d13 = 2131820581;

    public static int d14 = 2131820582;

    public static int d15 = 2131820583;

    public static int d16 = 2131820584;

    public static int d17 = 2131820585;

    public static int d18 = 2131820586;

    public static int d19 = 2131820587;

    public static int d2 = 2131820588;

    public static int d20 = 2131820589;

    public static int d3 = 2131820590;

    public static int d30 = 2131820591;

    public static int d4 = 2131820592;

    public static int d40 = 2131820593;

    public static int d5 = 2131820594;

    public static int d50 = 2131820595;

    public static int d6 = 2131820596;

    public static int d60 = 2131820597;

    public static int d7 = 2131820598;

    public static int d70 = 2131820599;

    public static int d8 = 2131820600;

    public static int d80 = 2131820601;

    public static int d9 = 2131820602;

    public static int d90 = 2131820603;

    public static int deepskyblue = 2131820604;

    public static int dog = 2131820605;

    public static int dog_word = 2131820606;

    public static int draw = 2131820607;

    public static int duck = 2131820608;

    public static int duck_word = 2131820609;

    public static int e = 2131820610;

    public static int ee = 2131820611;

    public static int end_move = 2131820612;

    public static int ene = 2131820613;

    public static int error = 2131820614;

    public static int f = 2131820615;

    public static int fire = 2131820616;

    public static int fire_word = 2131820617;

    public static int g = 2131820618;

    public static int gray = 2131820619;

    public static int green = 2131820620;

    public static int h = 2131820621;

    public static int hammer = 2131820622;

    public static int hammer_word = 2131820623;

    public static int help_parents = 2131820624;

    public static int hexagon = 2131820625;

    public static int horse = 2131820626;

    public static int horse_word = 2131820627;

    public static int i = 2131820628;

    public static int i_kratkoe = 2131820629;

    public static int ia = 2131820630;

    public static int ii = 2131820631;

    public static int iu = 2131820632;

    public static int j = 2131820633;

    public static int k = 2131820634;

    public static int l = 2131820635;

    public static int lion = 2131820636;

    public static int lion_word = 2131820637;

    public static int loss = 2131820638;

    public static int m = 2131820639;

    public static int miag_znak = 2131820640;

    public static int milk = 2131820641;

    public static int milk_word = 2131820642;

    public static int move = 2131820646;

    public static int n = 2131820647;

    public static int o = 2131820648;

    public static int orange = 2131820649;

    public static int oval = 2131820650;

    public static int p = 2131820651;

    public static int pass_white = 2131820652;

    public static int pentagon = 2131820653;

    public static int pig = 2131820654;

    public static int pig_word = 2131820655;

    public static int pink = 2131820656;

    public static int purple = 2131820657;

    public static int push_button = 2131820658;

    public static int push_button2 = 2131820659;

    public static int q = 2131820660;

    public static int r = 2131820661;

    public static int rain = 2131820662;

    public static int rain_word = 2131820663;

    public static int ram = 2131820664;

    public static int ram_word = 2131820665;

    public static int rectangle = 2131820666;

    public static int red = 2131820667;

    public static int rhombus = 2131820668;

    public static int river = 2131820669;

    public static int river_word = 2131820670;

    public static int rooster = 2131820671;

    public static int rooster_word = 2131820672;

    public static int rules_pair = 2131820673;

    public static int rules_reverse = 2131820674;

    public static int rules_speed = 2131820675;

    public static int rules_word = 2131820676;

    public static int s = 2131820677;

    public static int salute = 2131820678;

    public static int sausage = 2131820679;

    public static int sausage_word = 2131820680;

    public static int sh = 2131820681;

    public static int shia = 2131820682;

    public static int ship = 2131820683;

    public static int ship_word = 2131820684;

    public static int square = 2131820685;

    public static int star = 2131820686;

    public static int start = 2131820687;

    public static int t = 2131820688;

    public static int thunderstorm = 2131820689;

    public static int thunderstorm_word = 2131820690;

    public static int tree = 2131820691;

    public static int tree_word = 2131820692;

    public static int triangle = 2131820693;

    public static int tse = 2131820694;

    public static int tv_znak = 2131820695;

    public static int u = 2131820696;

    public static int v = 2131820697;

    public static int w = 2131820698;

    public static int wheel = 2131820699;

    public static int wheel_word = 2131820700;

    public static int white = 2131820701;

    public static int x = 2131820702;

    public static int y = 2131820703;

    public static int yellow = 2131820704;

    public static int yo_let = 2131820705;

    public static int you_win = 2131820706;

    public static int z = 2131820707;

    public static int zhe = 2131820708;
  }

  public static final class string {
    private string() {}

    public static int allLetters = 2131886111;

    public static int app_name = 2131886114;

    public static int attention = 2131886119;

    public static int back = 2131886120;

    public static int but_0__9 = 2131886127;

    public static int but_0__99 = 2131886128;

    public static int but_10__19 = 2131886129;

    public static int but_20__29 = 2131886130;

    public static int but_30__39 = 2131886131;

    public static int but_40__49 = 2131886132;

    public static int but_50__59 = 2131886133;

    public static int but_60__69 = 2131886134;

    public static int but_70__79 = 2131886135;

    public static int but_80__89 = 2131886136;

    public static int but_90__99 = 2131886137;

    public static int button_cancel = 2131886138;

    public static int button_ok = 2131886139;

    public static int choice_level = 2131886150;

    public static int choiсe_app = 2131886151;

    public static int close = 2131886153;

    public static int colors = 2131886154;

    public static int computer = 2131886174;

    public static int cons = 2131886175;

    public static int consonants = 2131886176;

    public static int delayView = 2131886179;

    public static int dialog_text = 2131886181;

    public static int dig = 2131886182;

    public static int dig_0__9 = 2131886183;

    public static int dig_10__19 = 2131886184;

    public static int dig_20__29 = 2131886185;

    public static int dig_30__39 = 2131886186;

    public static int dig_40__49 = 2131886187;

    public static int dig_50__59 = 2131886188;

    public static int dig_60__69 = 2131886189;

    public static int dig_70__79 = 2131886190;

    public static int dig_80__89 = 2131886191;

    public static int dig_90__99 = 2131886192;

    public static int dont_show_help = 2131886197;

    public static int draw = 2131886198;

    public static int dummy_button = 2131886199;

    public static int dummy_content = 2131886200;

    public static int effects = 2131886201;

    public static int end_move = 2131886203;

    public static int english = 2131886204;

    public static int exit = 2131886207;

    public static int figures = 2131886212;

    public static int first_fragment_label = 2131886213;

    public static int hello_first_fragment = 2131886216;

    public static int hello_second_fragment = 2131886217;

    public static int help_parents = 2131886218;

    public static int italian = 2131886225;

    public static int lang = 2131886227;

    public static int lang_en = 2131886228;

    public static int lang_es = 2131886229;

    public static int lang_it = 2131886230;

    public static int lang_ru = 2131886231;

    public static int let = 2131886232;

    public static int loss = 2131886235;

    public static int music = 2131886365;

    public static int next = 2131886368;

    public static int not_despair = 2131886371;

    public static int options = 2131886374;

    public static int options_lang = 2131886375;

    public static int pass_white = 2131886376;

    public static int previous = 2131886382;

    public static int privacy_policy = 2131886383;

    public static int puzzle_15 = 2131886385;

    public static int rate_text = 2131886386;

    public static int restart = 2131886387;

    public static int reverse = 2131886388;

    public static int rules_game = 2131886389;

    public static int rules_pair = 2131886390;

    public static int rules_reverse = 2131886391;

    public static int rules_speed = 2131886392;

    public static int rules_word = 2131886393;

    public static int russian = 2131886394;

    public static int second_fragment_label = 2131886402;

    public static int select_language = 2131886403;

    public static int size4_4 = 2131886406;

    public static int size5_6 = 2131886407;

    public static int size8_9 = 2131886408;

    public static int spanish = 2131886409;

    public static int speed = 2131886410;

    public static int start = 2131886411;

    public static int suddenly = 2131886413;

    public static int text_rules_puzzle_15 = 2131886416;

    public static int text_rules_reverse = 2131886417;

    public static int timeIsOver = 2131886418;

    public static int timer_header = 2131886419;

    public static int title_activity_new_word = 2131886420;

    public static int title_activity_start = 2131886421;

    public static int top_header = 2131886422;

    public static int vow = 2131886424;

    public static int vowels = 2131886425;

    public static int word = 2131886426;

    public static int you = 2131886432;

    public static int you_fine = 2131886433;

    public static int you_win = 2131886434;

    public static int your_result = 2131886435;
  }

  public static final class style {
    private style() {}

    public static int Activity = 2131951616;

    public static int AlertDialogStyle = 2131951619;

    public static int ButtonStyle = 2131951906;

    public static int ButtonStyleShort = 2131951907;

    public static int DigitStyle = 2131951917;

    public static int Divider = 2131951926;

    public static int ExitStyle = 2131951927;

    public static int Image_Button = 2131951928;

    public static int LayoutTopsIn = 2131951929;

    public static int LayoutTopsOut = 2131951930;

    public static int Slider = 2131952059;

    public static int Sound_pict = 2131952060;

    public static int Sound_text = 2131952061;

    public static int Text = 2131952062;

    public static int TextHeader = 2131952183;

    public static int TextTop = 2131952184;

    public static int ThemeOverlay_First_FullscreenContainer = 2131952305;

    public static int Theme_First = 2131952213;

    public static int Theme_First_AppBarOverlay = 2131952214;

    public static int Theme_First_Fullscreen = 2131952215;

    public static int Theme_First_NoActionBar = 2131952216;

    public static int Theme_First_PopupOverlay = 2131952217;

    public static int Widget_Theme_First_ActionBar_Fullscreen = 2131952795;

    public static int Widget_Theme_First_ButtonBar_Fullscreen = 2131952796;
  }

  public static final class styleable {
    private styleable() {}

    public static int FullscreenAttrs_fullscreenBackgroundColor = 0;

    public static int FullscreenAttrs_fullscreenTextColor = 1;

    public static int[] FullscreenAttrs = {R.attr.fullscreenBackgroundColor, 
    R.attr.fullscreenTextColor};
  }
}
