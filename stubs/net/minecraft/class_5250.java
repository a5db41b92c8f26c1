// Stand-in for Minecraft's MutableComponent.
package net.minecraft;

import java.util.List;

public record class_5250(String text, class_2583 style, List<class_2561> siblings) implements class_2561 {
    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Returns a new object; the game's changes this one.
     */
    public class_5250 method_27696(class_2583 style) { return new class_5250(text, style, siblings); }
}
