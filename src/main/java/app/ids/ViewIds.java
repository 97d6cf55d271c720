/*
 * Defines a flat table of int view ids, one public static final field per name, for code that
 * looks views up by number. Most fields are compile-time constants whose values the compiler
 * copies into each caller. The first three are blank finals that the static initializer fills in
 * when the class is first initialized. The values in the class are distinct and, apart from those
 * three, are listed in ascending numeric order.
 */
package app.ids;

/**
 * View id constants.
 */
public final class ViewIds {
    /**
     * Declared final without an initializer, so the static block must assign it exactly once.
     * Because it is not a compile-time constant, it cannot be used as a switch case label, and
     * callers read it from this class at run time instead of having the number copied in.
     */
    public static final int ImageView_image;
    /**
     * Same blank-final rule as ImageView_image; the static block assigns it 2131296258, which is
     * lower than every constant declared below.
     */
    public static final int CropOverlayView;
    /**
     * Same blank-final rule; assigned 2131296259 in the static block.
     */
    public static final int CropProgressBar;

    /**
     * From here on each field has a constant initializer, which makes it a compile-time constant.
     * Callers get the number copied into their own class files, so a changed value here reaches
     * them only after they are recompiled.
     */
    public static final int action_bar = 2131296300;
    public static final int action_bar_activity_content = 2131296301;
    public static final int action_bar_container = 2131296302;
    public static final int action_bar_root = 2131296303;
    public static final int action_bar_spinner = 2131296304;
    public static final int action_bar_subtitle = 2131296305;
    public static final int action_bar_title = 2131296306;
    public static final int action_container = 2131296307;
    public static final int action_context_bar = 2131296308;
    public static final int action_divider = 2131296309;
    public static final int action_image = 2131296310;
    public static final int action_menu_divider = 2131296311;
    public static final int action_menu_presenter = 2131296312;
    public static final int action_mode_bar = 2131296313;
    public static final int action_mode_bar_stub = 2131296314;
    public static final int action_mode_close_button = 2131296315;
    public static final int action_text = 2131296316;
    public static final int actions = 2131296317;
    public static final int activity_chooser_view_content = 2131296318;
    /**
     * The numbers are not contiguous: activity_chooser_view_content ends one run at 2131296318,
     * and add jumps to 2131296336. Adding one to an id therefore does not reliably land on another
     * declared field.
     */
    public static final int add = 2131296336;
    public static final int alertTitle = 2131296339;
    public static final int async = 2131296343;
    public static final int blocking = 2131296349;
    public static final int bottom = 2131296350;
    public static final int buttonPanel = 2131296368;
    public static final int center = 2131296371;
    public static final int centerCrop = 2131296372;
    public static final int centerInside = 2131296373;
    public static final int checkbox = 2131296377;
    public static final int chronometer = 2131296380;
    public static final int content = 2131296386;
    public static final int contentPanel = 2131296387;
    public static final int cropImageView = 2131296390;

    /**
     * The six crop_image_menu ids run consecutively from 2131296391 to 2131296396, directly after
     * cropImageView at 2131296390.
     */
    public static final int crop_image_menu_crop = 2131296391;
    public static final int crop_image_menu_flip = 2131296392;
    public static final int crop_image_menu_flip_horizontally = 2131296393;
    public static final int crop_image_menu_flip_vertically = 2131296394;
    public static final int crop_image_menu_rotate_left = 2131296395;
    public static final int crop_image_menu_rotate_right = 2131296396;
    public static final int custom = 2131296397;
    public static final int customPanel = 2131296398;
    public static final int decor_content_parent = 2131296403;
    public static final int default_activity_button = 2131296404;
    public static final int edit_query = 2131296422;
    public static final int end = 2131296425;
    public static final int expand_activities_button = 2131296430;
    public static final int expanded_menu = 2131296431;
    public static final int fitCenter = 2131296437;
    public static final int forever = 2131296439;
    public static final int group_divider = 2131296447;
    public static final int home = 2131296450;
    public static final int icon = 2131296460;
    public static final int icon_group = 2131296461;
    public static final int image = 2131296464;
    public static final int info = 2131296469;
    public static final int italic = 2131296471;
    public static final int left = 2131296500;
    public static final int line1 = 2131296503;
    public static final int line3 = 2131296504;
    public static final int listMode = 2131296505;
    public static final int list_item = 2131296506;
    public static final int message = 2131296518;
    public static final int multiply = 2131296523;
    public static final int none = 2131296537;
    public static final int normal = 2131296538;
    public static final int notification_background = 2131296539;
    public static final int notification_main_column = 2131296540;
    public static final int notification_main_column_container = 2131296541;
    public static final int off = 2131296542;
    public static final int on = 2131296543;
    public static final int onTouch = 2131296544;
    public static final int oval = 2131296546;
    public static final int parentPanel = 2131296550;
    public static final int progress_circular = 2131296555;
    public static final int progress_horizontal = 2131296556;
    public static final int radio = 2131296558;
    public static final int rectangle = 2131296560;
    public static final int right = 2131296566;
    public static final int right_icon = 2131296567;
    public static final int right_side = 2131296568;
    public static final int screen = 2131296587;
    public static final int scrollIndicatorDown = 2131296589;
    public static final int scrollIndicatorUp = 2131296590;
    public static final int scrollView = 2131296591;
    public static final int search_badge = 2131296595;
    public static final int search_bar = 2131296596;
    public static final int search_button = 2131296597;
    public static final int search_close_btn = 2131296598;
    public static final int search_edit_frame = 2131296599;
    public static final int search_go_btn = 2131296600;
    public static final int search_mag_icon = 2131296601;
    public static final int search_plate = 2131296602;
    public static final int search_src_text = 2131296603;
    public static final int search_voice_btn = 2131296604;
    public static final int select_dialog_listview = 2131296608;
    public static final int shortcut = 2131296612;
    public static final int spacer = 2131296622;
    public static final int split_action_bar = 2131296623;
    public static final int src_atop = 2131296626;
    public static final int src_in = 2131296627;
    public static final int src_over = 2131296628;
    public static final int start = 2131296630;
    public static final int submenuarrow = 2131296634;
    public static final int submit_area = 2131296635;
    public static final int tabMode = 2131296636;
    public static final int tag_transition_group = 2131296645;
    public static final int tag_unhandled_key_event_manager = 2131296646;
    public static final int tag_unhandled_key_listeners = 2131296647;
    public static final int text = 2131296648;
    public static final int text2 = 2131296649;
    public static final int textSpacerNoButtons = 2131296650;
    public static final int textSpacerNoTitle = 2131296651;
    public static final int time = 2131296659;
    public static final int title = 2131296660;
    public static final int titleDividerNoCustom = 2131296661;
    public static final int title_template = 2131296662;
    public static final int top = 2131296663;
    public static final int topPanel = 2131296664;
    public static final int uniform = 2131296705;
    public static final int up = 2131296707;
    /**
     * wrap_content, at 2131296716, is the largest value in the class.
     */
    public static final int wrap_content = 2131296716;

    static {
        // Runs once during class initialization. Each blank final must be assigned here exactly
        // once or the class does not compile. The order of the three assignments does not matter,
        // because none of them reads another.
        CropOverlayView = 2131296258;
        CropProgressBar = 2131296259;
        ImageView_image = 2131296261;
    }
}
