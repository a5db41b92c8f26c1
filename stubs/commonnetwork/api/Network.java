// Stand-in for CommonNetworking's Network: this JVM plays the clients.
package commonnetwork.api;

import commonnetwork.networking.data.*;
import net.minecraft.*;
import java.util.*;
import java.util.function.*;

public class Network {
    static final Map<Class<?>, Consumer<Object>> deliveries = new HashMap<>();

    /**
     * Ignores the id; the library uses it as the packet's channel.
     */
    public static <T> void registerPacket(class_2960 id, Class<T> type, BiConsumer<T, class_2540> encoder,
            Function<class_2540, T> decoder, Consumer<PacketContext<T>> handler) {
        deliveries.put(type, packet -> {
            class_2540 buffer = new class_2540();
            encoder.accept(type.cast(packet), buffer);
            handler.accept(new PacketContext<>(decoder.apply(buffer), Side.CLIENT));
        });
    }

    public static NetworkHandler getNetworkHandler() { return new NetworkHandler(); }
}
