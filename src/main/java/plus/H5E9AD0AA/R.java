package plus.H5E9AD0AA;

/* AAPT generated resource map */

public final class R {

  private R() {}

  public static final class color {

    private color() {}

    public static int black = 0x7f050021;
    public static int color_span = 0x7f050030;
    public static int purple_200 = 0x7f0502f9;
    public static int purple_500 = 0x7f0502fa;
    public static int purple_700 = 0x7f0502fb;
    public static int teal_200 = 0x7f050308;
    public static int teal_700 = 0x7f050309;
    public static int white = 0x7f05030c;
  }

  public static final class drawable {

    private drawable() {}

    public static int bg_agree_content = 0x7f070079;
    public static int bg_btn_agree = 0x7f07007a;
  }

  public static final class id {

    private id() {}

    public static int agree_btn_agree = 0x7f080044;
    public static int agree_btn_disagree = 0x7f080045;
    public static int agree_content = 0x7f080046;
    public static int web_activity = 0x7f0801c3;
    public static int web_activity_main = 0x7f0801c4;
  }

  public static final class layout {

    private layout() {}

    public static int activity_agree = 0x7f0b001c;
    public static int activity_main = 0x7f0b001d;
    public static int activity_web = 0x7f0b001e;
  }

  public static final class mipmap {

    private mipmap() {}

    public static int icon = 0x7f0d0000;
  }

  public static final class string {

    private string() {}

    public static int agree_content = 0x7f0f001b;
    public static int app_name = 0x7f0f001d;
    public static int text_1 = 0x7f0f00a8;
    public static int text_2 = 0x7f0f00a9;
  }

  public static final class style {

    private style() {}

    public static int Theme_PlusH5E = 0x7f100274;
  }

  public static final class xml {

    private xml() {}

    public static int backup_rules = 0x7f120000;
    public static int data_extraction_rules = 0x7f120001;
  }
}
