package com.dorreno.bwyysc.yysc.channel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Activity渠道化注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ChannelActivity {
    /**
     * Activity的唯一标识key
     */
    String key();
    
    /**
     * 支持的渠道列表（可选，空表示所有渠道通用）
     */
    String[] channels() default {};
    
    /**
     * 被替换的Activity key（可选）
     */
    String replace() default "";
}
