// Stand-in for Minecraft's MeshData.
package net.minecraft;

import java.util.List;
import org.joml.Vector3f;

public record class_9801(List<Vector3f> positions, List<Integer> colors) {
}
