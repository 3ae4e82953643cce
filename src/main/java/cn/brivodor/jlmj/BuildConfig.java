package cn.brivodor.jlmj;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
