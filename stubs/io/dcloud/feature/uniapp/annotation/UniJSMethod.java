// Stand-in for the uni-app runtime's mark of a method that pages may call (a host program, not rebuilt here).
package io.dcloud.feature.uniapp.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface UniJSMethod {
    boolean uiThread() default true;
}
