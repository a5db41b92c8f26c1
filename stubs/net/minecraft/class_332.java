// Stand-in for Minecraft's GuiGraphics.
package net.minecraft;

public class class_332 {
    private final class_4587 pose = new class_4587();

    public class_4587 method_51448() { return pose; }
    /**
     * Null here; the game returns its buffer source.
     */
    public Object method_51450() { return null; }
}
