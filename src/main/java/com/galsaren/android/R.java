package com.galsaren.android;

public final class R {
  private R() {}

  public static final class id {
    public static final int elex_analytics_tag_view_fragment_name = 2131362086;
    public static final int elex_analytics_tag_view_id = 2131362087;
    public static final int elex_analytics_tag_view_ignored = 2131362088;
    public static final int elex_analytics_tag_view_onclick_timestamp = 2131362089;
    public static final int elex_analytics_tag_view_properties = 2131362090;
    public static final int elex_analytics_tag_view_value = 2131362091;

    private id() {}
  }

  public static final class string {
    public static final int app_name = 2131886116;

    private string() {}
  }
}
