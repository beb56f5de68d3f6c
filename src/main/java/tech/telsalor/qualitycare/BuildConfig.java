package tech.telsalor.qualitycare;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tech.telsalor.qualitycare";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "12.0";
  public static final int VERSION_CODE = 12;
}
