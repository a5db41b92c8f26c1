// Stand-in for cloth-config's ConfigHolder.
package me.shedaniel.autoconfig;

public interface ConfigHolder<T> { T getConfig(); }
