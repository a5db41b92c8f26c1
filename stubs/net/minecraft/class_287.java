// Stand-in for Minecraft's BufferBuilder.
package net.minecraft;

import java.awt.Color;
import java.util.*;
import org.joml.*;

public class class_287 {
    private final List<Vector3f> positions = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();

    public class_287 method_22918(Matrix4f pose, float x, float y, float z) {
        positions.add(pose.transformPosition(x, y, z, new Vector3f()));
        return this;
    }

    public class_287 method_22915(float red, float green, float blue, float alpha) {
        colors.add(new Color(red, green, blue, alpha).getRGB());
        return this;
    }

    public class_9801 method_60794() { return positions.isEmpty() ? null : new class_9801(positions, colors); }
}
