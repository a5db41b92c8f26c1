// Stand-in for Minecraft's Font: 9 pixels high, 6 wide a character; notes the text drawn.
package net.minecraft;

import java.util.*;
import org.joml.*;

public class class_327 {
    public final int field_2035 = 9;
    public final List<String> drawn = new ArrayList<>();

    public enum class_6415 { field_33994 }
    public int method_1727(String text) { return text.length() * 6; }

    /**
     * Draws nothing and ignores shadow, buffers, mode, background and light; it only records
     * non-empty pieces.
     */
    public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f pose, Object buffers,
            class_6415 mode, int backgroundColor, int light) {
        class_5250 piece = (class_5250) text;
        if (piece.style().color() != null) color = piece.style().color();
        Vector3f at = pose.transformPosition(x, y, 0, new Vector3f());
        if (!piece.text().isEmpty()) drawn.add(String.format("Text \"%s\" at (%.0f, %.0f) colour %06X", piece.text(), at.x, at.y, color));
        x += method_1727(piece.text());
        for (class_2561 sibling : piece.siblings()) x = method_30882(sibling, x, y, color, shadow, pose, buffers, mode, backgroundColor, light);
        return (int) x;
    }
}
