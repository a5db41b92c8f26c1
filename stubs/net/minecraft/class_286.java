// Stand-in for Minecraft's BufferUploader: notes each quad drawn.
package net.minecraft;

import java.util.*;
import org.joml.Vector3f;

public class class_286 {
    public static final List<String> drawn = new ArrayList<>();

    /**
     * Records each quad's opposite corners and first colour; draws nothing.
     */
    public static void method_43433(class_9801 mesh) {
        for (int i = 0; i < mesh.positions().size(); i += 4) {
            Vector3f from = mesh.positions().get(i), to = mesh.positions().get(i + 2);
            drawn.add(String.format("Quad (%.0f, %.0f)-(%.0f, %.0f) colour %08X", from.x, from.y, to.x, to.y, mesh.colors().get(i)));
        }
    }
}
