// Stand-in for the game: loads the mod, runs one operator command, draws one HUD frame.
package net.minecraft.client.main;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;
import java.io.InputStreamReader;
import java.util.*;

public class Main {
    private static final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public static final List<class_3222> players = List.of(new class_3222("Steve", new ArrayList<>()), new class_3222("Alex", new ArrayList<>()));

    public static void main(String[] args) throws Exception {
        loadMod();
        try {
            run(String.join(" ", args), 4);
            players.stream().filter(p -> !p.received().isEmpty()).forEach(p -> System.out.println("Sent to " + p.name()));
        } catch (CommandSyntaxException e) {
            System.out.println(e.getMessage());
        }
        drawFrame();
        class_286.drawn.forEach(System.out::println);
        class_310.method_1551().field_1772.drawn.forEach(System.out::println);
    }

    public static void loadMod() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        // Null registry access and environment are passed here; Fabric always supplies both.
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, null));
    }

    public static void run(String command, int permissionLevel) throws CommandSyntaxException {
        dispatcher.execute(command, new class_2168(permissionLevel, players));
    }

    public static void drawFrame() {
        // Each listener gets a fresh draw context and a null tick counter; Fabric passes a real
        // one.
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(new class_332(), null));
    }
}
