// Stand-in for cloth-config's @Config: names a config's file.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config { String name(); }
