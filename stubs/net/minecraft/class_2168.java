// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft;

import java.util.List;

public record class_2168(int permissionLevel, List<class_3222> players) {
    public boolean method_9259(int level) { return permissionLevel >= level; }
}
