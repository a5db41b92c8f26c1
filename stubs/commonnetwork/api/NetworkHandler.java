// Stand-in for CommonNetworking's NetworkHandler.
package commonnetwork.api;

import net.minecraft.class_3222;

public class NetworkHandler {
    public <T> void sendToClient(T packet, class_3222 player) {
        player.received().add(packet);
        Network.deliveries.get(packet.getClass()).accept(packet);
    }
}
