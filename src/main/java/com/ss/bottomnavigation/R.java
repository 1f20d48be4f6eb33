package com.ss.bottomnavigation;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int mode = 0x7f0300cb;
    public static final int tab_icon = 0x7f030106;
    public static final int tab_text = 0x7f030107;
    public static final int tab_text_color = 0x7f030108;
    public static final int unselected_tab_icon = 0x7f03013b;
    public static final int unselected_tab_text_color = 0x7f03013c;
  }
  public static final class color {
    private color() {}

    public static final int default_text_color = 0x7f050076;
  }
  public static final class dimen {
    private dimen() {}

    public static final int bottom_navigation_min_width = 0x7f06004d;
    public static final int tab_background_ripple = 0x7f06022e;
    public static final int tab_item_icon_size = 0x7f06022f;
    public static final int tab_item_text_size = 0x7f060230;
  }
  public static final class drawable {
    private drawable() {}

    public static final int tab_forground = 0x7f070114;
  }
  public static final class id {
    private id() {}

    public static final int phone = 0x7f0801a2;
    public static final int tablet = 0x7f080243;
  }
  public static final class string {
    private string() {}

    public static final int app_name = 0x7f0d0037;
  }
  public static final class styleable {
    private styleable() {}

    /** Offset of {@link com.ss.bottomnavigation.R.attr#mode} in {@link #BottomNavigation}. */
    public static final int BottomNavigation_mode = 0;
    public static final int[] BottomNavigation = {
      0x7f0300cb
    };
    public static final int[] TabItem = {
      0x7f030106, 0x7f030107, 0x7f030108, 0x7f03013b, 0x7f03013c
    };
    /** Offset of {@link com.ss.bottomnavigation.R.attr#tab_icon} in {@link #TabItem}. */
    public static final int TabItem_tab_icon = 0;
    /** Offset of {@link com.ss.bottomnavigation.R.attr#tab_text} in {@link #TabItem}. */
    public static final int TabItem_tab_text = 1;
    /** Offset of {@link com.ss.bottomnavigation.R.attr#tab_text_color} in {@link #TabItem}. */
    public static final int TabItem_tab_text_color = 2;
    /** Offset of {@link com.ss.bottomnavigation.R.attr#unselected_tab_icon} in {@link #TabItem}. */
    public static final int TabItem_unselected_tab_icon = 3;
    /** Offset of {@link com.ss.bottomnavigation.R.attr#unselected_tab_text_color} in {@link #TabItem}. */
    public static final int TabItem_unselected_tab_text_color = 4;
  }
}
