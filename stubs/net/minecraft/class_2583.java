// Stand-in for Minecraft's Style: a text colour and formats.
package net.minecraft;

import java.util.*;

public record class_2583(Integer color, Set<class_124> formats) {
    public static final class_2583 field_24360 = new class_2583(null, Set.of());

    public class_2583 method_36139(int color) { return new class_2583(color, formats); }

    /**
     * Adds reset and colour codes too, unlike the game.
     */
    public class_2583 method_27706(class_124 format) {
        Set<class_124> with = new HashSet<>(formats);
        with.add(format);
        return new class_2583(color, with);
    }
}
