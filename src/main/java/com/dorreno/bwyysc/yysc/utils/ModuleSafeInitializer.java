package com.dorreno.bwyysc.yysc.utils;

import android.content.Context;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calls a static method of an optional module by name. Modules that a build leaves out (beauty
 * filters, social sharing) are simply skipped: a missing class or method, or an exception it
 * throws, is logged and never reaches the caller.
 */
public class ModuleSafeInitializer {
    public static final Logger log = LoggerFactory.getLogger(ModuleSafeInitializer.class);

    /**
     * className.methodName(Context), e.g. a module's init.
     */
    public static void initModuleSafely(Context context, String className, String methodName) {
        initModuleSafely(className, methodName, new Class[]{Context.class}, context);
    }

    /**
     * className.methodName(args) with the given parameter types.
     */
    public static void initModuleSafely(String className, String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            Method method = Class.forName(className).getMethod(methodName, parameterTypes);
            method.invoke(null, args);
            log.info("module {}.{} done", className, methodName);
        } catch (ClassNotFoundException e) {
            log.info("module {} not in this build", className);
        } catch (Throwable e) {
            log.warn("module " + className + "." + methodName + " failed", e);
        }
    }

    /**
     * className.methodName(), e.g. a module's cache clear.
     */
    public static void clearModuleSafely(String className, String methodName) {
        initModuleSafely(className, methodName, new Class[0]);
    }
}
