/*
 * Holds the package's custom permission name as a compile-time string constant.
 */
package cn.brivodor.jlmj;

public final class Manifest { 
    public static final class permission {
        public static final String JPUSH_MESSAGE="cn.brivodor.jlmj.permission.JPUSH_MESSAGE";
    }
}
